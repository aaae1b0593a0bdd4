/*
 * Binds the two views of an image-picker cell, the picture and its delete button, into
 * ImageAddAdapter.ViewHolder, and nulls them on reset. Both ids are required, so a cell missing
 * either one makes inject throw.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class ImageAddAdapter$ViewHolder$$ViewInjector<T extends ImageAddAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
  }

  @Override public void reset(T target) {
    target.imgPic = null;
    target.imgDelete = null;
  }
}
