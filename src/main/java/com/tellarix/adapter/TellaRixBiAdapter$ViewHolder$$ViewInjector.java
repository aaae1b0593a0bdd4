/*
 * Looks up the four views of a coin-record cell, the img_sound image and the text views for update
 * time, source and coin amount, and stores them in TellaRixBiAdapter.ViewHolder. Each id goes
 * through findRequiredView, which throws with the quoted field name if the cell lacks it, and then
 * through castView to the field's type. reset nulls all four fields.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class TellaRixBiAdapter$ViewHolder$$ViewInjector<T extends TellaRixBiAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_sound, "field 'imgSound'");
    target.imgSound = finder.castView(view, R.id.img_sound, "field 'imgSound'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.tv_goldnum, "field 'tvGoldnum'");
    target.tvGoldnum = finder.castView(view, R.id.tv_goldnum, "field 'tvGoldnum'");
  }

  @Override public void reset(T target) {
    target.imgSound = null;
    target.tvUpdatetime = null;
    target.tvFrom = null;
    target.tvGoldnum = null;
  }
}
