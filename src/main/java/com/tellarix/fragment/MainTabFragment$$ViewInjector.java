/*
 * Binds the two column lists and the pull-to-refresh scroll container of the main tab layout into
 * MainTabFragment's fields by id, throwing when any of them is absent. Reset nulls all three
 * fields so late callbacks can see that the view is gone.
 */
package com.tellarix.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ZalteZa.view.MyListView;
import com.tellarix.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MainTabFragment$$ViewInjector<T extends MainTabFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_data_left, "field 'listDataLeft'");
    target.listDataLeft = finder.castView(view, R.id.list_data_left, "field 'listDataLeft'");
    view = finder.findRequiredView(source, R.id.list_data_right, "field 'listDataRight'");
    target.listDataRight = finder.castView(view, R.id.list_data_right, "field 'listDataRight'");
    view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
    target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
  }

  /**
   * MainTabFragment.OnMessageResponse checks scrollData for null, relying on this reset.
   */
  @Override public void reset(T target) {
    target.listDataLeft = null;
    target.listDataRight = null;
    target.scrollData = null;
  }
}
