/*
 * Binds the views of the article detail screen into the fields of an ArticleDetailActivity and
 * later clears them. ButterKnife.inject(this) in the activity reaches inject, which resolves forty
 * ids one after another against source through the Finder and stores each view, typed for its
 * field, straight into the target. reset sets the same forty fields back to null. Because the
 * fields are written directly, each must stay non-private and keep the name and type used here. A
 * field added to the activity with @InjectView needs a matching pair of lines in inject and a line
 * in reset.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.MyListView;
import com.ZalteZa.view.RoundedWebImageView;
import com.tellarix.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import it.sephiroth.android.library.widget.HListView;

/**
 * T is bounded by ArticleDetailActivity so that every target.x assignment below compiles against
 * that class's fields.
 */
public class ArticleDetailActivity$$ViewInjector<T extends ArticleDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * source is what the views are searched in, which is the activity itself when called through
   * ButterKnife.inject(this), and the Finder decides how an id is looked up in it. Lookups run in
   * field order, and the first one that throws stops the method, leaving the fields after it
   * unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // in that error. castView returns the view typed for the field, here DarkImageView; if the
    // layout's view is of another class, the assignment fails with a cast error.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img_write, "field 'imgWrite'");
    target.imgWrite = finder.castView(view, R.id.img_write, "field 'imgWrite'");
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = finder.findRequiredView(source, R.id.img_comment, "field 'imgComment'");
    target.imgComment = finder.castView(view, R.id.img_comment, "field 'imgComment'");
    view = finder.findRequiredView(source, R.id.tv_pageview_count, "field 'tvPageviewCount'");
    target.tvPageviewCount = finder.castView(view, R.id.tv_pageview_count, "field 'tvPageviewCount'");
    view = finder.findRequiredView(source, R.id.tv_cate, "field 'tvCate'");
    target.tvCate = finder.castView(view, R.id.tv_cate, "field 'tvCate'");
    view = finder.findRequiredView(source, R.id.lay_title, "field 'layTitle'");
    target.layTitle = finder.castView(view, R.id.lay_title, "field 'layTitle'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.lay_content, "field 'layContent'");
    target.layContent = finder.castView(view, R.id.lay_content, "field 'layContent'");
    view = finder.findRequiredView(source, R.id.tv_report, "field 'tvReport'");
    target.tvReport = finder.castView(view, R.id.tv_report, "field 'tvReport'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.lay_collect, "field 'layCollect'");
    target.layCollect = finder.castView(view, R.id.lay_collect, "field 'layCollect'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.lay_praise, "field 'layPraise'");
    target.layPraise = finder.castView(view, R.id.lay_praise, "field 'layPraise'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply'");
    target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    view = finder.findRequiredView(source, R.id.tv_comment_line, "field 'tvCommentLine'");
    target.tvCommentLine = finder.castView(view, R.id.tv_comment_line, "field 'tvCommentLine'");
    // list_data must be a MyListView, the comment list that the activity gives its CommentAdapter.
    view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    view = finder.findRequiredView(source, R.id.tv_history_line, "field 'tvHistoryLine'");
    target.tvHistoryLine = finder.castView(view, R.id.tv_history_line, "field 'tvHistoryLine'");
    // scroll_data is the PullToRefreshScrollView whose pull gestures drive comment paging in the
    // activity.
    view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
    target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
    // edt_input is bound as a TextView, so any TextView subclass the layout uses for it, an
    // EditText included, passes the cast.
    view = finder.findRequiredView(source, R.id.edt_input, "field 'edtInput'");
    target.edtInput = finder.castView(view, R.id.edt_input, "field 'edtInput'");
    view = finder.findRequiredView(source, R.id.lay_comment, "field 'layComment'");
    target.layComment = finder.castView(view, R.id.lay_comment, "field 'layComment'");
    view = finder.findRequiredView(source, R.id.lay_comment_line, "field 'layCommentLine'");
    target.layCommentLine = finder.castView(view, R.id.lay_comment_line, "field 'layCommentLine'");
    // The id and the field keep the spelling lay_hitory_line / layHitoryLine, so a rename must
    // change the layout id, this line and the activity field together.
    view = finder.findRequiredView(source, R.id.lay_hitory_line, "field 'layHitoryLine'");
    target.layHitoryLine = finder.castView(view, R.id.lay_hitory_line, "field 'layHitoryLine'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.lay_address, "field 'layAddress'");
    target.layAddress = finder.castView(view, R.id.lay_address, "field 'layAddress'");
    view = finder.findRequiredView(source, R.id.tv_history_yellow, "field 'tvHistoryYellow'");
    target.tvHistoryYellow = finder.castView(view, R.id.tv_history_yellow, "field 'tvHistoryYellow'");
    view = finder.findRequiredView(source, R.id.tv_bottom_line, "field 'tvBottomLine'");
    target.tvBottomLine = finder.castView(view, R.id.tv_bottom_line, "field 'tvBottomLine'");
    view = finder.findRequiredView(source, R.id.tv_history_more, "field 'tvHistoryMore'");
    target.tvHistoryMore = finder.castView(view, R.id.tv_history_more, "field 'tvHistoryMore'");
    // list_user is an HListView from the it.sephiroth widget library rather than an android.widget
    // list, so the layout must declare that class.
    view = finder.findRequiredView(source, R.id.list_user, "field 'listUser'");
    target.listUser = finder.castView(view, R.id.list_user, "field 'listUser'");
    view = finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
    target.tvFinished = finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
    view = finder.findRequiredView(source, R.id.img_ic_launcher, "field 'imgIcLauncher'");
    target.imgIcLauncher = finder.castView(view, R.id.img_ic_launcher, "field 'imgIcLauncher'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    // lay_nodata is the placeholder panel the activity shows while loading or after a failed load.
    // It is the last lookup, so a missing id anywhere earlier leaves it unset.
    view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  /**
   * Clears every field that inject set, in the same order, so the activity no longer holds the
   * views. It touches no listeners, and any field read after reset is null.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.imgWrite = null;
    target.imgShare = null;
    target.tvTitle = null;
    target.tvCommentCount = null;
    target.imgComment = null;
    target.tvPageviewCount = null;
    target.tvCate = null;
    target.layTitle = null;
    target.tvUsername = null;
    target.tvUpdatetime = null;
    target.imgAvatar = null;
    target.tvContent = null;
    target.layContent = null;
    target.tvReport = null;
    target.tvCollect = null;
    target.layCollect = null;
    target.tvPraise = null;
    target.layPraise = null;
    target.tvApply = null;
    target.tvCommentLine = null;
    target.listData = null;
    target.tvHistoryLine = null;
    target.scrollData = null;
    target.edtInput = null;
    target.layComment = null;
    target.layCommentLine = null;
    target.layHitoryLine = null;
    target.tvAddress = null;
    target.layAddress = null;
    target.tvHistoryYellow = null;
    target.tvBottomLine = null;
    target.tvHistoryMore = null;
    target.listUser = null;
    target.tvFinished = null;
    target.imgIcLauncher = null;
    target.tvTips = null;
    target.tvAction = null;
    target.layNodata = null;
  }
}
