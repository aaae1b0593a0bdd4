/*
 * Binds the text view and delete-icon view of a SearchHistoryAdapter row holder, failing with the
 * quoted field name when an id is missing or has the wrong type. reset nulls both fields.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class SearchHistoryAdapter$ViewHolder$$ViewInjector<T extends SearchHistoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item, "field 'tvItem'");
    target.tvItem = finder.castView(view, R.id.tv_item, "field 'tvItem'");
    view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel'");
    target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'");
  }

  @Override public void reset(T target) {
    target.tvItem = null;
    target.imgDel = null;
  }
}
