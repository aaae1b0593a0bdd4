/*
 * Binds the ten child views of an ArticleAdapterIndex cell to its ViewHolder's fields, and nulls
 * them again on reset. ButterKnife.inject in the ViewHolder constructor reaches this class through
 * the holder's binary name with "$$ViewInjector" appended, passing the cell view as source.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class ArticleAdapterIndex$ViewHolder$$ViewInjector<T extends ArticleAdapterIndex.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Each pair looks the id up in source, then casts the view it finds to the type of the field it
   * fills. A missing id or a mismatched type makes ButterKnife throw, naming the field given in
   * the string, so the layout must carry all ten ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Sets the same ten fields back to null, so the holder keeps no views of the cell.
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
