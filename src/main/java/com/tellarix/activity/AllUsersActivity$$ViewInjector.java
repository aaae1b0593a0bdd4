/*
 * Binds AllUsersActivity's title bar, list and empty-state views (tips text, action button and
 * their container) to the layout, and clears them on reset.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

public class AllUsersActivity$$ViewInjector<T extends com.tellarix.activity.AllUsersActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout without one of these six ids makes inject fail with an
    // error naming the field.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    // tvTips and tvAction are the texts the activity swaps between its loading and empty states.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  /**
   * Nulls all six references, and the activity must not use them after this.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.listData = null;
    target.tvTips = null;
    target.tvAction = null;
    target.layNodata = null;
  }
}
