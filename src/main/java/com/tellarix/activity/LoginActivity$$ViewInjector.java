package com.tellarix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

/**
 * Binds each injected LoginActivity field to its view by id; every view is required, so a layout
 * missing any id fails at inject time.
 */
public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = (EditText) finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = (View) finder.findRequiredView(source, R.id.pwd, "field 'pwd'");
    target.pwd = (EditText) finder.castView(view, R.id.pwd, "field 'pwd'");
    view = (View) finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = (Button) finder.castView(view, R.id.login, "field 'login'");
    view = (View) finder.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd'");
    target.forgetPwd = (TextView) finder.castView(view, R.id.forget_pwd, "field 'forgetPwd'");
    view = (View) finder.findRequiredView(source, R.id.go_register, "field 'goRegister'");
    target.goRegister = (TextView) finder.castView(view, R.id.go_register, "field 'goRegister'");
    view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
  }

  /**
   * Clears every bound view reference so the activity does not keep views after reset.
   */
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
