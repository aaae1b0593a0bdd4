/*
 * Binds the four views of a NoticesActivity to fields by resource id. inject finds each required
 * view, then casts it to the field's type with castView. reset nulls the same fields again. A
 * missing view produces an error that names the quoted field.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class NoticesActivity$$ViewInjector<T extends NoticesActivity> implements ButterKnife.Injector<T> {
    /**
     * Each field is assigned as soon as its view is found, using the shared local variable.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
        view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
        target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    }

    /**
     * This method nulls exactly the four fields that inject assigns.
     */
    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.listData = null;
        target.tvClear = null;
    }
}
