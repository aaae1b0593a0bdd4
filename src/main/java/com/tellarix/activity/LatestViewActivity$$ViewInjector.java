package com.tellarix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

/**
 * Binds LatestViewActivity's annotated fields to views in activity_mycollections by id.
 */
public class LatestViewActivity$$ViewInjector<T extends LatestViewActivity>
    implements ButterKnife.Injector<T>
{

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    // Each id is required; a missing view or wrong type fails here during onCreate instead of
    // later as a null field.
    View view;
    view = (View)finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView)finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View)finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView)finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = (View)finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = (XListView)finder.castView(view, R.id.list_data, "field 'listData'");
    view = (View)finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
    target.tvClear = (TextView)finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    view = (View)finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView)finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = (View)finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = (TextView)finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = (View)finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = (LinearLayout)finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  @Override
  public void reset(T target)
  {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.listData = null;
    target.tvClear = null;
    target.tvTips = null;
    target.tvAction = null;
    target.layNodata = null;
  }
}
