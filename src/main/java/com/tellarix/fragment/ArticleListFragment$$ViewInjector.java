/*
 * Binds the fragment's listData field to the view with id list_data inside the given source. The
 * reset method clears it again when the fragment's view is torn down.
 */
package com.tellarix.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ZalteZa.view.MyListView;
import com.tellarix.R;

public class ArticleListFragment$$ViewInjector<T extends ArticleListFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error if the layout has no list_data view, rather than
        // leaving the field null.
        view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    }

    @Override public void reset(T target) {
        target.listData = null;
    }
}
