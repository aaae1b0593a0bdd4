/*
 * Binds the five views of the code-entry screen onto the activity's fields. Each id is looked up
 * as a required view in the source and cast to its field's type, and reset sets the same five
 * fields back to null.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class RegisterStepTwoActivity$$ViewInjector<T extends RegisterStepTwoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, and a required lookup fails on the first id the layout lacks,
    // leaving later fields unassigned.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
    target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify'");
    target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'");
    view = finder.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure'");
    target.btnEnsure = finder.castView(view, R.id.btn_ensure, "field 'btnEnsure'");
  }

  /**
   * Clears every bound field so the activity no longer references views from its layout.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.edtCode = null;
    target.btnVerify = null;
    target.btnEnsure = null;
  }
}
