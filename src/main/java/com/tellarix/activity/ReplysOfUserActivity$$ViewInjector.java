/*
 * Binds the eight views that ReplysOfUserActivity marks with @InjectView to the matching IDs in
 * its layout, and unbinds them again. ButterKnife.inject calls inject, which looks up each ID in
 * the source and stores the view, cast to the field's declared type, in the target's field. reset
 * sets the same eight fields back to null so the target no longer holds those views.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

/**
 * ButterKnife's injector for ReplysOfUserActivity and its subclasses. It writes straight into the
 * package-visible annotated fields, so a renamed or retyped field must change here too.
 */
public class ReplysOfUserActivity$$ViewInjector<T extends com.tellarix.activity.ReplysOfUserActivity> implements ButterKnife.Injector<T> {

  /**
   * Each pair of calls is independent. findRequiredView fails when the ID is missing from source,
   * and its string names the field in the error. castView then converts the view to the field's
   * type, for example DarkImageView for imgBack.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
    target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img_change_account, "field 'imgChangeAccount'");
    target.imgChangeAccount = finder.castView(view, R.id.img_change_account, "field 'imgChangeAccount'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
    target.layNodata = finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
    view = finder.findRequiredView(source, R.id.img_ic_launcher, "field 'imgIcLauncher'");
    target.imgIcLauncher = finder.castView(view, R.id.img_ic_launcher, "field 'imgIcLauncher'");
  }

  /**
   * Clears exactly the fields that inject assigned, one for one.
   */
  @Override public void reset(T target) {
    target.imgBack = null;
    target.listData = null;
    target.topviewTitle = null;
    target.imgChangeAccount = null;
    target.tvTips = null;
    target.tvAction = null;
    target.layNodata = null;
    target.imgIcLauncher = null;
  }
}
