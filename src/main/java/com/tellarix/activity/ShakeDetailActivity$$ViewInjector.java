/*
 * Binds the seventeen view fields of ShakeDetailActivity by resource id and clears them again.
 * inject looks up each id through the finder in a fixed order and assigns the result to the
 * matching field of the target. reset sets the same seventeen fields to null. The field types
 * range from ImageView and TextView to RoundedWebImageView, DarkImageView, FrameLayout and
 * RelativeLayout, and each view found must match the type declared in the activity.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ZalteZa.view.RoundedWebImageView;
import com.tellarix.R;

public class ShakeDetailActivity$$ViewInjector<T extends ShakeDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * source is what the finder searches; ButterKnife.inject(this) from the activity passes the
   * activity itself.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and names the field from the quoted text. A
    // failure part way leaves the earlier fields set and the later ones null.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    // imgAvatar and imgAvatarTwo come from different ids; in the activity only the second is typed
    // as a RoundedWebImageView.
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lay_shake_noti, "field 'layShakeNoti'");
    target.layShakeNoti = finder.castView(view, R.id.lay_shake_noti, "field 'layShakeNoti'");
    view = finder.findRequiredView(source, R.id.tv_to_shake, "field 'tvToShake'");
    target.tvToShake = finder.castView(view, R.id.tv_to_shake, "field 'tvToShake'");
    // img_phone, fram_shake and tv_begin are also required by ShakeActivity's injector, so both
    // screens' layouts must define views under these ids.
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.fram_shake, "field 'framShake'");
    target.framShake = finder.castView(view, R.id.fram_shake, "field 'framShake'");
    view = finder.findRequiredView(source, R.id.img_avatar_two, "field 'imgAvatarTwo'");
    target.imgAvatarTwo = finder.castView(view, R.id.img_avatar_two, "field 'imgAvatarTwo'");
    view = finder.findRequiredView(source, R.id.tv_username_two, "field 'tvUsernameTwo'");
    target.tvUsernameTwo = finder.castView(view, R.id.tv_username_two, "field 'tvUsernameTwo'");
    view = finder.findRequiredView(source, R.id.tv_msg_two, "field 'tvMsgTwo'");
    target.tvMsgTwo = finder.castView(view, R.id.tv_msg_two, "field 'tvMsgTwo'");
    view = finder.findRequiredView(source, R.id.tv_updatetime_two, "field 'tvUpdatetimeTwo'");
    target.tvUpdatetimeTwo = finder.castView(view, R.id.tv_updatetime_two, "field 'tvUpdatetimeTwo'");
    view = finder.findRequiredView(source, R.id.lay_shake_history, "field 'layShakeHistory'");
    target.layShakeHistory = finder.castView(view, R.id.lay_shake_history, "field 'layShakeHistory'");
    view = finder.findRequiredView(source, R.id.tv_begin, "field 'tvBegin'");
    target.tvBegin = finder.castView(view, R.id.tv_begin, "field 'tvBegin'");
    // mainBg is the view whose background changeStatus recolours after a shake.
    view = finder.findRequiredView(source, R.id.main_bg, "field 'mainBg'");
    target.mainBg = finder.castView(view, R.id.main_bg, "field 'mainBg'");
  }

  /**
   * Clears all seventeen references; after this, activity code that touches framShake, mainBg or
   * imgPhone would read null.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.imgAvatar = null;
    target.tvId = null;
    target.tvLevel = null;
    target.tvName = null;
    target.layShakeNoti = null;
    target.tvToShake = null;
    target.imgPhone = null;
    target.framShake = null;
    target.imgAvatarTwo = null;
    target.tvUsernameTwo = null;
    target.tvMsgTwo = null;
    target.tvUpdatetimeTwo = null;
    target.layShakeHistory = null;
    target.tvBegin = null;
    target.mainBg = null;
  }
}
