/*
 * Looks up the nine views of a community list cell by id and stores each in the matching field of
 * a CommunityCategoryAdapter.ViewHolder. inject pairs one findRequiredView call with one castView
 * call per field. reset nulls the same fields, so the holder stops referencing those views.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class CommunityCategoryAdapter$ViewHolder$$ViewInjector<T extends CommunityCategoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required. If the source has no view with the id, the Finder throws, and the
   * quoted field name appears in the message, so each id listed here must exist in the inflated
   * cell layout. castView then casts the found view to the field's declared type, such as the
   * octagon image view for imgAvatar.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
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
   * Undoes inject field by field, so it must name exactly the fields that inject assigns.
   */
  @Override public void reset(T target) {
    target.imgAvatar = null;
    target.tvUsername = null;
    target.tvCommentCount = null;
    target.imgComment = null;
    target.tvContent = null;
    target.imgPageview = null;
    target.tvPageview = null;
    target.imgPraise = null;
    target.tvPraiseCount = null;
  }
}
