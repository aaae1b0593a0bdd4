/*
 * Binds the header back and title views of DiandongbiAnounceMentActivity by id, failing at once if
 * either is missing or of the wrong type, and reset nulls both fields so the target no longer
 * holds those views.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

public class DiandongbiAnounceMentActivity$$ViewInjector<T extends DiandongbiAnounceMentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
  }

  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
  }
}
