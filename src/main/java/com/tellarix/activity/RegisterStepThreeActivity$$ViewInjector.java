/*
 * Binds the four view fields of the password-setting screen. Each id is looked up as a required
 * view in the source and cast to its field's type, and reset clears the same fields again.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class RegisterStepThreeActivity$$ViewInjector<T extends RegisterStepThreeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so the layout must contain this id. The quoted text only names the
    // field in the failure message.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
    view = finder.findRequiredView(source, R.id.edt_pwd_again, "field 'edtPwdAgain'");
    target.edtPwdAgain = finder.castView(view, R.id.edt_pwd_again, "field 'edtPwdAgain'");
    view = finder.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure'");
    target.btnEnsure = finder.castView(view, R.id.btn_ensure, "field 'btnEnsure'");
  }

  /**
   * Nulls the same four fields so the target stops holding references to its views.
   */
  @Override public void reset(T target) {
    target.username = null;
    target.editPwd = null;
    target.edtPwdAgain = null;
    target.btnEnsure = null;
  }
}
