/*
 * Binds the vote screen's views to a VoteActivity's fields and later unbinds them. inject looks up
 * each view by its resource id in the given source through the Finder, casts it to the field's
 * type and stores it on the target. reset sets the same fields back to null. The two methods must
 * list the same fields: a field bound in inject but left out of reset keeps its view referenced
 * after reset.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;


public class VoteActivity$$ViewInjector<T extends com.tellarix.activity.VoteActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the Finder searches. Every lookup here is required, so an id missing from
   * the layout in use makes the call fail with the quoted field description instead of leaving
   * that field null. Each find-and-cast pair stands alone, so their order does not matter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, and each found view is stored in its field
    // on the very next line.
    View view;
    // The last argument only names the field in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.lay_search, "field 'laySearch'");
    // castView converts the found view to the field's declared type, LinearLayout here. A layout
    // that uses a different view type for this id fails at this point, not on later use.
    target.laySearch = finder.castView(view, R.id.lay_search, "field 'laySearch'");
    view = finder.findRequiredView(source, R.id.txtFeedbackWordLeft, "field 'txtFeedbackWordLeft'");
    target.txtFeedbackWordLeft = finder.castView(view, R.id.txtFeedbackWordLeft, "field 'txtFeedbackWordLeft'");
    view = finder.findRequiredView(source, R.id.lay_idcardno, "field 'layIdcardno'");
    target.layIdcardno = finder.castView(view, R.id.lay_idcardno, "field 'layIdcardno'");
    view = finder.findRequiredView(source, R.id.img_ic_launcher, "field 'imgIcLauncher'");
    target.imgIcLauncher = finder.castView(view, R.id.img_ic_launcher, "field 'imgIcLauncher'");
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_setting_one, "field 'tvSettingOne'");
    target.tvSettingOne = finder.castView(view, R.id.tv_setting_one, "field 'tvSettingOne'");
    view = finder.findRequiredView(source, R.id.tv_setting_two, "field 'tvSettingTwo'");
    target.tvSettingTwo = finder.castView(view, R.id.tv_setting_two, "field 'tvSettingTwo'");
    view = finder.findRequiredView(source, R.id.tv_setting_three, "field 'tvSettingThree'");
    target.tvSettingThree = finder.castView(view, R.id.tv_setting_three, "field 'tvSettingThree'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.tv_avatar, "field 'tvAvatar'");
    target.tvAvatar = finder.castView(view, R.id.tv_avatar, "field 'tvAvatar'");
    // listImgs is cast to the HListView type declared on the activity, whose item clicks the
    // activity handles for adding and removing photos.
    view = finder.findRequiredView(source, R.id.list_imgs, "field 'listImgs'");
    target.listImgs = finder.castView(view, R.id.list_imgs, "field 'listImgs'");
    view = finder.findRequiredView(source, R.id.tv_phonenum, "field 'tvPhonenum'");
    target.tvPhonenum = finder.castView(view, R.id.tv_phonenum, "field 'tvPhonenum'");
    view = finder.findRequiredView(source, R.id.edt_phonenum, "field 'edtPhonenum'");
    target.edtPhonenum = finder.castView(view, R.id.edt_phonenum, "field 'edtPhonenum'");
    view = finder.findRequiredView(source, R.id.tv_idcardno, "field 'tvIdcardno'");
    target.tvIdcardno = finder.castView(view, R.id.tv_idcardno, "field 'tvIdcardno'");
    view = finder.findRequiredView(source, R.id.edt_idcardno, "field 'edtIdcardno'");
    target.edtIdcardno = finder.castView(view, R.id.edt_idcardno, "field 'edtIdcardno'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.lay_fillin, "field 'layFillin'");
    target.layFillin = finder.castView(view, R.id.lay_fillin, "field 'layFillin'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.tv_vote_history, "field 'tvVoteHistory'");
    target.tvVoteHistory = finder.castView(view, R.id.tv_vote_history, "field 'tvVoteHistory'");
    view = finder.findRequiredView(source, R.id.tv_vote_rank, "field 'tvVoteRank'");
    target.tvVoteRank = finder.castView(view, R.id.tv_vote_rank, "field 'tvVoteRank'");
    view = finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
    target.tvFinished = finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
    view = finder.findRequiredView(source, R.id.group_vote, "field 'groupVote'");
    target.groupVote = finder.castView(view, R.id.group_vote, "field 'groupVote'");
    view = finder.findRequiredView(source, R.id.grid_vote, "field 'gridVote'");
    target.gridVote = finder.castView(view, R.id.grid_vote, "field 'gridVote'");
    // scrollData is cast to PullToRefreshScrollView, the view whose pull-down and pull-up
    // callbacks the activity implements.
    view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
    target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
    // The resource id is btn__search while the field is btnSearch. Renaming either one needs
    // matching edits here and in the activity's annotation.
    view = finder.findRequiredView(source, R.id.btn__search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn__search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  /**
   * Nulls all 33 fields that inject assigns, in the same list. It does not detach the click or
   * refresh listeners the activity set, and any activity code that touches these fields afterwards
   * gets null.
   */
  @Override public void reset(T target) {
    target.laySearch = null;
    target.txtFeedbackWordLeft = null;
    target.layIdcardno = null;
    target.imgIcLauncher = null;
    target.topviewBack = null;
    target.topviewTitle = null;
    target.img = null;
    target.tvSettingOne = null;
    target.tvSettingTwo = null;
    target.tvSettingThree = null;
    target.btnApply = null;
    target.tvTitle = null;
    target.tvName = null;
    target.edtName = null;
    target.tvAvatar = null;
    target.listImgs = null;
    target.tvPhonenum = null;
    target.edtPhonenum = null;
    target.tvIdcardno = null;
    target.edtIdcardno = null;
    target.btnCommit = null;
    target.layFillin = null;
    target.edtSearch = null;
    target.tvVoteHistory = null;
    target.tvVoteRank = null;
    target.tvFinished = null;
    target.groupVote = null;
    target.gridVote = null;
    target.scrollData = null;
    target.btnSearch = null;
    target.tvTips = null;
    target.tvAction = null;
    target.layNodata = null;
  }
}
