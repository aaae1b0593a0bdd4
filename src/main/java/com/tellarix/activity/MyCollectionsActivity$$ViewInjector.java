/*
 * Binds the seven views of the collections screen layout onto the activity's package-visible
 * fields, and clears them again. The activity's ButterKnife.inject call drives inject. For each
 * field, inject finds the view by resource id and then casts it to the field's declared type.
 * reset nulls exactly the same seven fields so the activity stops holding those views.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

public class MyCollectionsActivity$$ViewInjector<T extends MyCollectionsActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout; the quoted string names
        // the field in that error. The castView step then converts the view to the field type,
        // such as XListView for listData.
        view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
        view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
        target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
        target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
        view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
        target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
    }

    /**
     * Must cover the same fields inject assigned; a field bound in inject but left out here would
     * keep its view reference after reset.
     */
    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.listData = null;
        target.tvClear = null;
        target.tvTips = null;
        target.tvAction = null;
        target.layNodata = null;
    }
}
