package com.tellarix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Binds the three search-article row views by id; each must exist in the layout with the declared
 * type or injection fails.
 */
public class SearchArticleAdapter$ViewHolder$$ViewInjector<T extends SearchArticleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_useravatar, "field 'imgUseravatar'");
    target.imgUseravatar = (CircularImageView) finder.castView(view, R.id.img_useravatar, "field 'imgUseravatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = (View) finder.findRequiredView(source, R.id.tv_cate, "field 'tvCate'");
    target.tvCate = (TextView) finder.castView(view, R.id.tv_cate, "field 'tvCate'");
  }

  /**
   * Clears the bound views so the holder no longer holds the row.
   */
  @Override public void reset(T target) {
    target.imgUseravatar = null;
    target.tvUsername = null;
    target.tvCate = null;
  }
}
