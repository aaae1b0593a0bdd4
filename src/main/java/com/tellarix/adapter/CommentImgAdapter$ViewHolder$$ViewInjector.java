/*
 * Sets the thumbnail holder's single img field from the row's R.id.img view, failing if that view
 * is missing. reset sets the field back to null.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class CommentImgAdapter$ViewHolder$$ViewInjector<T extends com.tellarix.adapter.CommentImgAdapter.ViewHolder> implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
    }

    @Override public void reset(T target) {
        target.img = null;
    }
}
