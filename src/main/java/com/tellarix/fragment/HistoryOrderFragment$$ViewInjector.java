/*
 * Binds five view fields of the history fragment (back button, title, list, clear text and
 * navigation layout) to their views by id in the source view. The reset method sets each of them
 * back to null when the fragment's view is destroyed.
 */
package com.tellarix.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

public class HistoryOrderFragment$$ViewInjector<T extends HistoryOrderFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so the layout must provide all five ids, even though the
        // fragment hides the navigation bar.
        view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
        view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear'");
        target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
        view = finder.findRequiredView(source, R.id.lay_nav, "field 'layNav'");
        target.layNav = finder.castView(view, R.id.lay_nav, "field 'layNav'");
    }

    /**
     * After this reset the null check on listData in OnMessageResponse stops late responses from
     * touching views.
     */
    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.listData = null;
        target.tvClear = null;
        target.layNav = null;
    }
}
