/*
 * Binds the img_load view of an inflated layout into the fragment's imgLoad field, throwing when
 * that view is missing, and clears the field again on reset.
 */
package com.tellarix.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ZalteZa.view.WebImageView;
import com.tellarix.R;

public class ImageLoadFragment$$ViewInjector<T extends ImageLoadFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_load, "field 'imgLoad'");
    target.imgLoad = finder.castView(view, R.id.img_load, "field 'imgLoad'");
  }

  @Override public void reset(T target) {
    target.imgLoad = null;
  }
}
