/*
 * Binds the subscribe screen's twelve views onto a SubscribeActivity and clears them again. inject
 * finds each id in the source through the ButterKnife Finder, casts the view to the field's type
 * and assigns it, and reset nulls the same twelve fields. Every lookup is required, so inject
 * fails with the quoted field name if the layout lacks any of them.
 */
package com.tellarix.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

public class SubscribeActivity$$ViewInjector<T extends SubscribeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_pageone, "field 'tvPageone'");
    target.tvPageone = finder.castView(view, R.id.tv_pageone, "field 'tvPageone'");
    view = finder.findRequiredView(source, R.id.tv_pageone_bottom, "field 'tvPageoneBottom'");
    target.tvPageoneBottom = finder.castView(view, R.id.tv_pageone_bottom, "field 'tvPageoneBottom'");
    // The three lay_page ids are cast to LinearLayout; these are the tab areas that the activity
    // makes clickable.
    view = finder.findRequiredView(source, R.id.lay_pageone, "field 'layPageone'");
    target.layPageone = finder.castView(view, R.id.lay_pageone, "field 'layPageone'");
    view = finder.findRequiredView(source, R.id.tv_pagetwo, "field 'tvPagetwo'");
    target.tvPagetwo = finder.castView(view, R.id.tv_pagetwo, "field 'tvPagetwo'");
    view = finder.findRequiredView(source, R.id.tv_pagetwo_bottom, "field 'tvPagetwoBottom'");
    target.tvPagetwoBottom = finder.castView(view, R.id.tv_pagetwo_bottom, "field 'tvPagetwoBottom'");
    view = finder.findRequiredView(source, R.id.lay_pagetwo, "field 'layPagetwo'");
    target.layPagetwo = finder.castView(view, R.id.lay_pagetwo, "field 'layPagetwo'");
    view = finder.findRequiredView(source, R.id.tv_pagethree, "field 'tvPagethree'");
    target.tvPagethree = finder.castView(view, R.id.tv_pagethree, "field 'tvPagethree'");
    view = finder.findRequiredView(source, R.id.tv_pagethree_bottom, "field 'tvPagethreeBottom'");
    target.tvPagethreeBottom = finder.castView(view, R.id.tv_pagethree_bottom, "field 'tvPagethreeBottom'");
    view = finder.findRequiredView(source, R.id.lay_pagethree, "field 'layPagethree'");
    target.layPagethree = finder.castView(view, R.id.lay_pagethree, "field 'layPagethree'");
    // pager is cast to the support-library ViewPager, so the layout must use that class and not
    // another pager widget.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  /**
   * Releasing the binding nulls every view field, so the activity no longer references the views
   * after this.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvPageone = null;
    target.tvPageoneBottom = null;
    target.layPageone = null;
    target.tvPagetwo = null;
    target.tvPagetwoBottom = null;
    target.layPagetwo = null;
    target.tvPagethree = null;
    target.tvPagethreeBottom = null;
    target.layPagethree = null;
    target.pager = null;
  }
}
