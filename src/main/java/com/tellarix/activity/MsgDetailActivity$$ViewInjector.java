/*
 * Binds the message detail screen's back arrow, screen title, and the message's title, update time
 * and content text views onto a MsgDetailActivity. Each view is found with findRequiredView and
 * cast to its field's type, so a layout missing any of these ids makes inject throw. reset nulls
 * all five fields.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MsgDetailActivity$$ViewInjector<T extends MsgDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Clears only the references; the views themselves are left unchanged.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvTitle = null;
    target.tvUpdatetime = null;
    target.tvContent = null;
  }
}
