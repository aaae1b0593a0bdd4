/*
 * Copies the profile screen's views into the fields of a ProfileActivity and later clears them.
 * inject resolves each view by its resource id against source, casts it to the field's declared
 * type and assigns it to target, filling thirty-four fields in one fixed order. reset sets those
 * same thirty-four fields back to null. The activity's layout must already be in place when inject
 * runs, since every id is looked up as required, and reset leaves the views themselves untouched.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * T is bounded by ProfileActivity so both methods can write its fields directly; that works only
 * because those fields are package-visible and this class sits in the same package.
 */
public class ProfileActivity$$ViewInjector<T extends ProfileActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the finder searches and target is the object whose fields are assigned;
   * for an activity injecting itself they are the same object. The single local view is reused for
   * every lookup, and each value is used once, by the cast that follows it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that message; a failure here stops injection, so this field and every
    // later one stay unassigned.
    view = finder.findRequiredView(source, R.id.img_settings, "field 'imgSettings'");
    // The cast is to the field's declared type, here DarkImageView, so a layout that puts another
    // view class under this id fails at this assignment rather than later in the activity.
    target.imgSettings = finder.castView(view, R.id.img_settings, "field 'imgSettings'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img_change_account, "field 'imgChangeAccount'");
    target.imgChangeAccount = finder.castView(view, R.id.img_change_account, "field 'imgChangeAccount'");
    // useravatar is a CircularImageView from the shapeimageview library, so the layout has to
    // declare that class for this id.
    view = finder.findRequiredView(source, R.id.useravatar, "field 'useravatar'");
    target.useravatar = finder.castView(view, R.id.useravatar, "field 'useravatar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_level_icon, "field 'tvLevelIcon'");
    target.tvLevelIcon = finder.castView(view, R.id.tv_level_icon, "field 'tvLevelIcon'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_integral_icon, "field 'tvIntegralIcon'");
    target.tvIntegralIcon = finder.castView(view, R.id.tv_integral_icon, "field 'tvIntegralIcon'");
    view = finder.findRequiredView(source, R.id.tv_registertime, "field 'tvRegistertime'");
    target.tvRegistertime = finder.castView(view, R.id.tv_registertime, "field 'tvRegistertime'");
    view = finder.findRequiredView(source, R.id.lay_userinfo, "field 'layUserinfo'");
    target.layUserinfo = finder.castView(view, R.id.lay_userinfo, "field 'layUserinfo'");
    view = finder.findRequiredView(source, R.id.lay_msg, "field 'layMsg'");
    target.layMsg = finder.castView(view, R.id.lay_msg, "field 'layMsg'");
    view = finder.findRequiredView(source, R.id.lay_noti, "field 'layNoti'");
    target.layNoti = finder.castView(view, R.id.lay_noti, "field 'layNoti'");
    view = finder.findRequiredView(source, R.id.lay_all, "field 'layAll'");
    target.layAll = finder.castView(view, R.id.lay_all, "field 'layAll'");
    view = finder.findRequiredView(source, R.id.img_bus, "field 'imgBus'");
    target.imgBus = finder.castView(view, R.id.img_bus, "field 'imgBus'");
    view = finder.findRequiredView(source, R.id.tv_bus, "field 'tvBus'");
    target.tvBus = finder.castView(view, R.id.tv_bus, "field 'tvBus'");
    view = finder.findRequiredView(source, R.id.lay_article, "field 'layArticle'");
    target.layArticle = finder.castView(view, R.id.lay_article, "field 'layArticle'");
    view = finder.findRequiredView(source, R.id.img_express, "field 'imgExpress'");
    target.imgExpress = finder.castView(view, R.id.img_express, "field 'imgExpress'");
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress'");
    target.tvExpress = finder.castView(view, R.id.tv_express, "field 'tvExpress'");
    view = finder.findRequiredView(source, R.id.lay_show, "field 'layShow'");
    target.layShow = finder.castView(view, R.id.lay_show, "field 'layShow'");
    view = finder.findRequiredView(source, R.id.img_wheather, "field 'imgWheather'");
    target.imgWheather = finder.castView(view, R.id.img_wheather, "field 'imgWheather'");
    view = finder.findRequiredView(source, R.id.tv_wheather, "field 'tvWheather'");
    target.tvWheather = finder.castView(view, R.id.tv_wheather, "field 'tvWheather'");
    view = finder.findRequiredView(source, R.id.lay_collect, "field 'layCollect'");
    target.layCollect = finder.castView(view, R.id.lay_collect, "field 'layCollect'");
    view = finder.findRequiredView(source, R.id.img_subscribe, "field 'imgSubscribe'");
    target.imgSubscribe = finder.castView(view, R.id.img_subscribe, "field 'imgSubscribe'");
    view = finder.findRequiredView(source, R.id.lay_subscribe, "field 'laySubscribe'");
    target.laySubscribe = finder.castView(view, R.id.lay_subscribe, "field 'laySubscribe'");
    view = finder.findRequiredView(source, R.id.img_myshare, "field 'imgMyshare'");
    target.imgMyshare = finder.castView(view, R.id.img_myshare, "field 'imgMyshare'");
    view = finder.findRequiredView(source, R.id.lay_myshare, "field 'layMyshare'");
    target.layMyshare = finder.castView(view, R.id.lay_myshare, "field 'layMyshare'");
    view = finder.findRequiredView(source, R.id.img_mydiandongbi, "field 'imgMydiandongbi'");
    target.imgMydiandongbi = finder.castView(view, R.id.img_mydiandongbi, "field 'imgMydiandongbi'");
    view = finder.findRequiredView(source, R.id.lay_mydiandongbi, "field 'layMydiandongbi'");
    target.layMydiandongbi = finder.castView(view, R.id.lay_mydiandongbi, "field 'layMydiandongbi'");
    view = finder.findRequiredView(source, R.id.lay_latest_view, "field 'layLatestView'");
    target.layLatestView = finder.castView(view, R.id.lay_latest_view, "field 'layLatestView'");
    view = finder.findRequiredView(source, R.id.lay_voteresult, "field 'layVoteresult'");
    target.layVoteresult = finder.castView(view, R.id.lay_voteresult, "field 'layVoteresult'");
    // Each lookup is independent of the others, so the order of these pairs only decides at which
    // field a failure stops.
    view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'tvMsgCount'");
    target.tvMsgCount = finder.castView(view, R.id.tv_msg_count, "field 'tvMsgCount'");
    view = finder.findRequiredView(source, R.id.tv_noti_count, "field 'tvNotiCount'");
    target.tvNotiCount = finder.castView(view, R.id.tv_noti_count, "field 'tvNotiCount'");
    view = finder.findRequiredView(source, R.id.lay_record, "field 'layRecord'");
    target.layRecord = finder.castView(view, R.id.lay_record, "field 'layRecord'");
  }

  /**
   * Mirrors inject field for field; a field bound in inject but left out here keeps pointing at
   * its old view after reset. Nothing is looked up, so reset also works after an inject that
   * stopped partway.
   */
  @Override public void reset(T target) {
    target.imgSettings = null;
    target.topviewTitle = null;
    target.imgChangeAccount = null;
    target.useravatar = null;
    target.tvUsername = null;
    target.tvLevel = null;
    target.tvLevelIcon = null;
    target.tvIntegral = null;
    target.tvIntegralIcon = null;
    target.tvRegistertime = null;
    target.layUserinfo = null;
    target.layMsg = null;
    target.layNoti = null;
    target.layAll = null;
    target.imgBus = null;
    target.tvBus = null;
    target.layArticle = null;
    target.imgExpress = null;
    target.tvExpress = null;
    target.layShow = null;
    target.imgWheather = null;
    target.tvWheather = null;
    target.layCollect = null;
    target.imgSubscribe = null;
    target.laySubscribe = null;
    target.imgMyshare = null;
    target.layMyshare = null;
    target.imgMydiandongbi = null;
    target.layMydiandongbi = null;
    target.layLatestView = null;
    target.layVoteresult = null;
    target.tvMsgCount = null;
    target.tvNotiCount = null;
    target.layRecord = null;
  }
}
