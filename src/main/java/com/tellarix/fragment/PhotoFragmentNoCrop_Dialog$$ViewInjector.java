/*
 * Binds the take-photo and choose-photo containers and the cancel label of the capture layout into
 * PhotoFragmentNoCrop_Dialog by id, throwing when any of them is missing. Reset nulls all three
 * fields so the dialog holds no views after onDestroyView.
 */
package com.tellarix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;

public class PhotoFragmentNoCrop_Dialog$$ViewInjector<T extends PhotoFragmentNoCrop_Dialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.takePhotoTv, "field 'takePhotoTv'");
    target.takePhotoTv = finder.castView(view, R.id.takePhotoTv, "field 'takePhotoTv'");
    view = finder.findRequiredView(source, R.id.choosePhotoTv, "field 'choosePhotoTv'");
    target.choosePhotoTv = finder.castView(view, R.id.choosePhotoTv, "field 'choosePhotoTv'");
    view = finder.findRequiredView(source, R.id.cancelTv, "field 'cancelTv'");
    target.cancelTv = finder.castView(view, R.id.cancelTv, "field 'cancelTv'");
  }

  /**
   * Runs when the dialog's onDestroyView calls ButterKnife.reset.
   */
  @Override public void reset(T target) {
    target.takePhotoTv = null;
    target.choosePhotoTv = null;
    target.cancelTv = null;
  }
}
