package com.tellarix.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

/**
 * ButterKnife binder for RegisterActivity's four views. A missing id or a mismatched view type
 * fails during inject.
 */
public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = (View) finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
    target.phonenum = (EditText) finder.castView(view, R.id.phonenum, "field 'phonenum'");
    view = (View) finder.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure'");
    target.btnEnsure = (Button) finder.castView(view, R.id.btn_ensure, "field 'btnEnsure'");
  }

  /**
   * Nulls the bound views on unbind, and it must cover the same fields that inject sets.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.phonenum = null;
    target.btnEnsure = null;
  }
}
