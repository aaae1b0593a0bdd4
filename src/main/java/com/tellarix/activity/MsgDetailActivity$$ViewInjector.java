package com.tellarix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

/**
 * Binds MsgDetailActivity's views by id; each is required, so a missing id fails at inject time.
 */
public class MsgDetailActivity$$ViewInjector<T extends MsgDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = (TextView) finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Drops the view references bound by inject.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvTitle = null;
    target.tvUpdatetime = null;
    target.tvContent = null;
  }
}
