/*
 * Binds six views of the points-record screen onto the activity's fields and clears them in reset.
 * For each field, inject finds the view by resource id, which fails when the id is absent, and
 * casts it to the field's declared type. The activity's ButterKnife.inject call drives this.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyListView;
import com.tellarix.R;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MyDiandongbiActivity$$ViewInjector<T extends MyDiandongbiActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = finder.findRequiredView(source, R.id.tv_howtoget, "field 'tvHowtoget'");
        target.tvHowtoget = finder.castView(view, R.id.tv_howtoget, "field 'tvHowtoget'");
        // The field listData is bound to the reporthistory_listview id, not an id named after the
        // field; the quoted string names the field in any lookup error.
        view = finder.findRequiredView(source, R.id.reporthistory_listview, "field 'listData'");
        target.listData = finder.castView(view, R.id.reporthistory_listview, "field 'listData'");
        view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
        target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
        view = finder.findRequiredView(source, R.id.tv_diandongbi, "field 'tvDiandongbi'");
        target.tvDiandongbi = finder.castView(view, R.id.tv_diandongbi, "field 'tvDiandongbi'");
    }

    /**
     * Nulls the same six fields inject assigned.
     */
    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.tvHowtoget = null;
        target.listData = null;
        target.scrollData = null;
        target.tvDiandongbi = null;
    }
}
