/*
 * Binds the eight views of ForgetPwdActivity's layout into its fields and nulls them on reset.
 * ButterKnife.inject calls inject. For each field, inject finds the view by id with
 * findRequiredView, which reports the quoted field name when the id is missing, then casts it to
 * the field's declared type with castView before assigning it.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class ForgetPwdActivity$$ViewInjector<T extends com.tellarix.activity.ForgetPwdActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where the ids are searched; one local view variable is reused for each lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
    target.edtCode = finder.castView(view, R.id.edt_code, "field 'edtCode'");
    view = finder.findRequiredView(source, R.id.btn_verify, "field 'btnVerify'");
    target.btnVerify = finder.castView(view, R.id.btn_verify, "field 'btnVerify'");
    view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    view = finder.findRequiredView(source, R.id.edt_pwd_again, "field 'edtPwdAgain'");
    target.edtPwdAgain = finder.castView(view, R.id.edt_pwd_again, "field 'edtPwdAgain'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view = finder.findRequiredView(source, R.id.edt_phonenum, "field 'edtPhonenum'");
    target.edtPhonenum = finder.castView(view, R.id.edt_phonenum, "field 'edtPhonenum'");
  }

  /**
   * Sets each of the eight injected fields back to null.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.edtCode = null;
    target.btnVerify = null;
    target.edtPwd = null;
    target.edtPwdAgain = null;
    target.btnRegister = null;
    target.edtPhonenum = null;
  }
}
