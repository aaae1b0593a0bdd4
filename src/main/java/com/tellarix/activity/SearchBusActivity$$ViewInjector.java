/*
 * Binds the back button and title that SearchBusActivity's layout must contain, and nulls them
 * again on reset. A missing id makes the required lookup throw with the quoted field name.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class SearchBusActivity$$ViewInjector<T extends com.tellarix.activity.SearchBusActivity> implements ButterKnife.Injector<T> {
  /**
   * Both views are required, and each is cast to its field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
  }

  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
  }
}
