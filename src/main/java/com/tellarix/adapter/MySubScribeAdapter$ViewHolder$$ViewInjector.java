/*
 * Fills the avatar, the user name and the subscribe button of a MySubScribeAdapter.ViewHolder from
 * a row by id, and reset clears them to null. Each view is looked up as required and cast to its
 * field's type.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class MySubScribeAdapter$ViewHolder$$ViewInjector<T extends MySubScribeAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes ButterKnife throw, naming the quoted field.
    view = finder.findRequiredView(source, R.id.img_useravatar, "field 'imgUseravatar'");
    target.imgUseravatar = finder.castView(view, R.id.img_useravatar, "field 'imgUseravatar'");

    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");

    view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe'");
    target.tvSubscribe = finder.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'");
  }

  /**
   * Clears the three fields that inject set.
   */
  @Override public void reset(T target) {
    target.imgUseravatar = null;
    target.tvUsername = null;
    target.tvSubscribe = null;
  }
}
