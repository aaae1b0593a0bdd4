/*
 * Binds the confirm dialog's four views to its fields. inject looks up each id in the given
 * source, fails with the quoted field name if a view is missing, and casts it to the field's type.
 * reset nulls all four fields. The dialog calls inject right after inflating its layout and reset
 * in onDestroyView, so its fields never keep views from a destroyed layout.
 */
package com.ZalteZa.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;

public class EnsureAndCancelDialogFragMent$$ViewInjector<T extends EnsureAndCancelDialogFragMent> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure'");
    target.btnEnsure = finder.castView(view, R.id.btn_ensure, "field 'btnEnsure'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.btnEnsure = null;
    target.btnCancel = null;
  }
}
