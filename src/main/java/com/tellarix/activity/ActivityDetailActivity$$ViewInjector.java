/*
 * Binds each @InjectView field of ActivityDetailActivity to its view in the layout, and can clear
 * them again. ButterKnife.inject on the activity reaches this injector. Its inject method looks up
 * each id in the source, casts the view to the field's declared type and stores it in the target.
 * reset sets the same fields back to null. Both methods list the same fields in the same order, so
 * a field added to the activity must be added to both, with its id and description string.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyListView;
import com.tellarix.R;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import it.sephiroth.android.library.widget.HListView;

/**
 * Generic over T, so a subclass of ActivityDetailActivity gets the same bindings. No state is kept
 * between calls; the target is passed in each time.
 */
public class ActivityDetailActivity$$ViewInjector<T extends ActivityDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * source is what the finder searches; for ButterKnife.inject(this) it is the activity, so the
   * layout must already be set. Each pair of lines first finds the view, then casts it into the
   * field. The quoted description is used only in the error raised when a lookup or cast fails.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the inflated layout, so every id in this method
    // must exist there; none of these bindings is optional. castView then casts to the target
    // field's declared type, here DarkImageView, and fails with the same description if the view
    // has another type.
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
    // imgAvatar is declared as the library's CircularImageView, so the view with id img_avatar
    // must be one.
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
    // listData and scrollData are cast to MyListView and the pull-to-refresh scroll view, so the
    // layout must use exactly those widget classes (or subclasses) for these ids.
    view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
    target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
    view = finder.findRequiredView(source, R.id.lay_comment, "field 'layComment'");
    target.layComment = finder.castView(view, R.id.lay_comment, "field 'layComment'");
    // edtInput is declared as TextView, so any TextView subclass, an EditText included, satisfies
    // this cast.
    view = finder.findRequiredView(source, R.id.edt_input, "field 'edtInput'");
    target.edtInput = finder.castView(view, R.id.edt_input, "field 'edtInput'");
    view = finder.findRequiredView(source, R.id.lay_comment_line, "field 'layCommentLine'");
    target.layCommentLine = finder.castView(view, R.id.lay_comment_line, "field 'layCommentLine'");
    // The id lay_hitory_line, the field layHitoryLine and the description string are spelled
    // alike. Renaming one means renaming all three, and the same field in reset.
    view = finder.findRequiredView(source, R.id.lay_hitory_line, "field 'layHitoryLine'");
    target.layHitoryLine = finder.castView(view, R.id.lay_hitory_line, "field 'layHitoryLine'");
    view = finder.findRequiredView(source, R.id.tv_history_yellow, "field 'tvHistoryYellow'");
    target.tvHistoryYellow = finder.castView(view, R.id.tv_history_yellow, "field 'tvHistoryYellow'");
    view = finder.findRequiredView(source, R.id.tv_bottom_line, "field 'tvBottomLine'");
    target.tvBottomLine = finder.castView(view, R.id.tv_bottom_line, "field 'tvBottomLine'");
    view = finder.findRequiredView(source, R.id.tv_history_line, "field 'tvHistoryLine'");
    target.tvHistoryLine = finder.castView(view, R.id.tv_history_line, "field 'tvHistoryLine'");
    view = finder.findRequiredView(source, R.id.tv_history_more, "field 'tvHistoryMore'");
    target.tvHistoryMore = finder.castView(view, R.id.tv_history_more, "field 'tvHistoryMore'");
    // listUser is cast to the horizontal HListView from the sephiroth library.
    view = finder.findRequiredView(source, R.id.list_user, "field 'listUser'");
    target.listUser = finder.castView(view, R.id.list_user, "field 'listUser'");
    view = finder.findRequiredView(source, R.id.tv_comment_line, "field 'tvCommentLine'");
    target.tvCommentLine = finder.castView(view, R.id.tv_comment_line, "field 'tvCommentLine'");
    view = finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
    target.tvFinished = finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity no longer holds its
   * views. Any use of these fields after reset, including late network callbacks, meets null.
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
    target.listData = null;
    target.scrollData = null;
    target.layComment = null;
    target.edtInput = null;
    target.layCommentLine = null;
    target.layHitoryLine = null;
    target.tvHistoryYellow = null;
    target.tvBottomLine = null;
    target.tvHistoryLine = null;
    target.tvHistoryMore = null;
    target.listUser = null;
    target.tvCommentLine = null;
    target.tvFinished = null;
  }
}
