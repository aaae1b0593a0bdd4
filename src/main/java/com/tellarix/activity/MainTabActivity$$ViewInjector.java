package com.tellarix.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

/**
 * Binds MainTabActivity's views by id; all eight are required, so a layout lacking any id fails at
 * inject time.
 */
public class MainTabActivity$$ViewInjector<T extends MainTabActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = (View) finder.findRequiredView(source, R.id.rbtn_pageone, "field 'rbtnPageone'");
    target.rbtnPageone = (RadioButton) finder.castView(view, R.id.rbtn_pageone, "field 'rbtnPageone'");
    view = (View) finder.findRequiredView(source, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    target.rbtnPagetwo = (RadioButton) finder.castView(view, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    view = (View) finder.findRequiredView(source, R.id.rbtn_pagethree, "field 'rbtnPagethree'");
    target.rbtnPagethree = (RadioButton) finder.castView(view, R.id.rbtn_pagethree, "field 'rbtnPagethree'");
    view = (View) finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = (View) finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
    view = (View) finder.findRequiredView(source, R.id.img_publish, "field 'imgPublish'");
    target.imgPublish = (ImageView) finder.castView(view, R.id.img_publish, "field 'imgPublish'");
  }

  /**
   * Drops every view reference bound by inject.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.rbtnPageone = null;
    target.rbtnPagetwo = null;
    target.rbtnPagethree = null;
    target.radioGroup = null;
    target.pager = null;
    target.imgPublish = null;
  }
}
