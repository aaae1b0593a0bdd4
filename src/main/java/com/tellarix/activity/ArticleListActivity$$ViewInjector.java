/*
 * Binds the twelve views that ArticleListActivity declares to the view hierarchy reached through
 * source, and clears them again. inject looks up each id with the finder, casts the view to the
 * field's type and stores it on the target; reset sets every one of those fields back to null. The
 * quoted field names passed with each call only label the error the finder raises when an id is
 * absent or its view has the wrong type.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.AutoScrollViewPager;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyViewPager;
import com.tellarix.R;
import com.viewpagerindicator.CirclePageIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class ArticleListActivity$$ViewInjector<T extends ArticleListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout missing any of these ids fails here
   * rather than leaving a null field for the activity to hit later. The single view local is
   * reused for every find-and-cast pair.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.img_publish, "field 'imgPublish'");
    target.imgPublish = finder.castView(view, R.id.img_publish, "field 'imgPublish'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
    target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
  }

  /**
   * Nulls exactly the fields inject sets, so after a reset the target no longer holds references
   * to those views, and any later use of them gives a NullPointerException.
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
    target.imgSearch = null;
    target.viewpager = null;
    target.indicator = null;
    target.scrollData = null;
  }
}
