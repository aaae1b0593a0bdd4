/*
 * Binds the sign-in screen's views onto a SignActivity and later clears them. inject looks up each
 * layout id in the source through the ButterKnife Finder, casts the view to the field's declared
 * type and stores it on the target. reset sets those same fields back to null. Every lookup is
 * required, so inject must run only after the layout holding all eighteen ids exists, and reset
 * undoes exactly the fields inject set.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

/**
 * Bounded to T extends SignActivity, so the same injector also serves subclasses. The fields it
 * writes must be visible from this package, which is why the activity declares them without
 * private.
 */
public class SignActivity$$ViewInjector<T extends SignActivity> implements ButterKnife.Injector<T> {
  /**
   * source is whatever holds the views; ButterKnife.inject(this) passes the activity itself. The
   * single view local is reused for each lookup-then-cast pair.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found, and its error message names the quoted field
    // description, so a missing view fails here with the field name instead of as a later null
    // pointer.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    // castView converts to the type that target.topviewBack declares (a DarkImageView) and fails
    // with the same description if the layout's view has another type.
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_status_one, "field 'tvStatusOne'");
    target.tvStatusOne = finder.castView(view, R.id.tv_status_one, "field 'tvStatusOne'");
    view = finder.findRequiredView(source, R.id.tv_status_two, "field 'tvStatusTwo'");
    target.tvStatusTwo = finder.castView(view, R.id.tv_status_two, "field 'tvStatusTwo'");
    view = finder.findRequiredView(source, R.id.tv_today, "field 'tvToday'");
    target.tvToday = finder.castView(view, R.id.tv_today, "field 'tvToday'");
    // layCircleOne is cast to RelativeLayout, so lay_circle_one in the layout must be that class
    // or a subclass of it.
    view = finder.findRequiredView(source, R.id.lay_circle_one, "field 'layCircleOne'");
    target.layCircleOne = finder.castView(view, R.id.lay_circle_one, "field 'layCircleOne'");
    view = finder.findRequiredView(source, R.id.tv_status_three, "field 'tvStatusThree'");
    target.tvStatusThree = finder.castView(view, R.id.tv_status_three, "field 'tvStatusThree'");
    view = finder.findRequiredView(source, R.id.tv_status_four, "field 'tvStatusFour'");
    target.tvStatusFour = finder.castView(view, R.id.tv_status_four, "field 'tvStatusFour'");
    view = finder.findRequiredView(source, R.id.tv_status_ten, "field 'tvStatusTen'");
    target.tvStatusTen = finder.castView(view, R.id.tv_status_ten, "field 'tvStatusTen'");
    view = finder.findRequiredView(source, R.id.tv_status_evlevent, "field 'tvStatusEvlevent'");
    target.tvStatusEvlevent = finder.castView(view, R.id.tv_status_evlevent, "field 'tvStatusEvlevent'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
    view = finder.findRequiredView(source, R.id.tv_dianjibi_count_text, "field 'tvDianjibiCountText'");
    target.tvDianjibiCountText = finder.castView(view, R.id.tv_dianjibi_count_text, "field 'tvDianjibiCountText'");
    view = finder.findRequiredView(source, R.id.tv_dianjibi_count, "field 'tvDianjibiCount'");
    target.tvDianjibiCount = finder.castView(view, R.id.tv_dianjibi_count, "field 'tvDianjibiCount'");
    view = finder.findRequiredView(source, R.id.tv_status_seven, "field 'tvStatusSeven'");
    target.tvStatusSeven = finder.castView(view, R.id.tv_status_seven, "field 'tvStatusSeven'");
    view = finder.findRequiredView(source, R.id.tv_status_eight, "field 'tvStatusEight'");
    target.tvStatusEight = finder.castView(view, R.id.tv_status_eight, "field 'tvStatusEight'");
    view = finder.findRequiredView(source, R.id.tv_needs_text, "field 'tvNeedsText'");
    target.tvNeedsText = finder.castView(view, R.id.tv_needs_text, "field 'tvNeedsText'");
    view = finder.findRequiredView(source, R.id.tv_needs, "field 'tvNeeds'");
    target.tvNeeds = finder.castView(view, R.id.tv_needs, "field 'tvNeeds'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
  }

  /**
   * Nulling all eighteen fields drops the activity's references to the views; touching any of them
   * afterwards gives a NullPointerException.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvStatusOne = null;
    target.tvStatusTwo = null;
    target.tvToday = null;
    target.layCircleOne = null;
    target.tvStatusThree = null;
    target.tvStatusFour = null;
    target.tvStatusTen = null;
    target.tvStatusEvlevent = null;
    target.tvLine = null;
    target.tvDianjibiCountText = null;
    target.tvDianjibiCount = null;
    target.tvStatusSeven = null;
    target.tvStatusEight = null;
    target.tvNeedsText = null;
    target.tvNeeds = null;
    target.tvIntro = null;
  }
}
