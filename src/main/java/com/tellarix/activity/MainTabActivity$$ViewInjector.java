/*
 * Binds the tab screen's views onto a MainTabActivity: the title bar, three radio buttons and
 * their group, the ViewPager and the publish image. inject finds each id with findRequiredView,
 * which throws naming the field when the id is missing, then casts the view to the field's
 * declared type. reset sets all eight fields back to null.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MainTabActivity$$ViewInjector<T extends MainTabActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.rbtn_pageone, "field 'rbtnPageone'");
    target.rbtnPageone = finder.castView(view, R.id.rbtn_pageone, "field 'rbtnPageone'");
    view = finder.findRequiredView(source, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    target.rbtnPagetwo = finder.castView(view, R.id.rbtn_pagetwo, "field 'rbtnPagetwo'");
    view = finder.findRequiredView(source, R.id.rbtn_pagethree, "field 'rbtnPagethree'");
    target.rbtnPagethree = finder.castView(view, R.id.rbtn_pagethree, "field 'rbtnPagethree'");
    // The group and its three buttons are bound separately, and MainTabActivity uses both: the
    // group to react to checks, and the buttons to test isChecked and set their colours.
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.img_publish, "field 'imgPublish'");
    target.imgPublish = finder.castView(view, R.id.img_publish, "field 'imgPublish'");
  }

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
