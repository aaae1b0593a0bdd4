/*
 * Binds the twelve views that SearchActivity's layout must contain to the activity's fields, and
 * later clears them. inject looks up each id under the given source through the finder and casts
 * the view to the field's declared type. reset nulls the same twelve fields again. Any field added
 * to or removed from SearchActivity has to be added to or removed from both methods.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class SearchActivity$$ViewInjector<T extends com.tellarix.activity.SearchActivity> implements ButterKnife.Injector<T> {
  /**
   * The finder searches below source, and each lookup is required, so a missing id makes
   * ButterKnife throw with the quoted field description in its message. The lookups must run
   * before the activity touches any of these fields.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.tv_cat, "field 'tvCat'");
    target.tvCat = finder.castView(view, R.id.tv_cat, "field 'tvCat'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    view = finder.findRequiredView(source, R.id.list_data_record, "field 'listDataRecord'");
    target.listDataRecord = finder.castView(view, R.id.list_data_record, "field 'listDataRecord'");
    view = finder.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory'");
    target.tvClearHistory = finder.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'");
    view = finder.findRequiredView(source, R.id.lay_record, "field 'layRecord'");
    target.layRecord = finder.castView(view, R.id.lay_record, "field 'layRecord'");
    view = finder.findRequiredView(source, R.id.list_user, "field 'listUser'");
    target.listUser = finder.castView(view, R.id.list_user, "field 'listUser'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.lay_user, "field 'layUser'");
    target.layUser = finder.castView(view, R.id.lay_user, "field 'layUser'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
  }

  /**
   * Releases every field that inject assigned, so the target keeps no references to views after it
   * is unbound.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.tvSearch = null;
    target.tvCat = null;
    target.edtContent = null;
    target.listData = null;
    target.listDataRecord = null;
    target.tvClearHistory = null;
    target.layRecord = null;
    target.listUser = null;
    target.tvMore = null;
    target.layUser = null;
    target.tvLine = null;
  }
}
