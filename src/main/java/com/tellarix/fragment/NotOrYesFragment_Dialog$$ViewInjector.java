/*
 * Binds the cancel label and the yes and not option containers of the choice layout into
 * NotOrYesFragment_Dialog by id, throwing when one is absent. Reset clears all three fields.
 */
package com.tellarix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;

public class NotOrYesFragment_Dialog$$ViewInjector<T extends NotOrYesFragment_Dialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancelTv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.cancelTv, "field 'cancelTv'");
    view = finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.yes = finder.castView(view, R.id.yes, "field 'yes'");
    view = finder.findRequiredView(source, R.id.not, "field 'not'");
    target.not = finder.castView(view, R.id.not, "field 'not'");
  }

  /**
   * Runs when the dialog's onDestroyView calls ButterKnife.reset.
   */
  @Override public void reset(T target) {
    target.cancelTv = null;
    target.yes = null;
    target.not = null;
  }
}
