/*
 * Binds the ten view fields of a NoticesAdapter row holder to the child views of an inflated row,
 * and clears them again. ButterKnife.inject(holder, view) finds this class by name and calls
 * inject with the row view as source. reset sets each of those fields back to null so the holder
 * no longer refers to the row's views.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class NoticesAdapter$ViewHolder$$ViewInjector<T extends NoticesAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field is filled in two steps. findRequiredView looks the id up in source and fails with
   * the quoted field description if the layout lacks that id. castView then casts the found view
   * to the field's declared type and fails with the same description if the type does not match.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = finder.findRequiredView(source, R.id.img_comment, "field 'imgComment'");
    target.imgComment = finder.castView(view, R.id.img_comment, "field 'imgComment'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.img_pageview, "field 'imgPageview'");
    target.imgPageview = finder.castView(view, R.id.img_pageview, "field 'imgPageview'");
    view = finder.findRequiredView(source, R.id.tv_pageview, "field 'tvPageview'");
    target.tvPageview = finder.castView(view, R.id.tv_pageview, "field 'tvPageview'");
    view = finder.findRequiredView(source, R.id.img_praise, "field 'imgPraise'");
    target.imgPraise = finder.castView(view, R.id.img_praise, "field 'imgPraise'");
    view = finder.findRequiredView(source, R.id.tv_praise_count, "field 'tvPraiseCount'");
    target.tvPraiseCount = finder.castView(view, R.id.tv_praise_count, "field 'tvPraiseCount'");
  }

  /**
   * Nulls exactly the ten fields that inject sets, so a field added to inject must also be cleared
   * here.
   */
  @Override public void reset(T target) {
    target.imgAvatar = null;
    target.tvUsername = null;
    target.tvUpdatetime = null;
    target.tvCommentCount = null;
    target.imgComment = null;
    target.tvContent = null;
    target.imgPageview = null;
    target.tvPageview = null;
    target.imgPraise = null;
    target.tvPraiseCount = null;
  }
}
