/*
 * Binds the login screen's views to the fields of a LoginActivity, and clears them again. inject
 * finds each required view by id in source, casts it to the field's declared type and stores it on
 * target. reset sets the same seven fields back to null.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the id is absent, so every one of
    // these views must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = finder.findRequiredView(source, R.id.pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view = finder.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd'");
    target.forgetPwd = finder.castView(view, R.id.forget_pwd, "field 'forgetPwd'");
    view = finder.findRequiredView(source, R.id.go_register, "field 'goRegister'");
    target.goRegister = finder.castView(view, R.id.go_register, "field 'goRegister'");
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
  }

  @Override public void reset(T target) {
    target.phonenum = null;
    target.pwd = null;
    target.login = null;
    target.forgetPwd = null;
    target.goRegister = null;
    target.topviewBack = null;
    target.topviewTitle = null;
  }
}
