package com.tellarix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.RoundedWebImageView;
import com.tellarix.R;

/**
 * Binds the subscribe row views by id and casts them to the declared types. A missing id or
 * mismatched type in article_item_subscribe makes injection fail, so holder fields and layout
 * change together.
 */
public class SubscribeArticleAdapter$ViewHolder$$ViewInjector<T extends SubscribeArticleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookup follows field order; a failure here leaves every later field unset.
    view = (View) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = (RoundedWebImageView) finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (EmojiTextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.img_pageview, "field 'imgPageview'");
    target.imgPageview = (ImageView) finder.castView(view, R.id.img_pageview, "field 'imgPageview'");
    view = (View) finder.findRequiredView(source, R.id.tv_pageview, "field 'tvPageview'");
    target.tvPageview = (TextView) finder.castView(view, R.id.tv_pageview, "field 'tvPageview'");
    view = (View) finder.findRequiredView(source, R.id.img_comment, "field 'imgComment'");
    target.imgComment = (ImageView) finder.castView(view, R.id.img_comment, "field 'imgComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_praise_count, "field 'tvPraiseCount'");
    target.tvPraiseCount = (TextView) finder.castView(view, R.id.tv_praise_count, "field 'tvPraiseCount'");
    view = (View) finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = (TextView) finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
  }

  /**
   * Clears all eight bound views; keep in step with inject when fields change.
   */
  @Override public void reset(T target) {
    target.imgAvatar = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.imgPageview = null;
    target.tvPageview = null;
    target.imgComment = null;
    target.tvPraiseCount = null;
    target.tvUpdatetime = null;
  }
}
