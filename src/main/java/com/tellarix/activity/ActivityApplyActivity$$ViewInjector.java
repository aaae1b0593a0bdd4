/*
 * Binds ActivityApplyActivity's eight annotated fields to their layout views and clears them on
 * reset: the title bar, four entry fields, and the cancel and confirm buttons.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

public class ActivityApplyActivity$$ViewInjector<T extends com.tellarix.activity.ActivityApplyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the given field description when an id is
    // missing from the layout, so every one of these eight views must exist.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    // castView converts the found view to the field's declared type, for example EditText for the
    // four tv_ fields that the activity reads as input.
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_realname, "field 'tvRealname'");
    target.tvRealname = finder.castView(view, R.id.tv_realname, "field 'tvRealname'");
    view = finder.findRequiredView(source, R.id.tv_phonenum, "field 'tvPhonenum'");
    target.tvPhonenum = finder.castView(view, R.id.tv_phonenum, "field 'tvPhonenum'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure'");
    target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
  }

  /**
   * Called to release the views; afterwards the activity's fields are null and must not be
   * touched.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvName = null;
    target.tvUsername = null;
    target.tvRealname = null;
    target.tvPhonenum = null;
    target.tvCancel = null;
    target.tvEnsure = null;
  }
}
