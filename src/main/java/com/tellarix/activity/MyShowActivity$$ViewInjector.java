/*
 * Binds MyShowActivity's nine view fields, among them the pull-to-refresh scroll view and the
 * finished label, to the views with matching ids for ButterKnife, and clears them again. inject
 * finds each id in source through the finder, failing when a required view is missing, then
 * castView converts it to the field's declared type. reset nulls the same nine fields so the
 * activity stops holding its views once they are released.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MyShowActivity$$ViewInjector<T extends MyShowActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so the layout must contain all nine ids, including scroll_data and
   * tv_finished; the description string names the field in the error when one is missing or of the
   * wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
    view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
    target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
    view = finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
    target.tvFinished = finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
  }

  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvClear = null;
    target.listData = null;
    target.tvTips = null;
    target.tvAction = null;
    target.layNodata = null;
    target.scrollData = null;
    target.tvFinished = null;
  }
}
