/*
 * Binds the nine child views of an ArticleAdapterCommunity cell, including its check box, to the
 * holder's fields, and clears them again. The ViewHolder constructor starts this through
 * ButterKnife.inject, which finds the class by the holder's binary name with "$$ViewInjector"
 * added.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class ArticleAdapterCommunity$ViewHolder$$ViewInjector<T extends ArticleAdapterCommunity.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Every id must exist in the cell's layout with a view assignable to the field's type. Otherwise
   * ButterKnife stops with an error that quotes the field named in the string, before any later
   * field is set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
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
    // cb_check must be a check box, since bindData sets its visibility, its listener and its
    // checked state.
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
  }

  /**
   * Drops the holder's references to the cell's views by nulling each field that inject assigned.
   */
  @Override public void reset(T target) {
    target.tvUsername = null;
    target.imgAvatar = null;
    target.tvContent = null;
    target.imgPageview = null;
    target.tvPageview = null;
    target.imgComment = null;
    target.tvPraiseCount = null;
    target.tvUpdatetime = null;
    target.cbCheck = null;
  }
}
