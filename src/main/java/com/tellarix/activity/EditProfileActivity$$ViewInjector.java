/*
 * Binds the eight views of EditProfileActivity's layout into that activity's fields and later
 * clears them again. ButterKnife.inject calls inject. For each field, inject looks the view up by
 * id with findRequiredView, so a missing id fails straight away with the quoted field name in its
 * message. It then casts the view to the field's declared type with castView. reset sets the same
 * eight fields back to null.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class EditProfileActivity$$ViewInjector<T extends com.tellarix.activity.EditProfileActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the ids are searched in. The single local view variable is reused for
   * every lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.edt_username, "field 'edtUsername'");
    target.edtUsername = finder.castView(view, R.id.edt_username, "field 'edtUsername'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = finder.findRequiredView(source, R.id.tv_points, "field 'tvPoints'");
    target.tvPoints = finder.castView(view, R.id.tv_points, "field 'tvPoints'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure'");
    target.tvEnsure = finder.castView(view, R.id.tv_ensure, "field 'tvEnsure'");
  }

  /**
   * Nulls every field that inject filled, so the target no longer holds its views.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.edtUsername = null;
    target.tvUsername = null;
    target.tvUpdatetime = null;
    target.tvPoints = null;
    target.tvLevel = null;
    target.tvEnsure = null;
  }
}
