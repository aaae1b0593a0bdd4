/*
 * Binds the seven views MyPostsActivity declares with @InjectView to its package-visible fields:
 * the two tab buttons, their radio group, the pager and the clear button, among others. inject
 * finds each view by id in source and casts it to the field's type. reset sets the same seven
 * fields back to null.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MyPostsActivity$$ViewInjector<T extends com.tellarix.activity.MyPostsActivity> implements ButterKnife.Injector<T> {

  /**
   * Each view is required, so a layout missing any of these ids fails at injection, and the
   * error's description names the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.rbtn_pageone, "field 'rbtnPageone'");
    target.rbtnPageone = finder.castView(view, R.id.rbtn_pageone, "field 'rbtnPageone'");
    view = finder.findRequiredView(source, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    target.rbtnPagetwo = finder.castView(view, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
  }

  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.rbtnPageone = null;
    target.rbtnPagetwo = null;
    target.radioGroup = null;
    target.pager = null;
    target.tvClear = null;
  }
}
