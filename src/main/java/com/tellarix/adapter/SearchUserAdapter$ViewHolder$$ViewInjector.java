package com.tellarix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Binds avatar, name and time views by id; whichever of the whitch layouts is inflated must
 * declare all three with these types.
 */
public class SearchUserAdapter$ViewHolder$$ViewInjector<T extends SearchUserAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_useravatar, "field 'imgUseravatar'");
    target.imgUseravatar = (CircularImageView) finder.castView(view, R.id.img_useravatar, "field 'imgUseravatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = (View) finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = (TextView) finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
  }

  /**
   * Clears the three bound views.
   */
  @Override public void reset(T target) {
    target.imgUseravatar = null;
    target.tvUsername = null;
    target.tvUpdatetime = null;
  }
}
