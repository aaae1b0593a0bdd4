/*
 * Finds the emoji image view by id in a cell and assigns it to EmojsAdapter.ViewHolder.imgEmoj,
 * throwing if the id is absent. reset sets the field back to null.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class EmojsAdapter$ViewHolder$$ViewInjector<T extends EmojsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_emoj, "field 'imgEmoj'");
    target.imgEmoj = finder.castView(view, R.id.img_emoj, "field 'imgEmoj'");
  }

  @Override public void reset(T target) {
    target.imgEmoj = null;
  }
}
