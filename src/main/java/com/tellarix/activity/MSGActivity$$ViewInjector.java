/*
 * Binds the message list screen's back arrow, title, XListView and empty-state layout onto an
 * MSGActivity, and reset nulls those four fields. Each lookup uses findRequiredView, so a missing
 * id throws instead of leaving a field null.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MSGActivity$$ViewInjector<T extends MSGActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.xlist_data, "field 'xlistData'");
    target.xlistData = finder.castView(view, R.id.xlist_data, "field 'xlistData'");
    view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  /**
   * Drops the references to the four views so the activity no longer holds them.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.xlistData = null;
    target.layNodata = null;
  }
}
