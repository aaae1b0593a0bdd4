/*
 * Binds ShakeActivity's six view fields by resource id in inject and sets all six back to null in
 * reset, writing the target's package-level fields directly.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class ShakeActivity$$ViewInjector<T extends ShakeActivity> implements ButterKnife.Injector<T> {
  /**
   * An absent id makes findRequiredView throw, and a mismatched view type fails with a
   * ClassCastException. Fields assigned before the failure stay set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.fram_shake, "field 'framShake'");
    target.framShake = finder.castView(view, R.id.fram_shake, "field 'framShake'");
    view = finder.findRequiredView(source, R.id.tv_begin, "field 'tvBegin'");
    target.tvBegin = finder.castView(view, R.id.tv_begin, "field 'tvBegin'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
  }

  /**
   * Afterwards all six fields read null, so the target no longer refers to the old views.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.imgPhone = null;
    target.framShake = null;
    target.tvBegin = null;
    target.tvNote = null;
  }
}
