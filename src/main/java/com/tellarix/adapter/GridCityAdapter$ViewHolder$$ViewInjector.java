/*
 * Finds the city-name text view by id and stores it in GridCityAdapter.ViewHolder.tvCity, throwing
 * if the cell lacks it. reset clears the field.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class GridCityAdapter$ViewHolder$$ViewInjector<T extends GridCityAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
  }

  @Override public void reset(T target) {
    target.tvCity = null;
  }
}
