/*
 * Binds the seven views of EditPwdActivity's layout into its fields and clears them again.
 * ButterKnife.inject calls inject. For each field, inject finds the view by id with
 * findRequiredView, which fails with the quoted field name if the id is absent, then casts it to
 * the field's type with castView. reset nulls the same seven fields.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class EditPwdActivity$$ViewInjector<T extends com.tellarix.activity.EditPwdActivity> implements ButterKnife.Injector<T> {
  /**
   * The single local view variable is reused for every lookup in source before each cast.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.edt_old_pwd, "field 'edtOldPwd'");
    target.edtOldPwd = finder.castView(view, R.id.edt_old_pwd, "field 'edtOldPwd'");
    view = finder.findRequiredView(source, R.id.edt_new_pwd, "field 'edtNewPwd'");
    target.edtNewPwd = finder.castView(view, R.id.edt_new_pwd, "field 'edtNewPwd'");
    view = finder.findRequiredView(source, R.id.edt_new_pwd_again, "field 'edtNewPwdAgain'");
    target.edtNewPwdAgain = finder.castView(view, R.id.edt_new_pwd_again, "field 'edtNewPwdAgain'");
    view = finder.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure'");
    target.btnEnsure = finder.castView(view, R.id.btn_ensure, "field 'btnEnsure'");
    view = finder.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd'");
    target.forgetPwd = finder.castView(view, R.id.forget_pwd, "field 'forgetPwd'");
  }

  /**
   * Clears every field filled by inject, so the activity drops its references to the views.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.edtNewPwdAgain = null;
    target.btnEnsure = null;
    target.forgetPwd = null;
  }
}
