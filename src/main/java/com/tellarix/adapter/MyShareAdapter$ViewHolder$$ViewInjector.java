package com.tellarix.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.WebImageView;
import com.tellarix.R;

/**
 * Binds each annotated ViewHolder field to its view; every view is required, so a layout without
 * one of these ids fails when a holder is created.
 */
public class MyShareAdapter$ViewHolder$$ViewInjector<T extends MyShareAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = (TextView) finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");

    view = (View) finder.findRequiredView(source, R.id.img_cirle, "field 'imgCirle'");
    target.imgCirle = (ImageView) finder.castView(view, R.id.img_cirle, "field 'imgCirle'");

    view = (View) finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = (TextView) finder.castView(view, R.id.tv_line, "field 'tvLine'");

    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (WebImageView) finder.castView(view, R.id.img, "field 'img'");

    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

    view = (View) finder.findRequiredView(source, R.id.lay_img, "field 'layImg'");
    target.layImg = (RelativeLayout) finder.castView(view, R.id.lay_img, "field 'layImg'");

    view = (View) finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = (CheckBox) finder.castView(view, R.id.cb_check, "field 'cbCheck'");
  }

  /**
   * Clears every injected field so the holder no longer refers to views.
   */
  @Override public void reset(T target) {
    target.tvUpdatetime = null;
    target.imgCirle = null;
    target.tvLine = null;
    target.img = null;
    target.tvTitle = null;
    target.layImg = null;
    target.cbCheck = null;
  }
}
