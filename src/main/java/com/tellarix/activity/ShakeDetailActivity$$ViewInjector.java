package com.tellarix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.RoundedWebImageView;
import com.tellarix.R;

/**
 * Binds the seventeen ShakeDetailActivity fields by id; every id must be in activity_shake_detail
 * with the declared type.
 */
public class ShakeDetailActivity$$ViewInjector<T extends ShakeDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * The lookups run in field order, and the first missing id throws with that field's name, so
   * only one missing view is reported at a time.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = (ImageView) finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = (TextView) finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = (TextView) finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lay_shake_noti, "field 'layShakeNoti'");
    target.layShakeNoti = (RelativeLayout) finder.castView(view, R.id.lay_shake_noti, "field 'layShakeNoti'");
    view = finder.findRequiredView(source, R.id.tv_to_shake, "field 'tvToShake'");
    target.tvToShake = (TextView) finder.castView(view, R.id.tv_to_shake, "field 'tvToShake'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = (ImageView) finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.fram_shake, "field 'framShake'");
    target.framShake = (FrameLayout) finder.castView(view, R.id.fram_shake, "field 'framShake'");
    view = finder.findRequiredView(source, R.id.img_avatar_two, "field 'imgAvatarTwo'");
    // The avatar must be a RoundedWebImageView in the layout; a plain ImageView at this id fails
    // the cast with the field name.
    target.imgAvatarTwo = (RoundedWebImageView) finder.castView(view, R.id.img_avatar_two, "field 'imgAvatarTwo'");
    view = finder.findRequiredView(source, R.id.tv_username_two, "field 'tvUsernameTwo'");
    target.tvUsernameTwo = (TextView) finder.castView(view, R.id.tv_username_two, "field 'tvUsernameTwo'");
    view = finder.findRequiredView(source, R.id.tv_msg_two, "field 'tvMsgTwo'");
    target.tvMsgTwo = (TextView) finder.castView(view, R.id.tv_msg_two, "field 'tvMsgTwo'");
    view = finder.findRequiredView(source, R.id.tv_updatetime_two, "field 'tvUpdatetimeTwo'");
    target.tvUpdatetimeTwo = (TextView) finder.castView(view, R.id.tv_updatetime_two, "field 'tvUpdatetimeTwo'");
    view = finder.findRequiredView(source, R.id.lay_shake_history, "field 'layShakeHistory'");
    target.layShakeHistory = (RelativeLayout) finder.castView(view, R.id.lay_shake_history, "field 'layShakeHistory'");
    view = finder.findRequiredView(source, R.id.tv_begin, "field 'tvBegin'");
    target.tvBegin = (TextView) finder.castView(view, R.id.tv_begin, "field 'tvBegin'");
    // mainBg is the view whose colour changeStatus sets after a shake, so this id must be the
    // screen's background layout.
    view = finder.findRequiredView(source, R.id.main_bg, "field 'mainBg'");
    target.mainBg = (RelativeLayout) finder.castView(view, R.id.main_bg, "field 'mainBg'");
  }

  /**
   * reset must null the same seventeen fields that inject sets; a delayed shake runnable that runs
   * after reset would find null views.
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
