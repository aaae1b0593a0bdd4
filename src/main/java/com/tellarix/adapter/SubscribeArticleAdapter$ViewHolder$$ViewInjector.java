/*
 * Binds the eight view fields of a SubscribeArticleAdapter row holder to the views of an inflated
 * row, and clears them again. ButterKnife.inject(holder, view) calls inject with the row as
 * source, and reset nulls each field so the holder drops its view references.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class SubscribeArticleAdapter$ViewHolder$$ViewInjector<T extends SubscribeArticleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up by id with findRequiredView and then cast by castView to its declared
   * type, such as the emoji text view for tvContent. Either step fails with the quoted field
   * description when the id is absent or the type differs.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.img_pageview, "field 'imgPageview'");
    target.imgPageview = finder.castView(view, R.id.img_pageview, "field 'imgPageview'");
    view = finder.findRequiredView(source, R.id.tv_pageview, "field 'tvPageview'");
    target.tvPageview = finder.castView(view, R.id.tv_pageview, "field 'tvPageview'");
    view = finder.findRequiredView(source, R.id.img_comment, "field 'imgComment'");
    target.imgComment = finder.castView(view, R.id.img_comment, "field 'imgComment'");
    view = finder.findRequiredView(source, R.id.tv_praise_count, "field 'tvPraiseCount'");
    target.tvPraiseCount = finder.castView(view, R.id.tv_praise_count, "field 'tvPraiseCount'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
  }

  /**
   * Clears the same eight fields that inject assigns, so the two lists must change together.
   */
  @Override public void reset(T target) {
    target.imgAvatar = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.imgPageview = null;
    target.tvPageview = null;
    target.imgComment = null;
    target.tvPraiseCount = null;
    target.tvUpdatetime = null;
  }
}
