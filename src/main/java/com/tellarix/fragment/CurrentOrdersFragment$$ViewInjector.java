/*
 * Binds the fragment's three view fields (the category list, the button and the empty-state
 * layout) to their views by id in the source view. The reset method sets all three to null once
 * the fragment's view is destroyed, so the fragment holds no stale view references.
 */
package com.tellarix.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.tellarix.R;
import com.external.maxwin.view.XListView;

public class CurrentOrdersFragment$$ViewInjector<T extends CurrentOrdersFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, so the layout must contain all three ids or binding
        // fails.
        view = finder.findRequiredView(source, R.id.xlist_currentorders, "field 'xlistCurrentorders'");
        target.xlistCurrentorders = finder.castView(view, R.id.xlist_currentorders, "field 'xlistCurrentorders'");
        view = finder.findRequiredView(source, R.id.btn_gotogoodssource, "field 'btnGotogoodssource'");
        target.btnGotogoodssource = finder.castView(view, R.id.btn_gotogoodssource, "field 'btnGotogoodssource'");
        view = finder.findRequiredView(source, R.id.lay_noorders, "field 'layNoorders'");
        target.layNoorders = finder.castView(view, R.id.lay_noorders, "field 'layNoorders'");
    }

    /**
     * Nulling the fields is what lets OnMessageResponse detect a destroyed view by checking for
     * null.
     */
    @Override public void reset(T target) {
        target.xlistCurrentorders = null;
        target.btnGotogoodssource = null;
        target.layNoorders = null;
    }
}
