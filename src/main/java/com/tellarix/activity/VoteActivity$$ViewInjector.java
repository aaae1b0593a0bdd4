package com.tellarix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyGridVIew;
import com.tellarix.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import it.sephiroth.android.library.widget.HListView;

/**
 * Binds each annotated view in VoteActivity by id. findRequiredView fails if the layout lacks an
 * id, and castView fails on a type mismatch.
 */
public class VoteActivity$$ViewInjector<T extends com.tellarix.activity.VoteActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up and cast under its own id. The field name is passed along so an error
   * names the missing binding.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lay_search, "field 'laySearch'");
    target.laySearch = (LinearLayout) finder.castView(view, R.id.lay_search, "field 'laySearch'");
    view = (View) finder.findRequiredView(source, R.id.txtFeedbackWordLeft, "field 'txtFeedbackWordLeft'");
    target.txtFeedbackWordLeft = (TextView) finder.castView(view, R.id.txtFeedbackWordLeft, "field 'txtFeedbackWordLeft'");
    view = (View) finder.findRequiredView(source, R.id.lay_idcardno, "field 'layIdcardno'");
    target.layIdcardno = (RelativeLayout) finder.castView(view, R.id.lay_idcardno, "field 'layIdcardno'");
    view = (View) finder.findRequiredView(source, R.id.img_ic_launcher, "field 'imgIcLauncher'");
    target.imgIcLauncher = (ImageView) finder.castView(view, R.id.img_ic_launcher, "field 'imgIcLauncher'");
    view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.tv_setting_one, "field 'tvSettingOne'");
    target.tvSettingOne = (TextView) finder.castView(view, R.id.tv_setting_one, "field 'tvSettingOne'");
    view = (View) finder.findRequiredView(source, R.id.tv_setting_two, "field 'tvSettingTwo'");
    target.tvSettingTwo = (TextView) finder.castView(view, R.id.tv_setting_two, "field 'tvSettingTwo'");
    view = (View) finder.findRequiredView(source, R.id.tv_setting_three, "field 'tvSettingThree'");
    target.tvSettingThree = (TextView) finder.castView(view, R.id.tv_setting_three, "field 'tvSettingThree'");
    view = (View) finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = (Button) finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = (EditText) finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = (View) finder.findRequiredView(source, R.id.tv_avatar, "field 'tvAvatar'");
    target.tvAvatar = (TextView) finder.castView(view, R.id.tv_avatar, "field 'tvAvatar'");
    view = (View) finder.findRequiredView(source, R.id.list_imgs, "field 'listImgs'");
    target.listImgs = (HListView) finder.castView(view, R.id.list_imgs, "field 'listImgs'");
    view = (View) finder.findRequiredView(source, R.id.tv_phonenum, "field 'tvPhonenum'");
    target.tvPhonenum = (TextView) finder.castView(view, R.id.tv_phonenum, "field 'tvPhonenum'");
    view = (View) finder.findRequiredView(source, R.id.edt_phonenum, "field 'edtPhonenum'");
    target.edtPhonenum = (EditText) finder.castView(view, R.id.edt_phonenum, "field 'edtPhonenum'");
    view = (View) finder.findRequiredView(source, R.id.tv_idcardno, "field 'tvIdcardno'");
    target.tvIdcardno = (TextView) finder.castView(view, R.id.tv_idcardno, "field 'tvIdcardno'");
    view = (View) finder.findRequiredView(source, R.id.edt_idcardno, "field 'edtIdcardno'");
    target.edtIdcardno = (EditText) finder.castView(view, R.id.edt_idcardno, "field 'edtIdcardno'");
    view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = (Button) finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = (View) finder.findRequiredView(source, R.id.lay_fillin, "field 'layFillin'");
    target.layFillin = (RelativeLayout) finder.castView(view, R.id.lay_fillin, "field 'layFillin'");
    view = (View) finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = (EditText) finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_vote_history, "field 'tvVoteHistory'");
    target.tvVoteHistory = (TextView) finder.castView(view, R.id.tv_vote_history, "field 'tvVoteHistory'");
    view = (View) finder.findRequiredView(source, R.id.tv_vote_rank, "field 'tvVoteRank'");
    target.tvVoteRank = (TextView) finder.castView(view, R.id.tv_vote_rank, "field 'tvVoteRank'");
    view = (View) finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
    target.tvFinished = (TextView) finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
    view = (View) finder.findRequiredView(source, R.id.group_vote, "field 'groupVote'");
    target.groupVote = (LinearLayout) finder.castView(view, R.id.group_vote, "field 'groupVote'");
    view = (View) finder.findRequiredView(source, R.id.grid_vote, "field 'gridVote'");
    target.gridVote = (MyGridVIew) finder.castView(view, R.id.grid_vote, "field 'gridVote'");
    view = (View) finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
    target.scrollData = (PullToRefreshScrollView) finder.castView(view, R.id.scroll_data, "field 'scrollData'");
    view = (View) finder.findRequiredView(source, R.id.btn__search, "field 'btnSearch'");
    target.btnSearch = (Button) finder.castView(view, R.id.btn__search, "field 'btnSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = (View) finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = (TextView) finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = (View) finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = (LinearLayout) finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  /**
   * Clears every bound view reference. Listeners or callbacks that arrive after this would see
   * null fields.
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
