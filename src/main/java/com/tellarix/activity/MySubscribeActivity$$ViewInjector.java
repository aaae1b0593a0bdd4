/*
 * Binds seven views of a MySubscribeActivity to its fields by resource id, and clears them again.
 * inject looks up each id in the source with findRequiredView and converts the result to the
 * field's declared type with castView, passing a quoted field name that ButterKnife uses in its
 * error message if a view is missing or of the wrong type. reset nulls the same seven fields so
 * the activity no longer holds its views.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MySubscribeActivity$$ViewInjector<T extends MySubscribeActivity> implements ButterKnife.Injector<T> {
    /**
     * The order of lookups does not matter, because each lookup writes one field and reuses only
     * the local view variable.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
        view = finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
        target.tvFinished = finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
        target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
        view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
        target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
    }

    /**
     * This method must cover the same fields that inject sets, or a view reference would outlive
     * the binding.
     */
    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.listData = null;
        target.tvFinished = null;
        target.tvTips = null;
        target.tvAction = null;
        target.layNodata = null;
    }
}
