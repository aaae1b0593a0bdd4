/*
 * Binds the one TextView with id tv_name in a topic row to the holder's tvName field, and reset
 * clears that field again.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class TopicSelectAdapter$ViewHolder$$ViewInjector<T extends TopicSelectAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, if the row has no tv_name view.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'"); 
  }

  @Override public void reset(T target) {
    target.tvName = null;
  }
}
