package com.tellarix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * Binds each ViewHolder field from the cell view by id. findRequiredView fails when an id is
 * missing from the layout, and castView fails when the view is not the declared type, so layout
 * and holder must change together.
 */
public class NoticesAdapter$ViewHolder$$ViewInjector<T extends NoticesAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookups run in field declaration order; the first missing id stops injection, leaving later
    // fields unset.
    view = (View) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = (RoundedImageView) finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = (View) finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = (TextView) finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = (View) finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = (TextView) finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = (View) finder.findRequiredView(source, R.id.img_comment, "field 'imgComment'");
    target.imgComment = (ImageView) finder.castView(view, R.id.img_comment, "field 'imgComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.img_pageview, "field 'imgPageview'");
    target.imgPageview = (ImageView) finder.castView(view, R.id.img_pageview, "field 'imgPageview'");
    view = (View) finder.findRequiredView(source, R.id.tv_pageview, "field 'tvPageview'");
    target.tvPageview = (TextView) finder.castView(view, R.id.tv_pageview, "field 'tvPageview'");
    view = (View) finder.findRequiredView(source, R.id.img_praise, "field 'imgPraise'");
    target.imgPraise = (ImageView) finder.castView(view, R.id.img_praise, "field 'imgPraise'");
    view = (View) finder.findRequiredView(source, R.id.tv_praise_count, "field 'tvPraiseCount'");
    target.tvPraiseCount = (TextView) finder.castView(view, R.id.tv_praise_count, "field 'tvPraiseCount'");
  }

  /**
   * Clears every bound field so the holder stops referring to views; each field added to inject
   * also needs clearing here.
   */
  @Override public void reset(T target) {
    target.imgAvatar = null;
    target.tvUsername = null;
    target.tvUpdatetime = null;
    target.tvCommentCount = null;
    target.imgComment = null;
    target.tvContent = null;
    target.imgPageview = null;
    target.tvPageview = null;
    target.imgPraise = null;
    target.tvPraiseCount = null;
  }
}
