/*
 * Fills the seven view fields of a MyShareAdapter.ViewHolder from a row's view tree, and reset
 * clears the same fields to null. inject looks up each view by id as a required view and casts it
 * to the field's type. ButterKnife.inject in the holder's constructor drives it.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MyShareAdapter$ViewHolder$$ViewInjector<T extends MyShareAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A required view that is missing from the layout makes ButterKnife throw, and the quoted
    // field name appears in that error.
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");

    view = finder.findRequiredView(source, R.id.img_cirle, "field 'imgCirle'");
    target.imgCirle = finder.castView(view, R.id.img_cirle, "field 'imgCirle'");

    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");

    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");

    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");

    view = finder.findRequiredView(source, R.id.lay_img, "field 'layImg'");
    target.layImg = finder.castView(view, R.id.lay_img, "field 'layImg'");

    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
  }

  /**
   * Sets every field that inject filled back to null, dropping the holder's references to the
   * row's views.
   */
  @Override public void reset(T target) {
    target.tvUpdatetime = null;
    target.imgCirle = null;
    target.tvLine = null;
    target.img = null;
    target.tvTitle = null;
    target.layImg = null;
    target.cbCheck = null;
  }
}
