package com.tellarix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

/**
 * Binds MSGActivity's views by id; each is required, so a missing id fails at inject time.
 */
public class MSGActivity$$ViewInjector<T extends MSGActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = (View) finder.findRequiredView(source, R.id.xlist_data, "field 'xlistData'");
    target.xlistData = (XListView) finder.castView(view, R.id.xlist_data, "field 'xlistData'");
    view = (View) finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = (LinearLayout) finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  /**
   * Drops the view references bound by inject.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.xlistData = null;
    target.layNodata = null;
  }
}
