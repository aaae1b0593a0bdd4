package com.tellarix.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

/**
 * Binds the posts screen's tab, pager and header views. A missing id makes inject fail, so the
 * listeners in onCreate never see null.
 */
public class MyPostsActivity$$ViewInjector<T extends com.tellarix.activity.MyPostsActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a typed cast; the quoted field name is used in the error message.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.rbtn_pageone, "field 'rbtnPageone'");
    target.rbtnPageone = (RadioButton) finder.castView(view, R.id.rbtn_pageone, "field 'rbtnPageone'");
    view = finder.findRequiredView(source, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    target.rbtnPagetwo = (RadioButton) finder.castView(view, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
    target.tvClear = (TextView) finder.castView(view, R.id.tv_clear, "field 'tvClear'");
  }

  /**
   * Nulls every bound view. Pager or radio callbacks that run after a reset would see null fields.
   */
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
