package com.tellarix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

/**
 * Binds the fields of NoticesActivity; every id here must exist in activity_mycollections, or
 * findRequiredView fails.
 */
public class NoticesActivity$$ViewInjector<T extends NoticesActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = (View) finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = (XListView) finder.castView(view, R.id.list_data, "field 'listData'");
        view = (View) finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
        target.tvClear = (TextView) finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    }

    /**
     * Releases the view references; it must list every injected field.
     */
    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.listData = null;
        target.tvClear = null;
    }
}
