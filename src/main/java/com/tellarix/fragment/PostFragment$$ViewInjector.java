/*
 * Binds the four views a PostFragment uses to its fields. inject looks up each id in the source
 * through the finder and casts the view to the field's type. reset sets all four fields back to
 * null. PostFragment relies on that null to ignore responses that arrive after its view is gone.
 */
package com.tellarix.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;
import com.external.maxwin.view.XListView;

public class PostFragment$$ViewInjector<T extends PostFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only names the field in the error ButterKnife raises when the id is absent
    // from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
  }

  @Override public void reset(T target) {
    target.listData = null;
    target.tvTips = null;
    target.tvAction = null;
    target.layNodata = null;
  }
}
