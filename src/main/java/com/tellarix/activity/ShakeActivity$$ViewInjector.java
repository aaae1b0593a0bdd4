package com.tellarix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

/**
 * Binds the six ShakeActivity fields by id; the ids must exist in activity_shake and have the
 * declared view types.
 */
public class ShakeActivity$$ViewInjector<T extends ShakeActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws with the field name if the id is absent, so a layout change fails as soon
   * as the screen opens, not at first use.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = (ImageView) finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.fram_shake, "field 'framShake'");
    target.framShake = (FrameLayout) finder.castView(view, R.id.fram_shake, "field 'framShake'");
    view = finder.findRequiredView(source, R.id.tv_begin, "field 'tvBegin'");
    target.tvBegin = (TextView) finder.castView(view, R.id.tv_begin, "field 'tvBegin'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = (TextView) finder.castView(view, R.id.tv_note, "field 'tvNote'");
  }

  /**
   * reset nulls every field the injector set, so the two lists must stay in step when fields are
   * added.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.imgPhone = null;
    target.framShake = null;
    target.tvBegin = null;
    target.tvNote = null;
  }
}
