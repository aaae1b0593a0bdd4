/*
 * Binds the avatar, name and time views of a SearchUserAdapter row holder, failing with the quoted
 * field name if a view is missing or has the wrong type. reset sets those three fields back to
 * null.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class SearchUserAdapter$ViewHolder$$ViewInjector<T extends SearchUserAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_useravatar, "field 'imgUseravatar'");
    target.imgUseravatar = finder.castView(view, R.id.img_useravatar, "field 'imgUseravatar'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
  }

  @Override public void reset(T target) {
    target.imgUseravatar = null;
    target.tvUsername = null;
    target.tvUpdatetime = null;
  }
}
