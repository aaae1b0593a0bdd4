package com.tellarix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.RoundedWebImageView;
import com.tellarix.R;

/**
 * Binds the ViewHolder fields to views of the inflated layout by id.
 */
public class ArticleAdapterIndex$ViewHolder$$ViewInjector<T extends ArticleAdapterIndex.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Each view is required; a missing id or a view of the wrong type throws here with the field
   * name.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = (RoundedWebImageView) finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = (View) finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = (TextView) finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = (View) finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = (TextView) finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = (View) finder.findRequiredView(source, R.id.img_comment, "field 'imgComment'");
    target.imgComment = (ImageView) finder.castView(view, R.id.img_comment, "field 'imgComment'");
    // tv_content must be an EmojiTextView in the layout, or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (EmojiTextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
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
   * Releases every view reference set in inject; keep it in step when fields change.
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
