/*
 * Binds the dialog's cancelTv field to the view with that id in the source view. The reset method
 * clears the field once the dialog's view is destroyed.
 */
package com.tellarix.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;

public class GenderFragment_Dialog$$ViewInjector<T extends GenderFragment_Dialog> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Binding fails with an error if the layout lacks a cancelTv view.
        view = finder.findRequiredView(source, R.id.cancelTv, "field 'cancelTv'");
        target.cancelTv = finder.castView(view, R.id.cancelTv, "field 'cancelTv'");
    }

    @Override public void reset(T target) {
        target.cancelTv = null;
    }
}
