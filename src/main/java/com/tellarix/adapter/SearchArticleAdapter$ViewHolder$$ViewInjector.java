/*
 * Binds and clears the three view fields of a SearchArticleAdapter row holder. inject finds each
 * id in the row view and casts it to the field's type, failing with the quoted field name if the
 * view is missing or has the wrong type.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class SearchArticleAdapter$ViewHolder$$ViewInjector<T extends SearchArticleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_useravatar, "field 'imgUseravatar'");
    target.imgUseravatar = finder.castView(view, R.id.img_useravatar, "field 'imgUseravatar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_cate, "field 'tvCate'");
    target.tvCate = finder.castView(view, R.id.tv_cate, "field 'tvCate'");
  }

  /**
   * Nulls the same three fields that inject sets.
   */
  @Override public void reset(T target) {
    target.imgUseravatar = null;
    target.tvUsername = null;
    target.tvCate = null;
  }
}
