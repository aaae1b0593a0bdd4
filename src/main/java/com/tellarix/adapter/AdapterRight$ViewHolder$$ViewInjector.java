/*
 * Binds the ten child views of an AdapterRight cell to the matching fields of its ViewHolder, and
 * clears them again. ButterKnife.inject, called from the ViewHolder constructor, finds this class
 * by the holder's binary name with "$$ViewInjector" added. It then calls inject with the cell view
 * as source, and reset undoes that by nulling the same fields.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class AdapterRight$ViewHolder$$ViewInjector<T extends AdapterRight.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Each view is looked up by id in source and then cast to the field's declared type. The quoted
   * string only names the field in the error ButterKnife raises when the id is absent or the type
   * does not match, so the cell layout must contain every id here.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_updatetime, "field 'tvUpdatetime'");
    target.tvUpdatetime = finder.castView(view, R.id.tv_updatetime, "field 'tvUpdatetime'");
    view = finder.findRequiredView(source, R.id.img_circle, "field 'imgCircle'");
    target.imgCircle = finder.castView(view, R.id.img_circle, "field 'imgCircle'");
    view = finder.findRequiredView(source, R.id.tv_orange_line, "field 'tvOrangeLine'");
    target.tvOrangeLine = finder.castView(view, R.id.tv_orange_line, "field 'tvOrangeLine'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount'");
    target.tvCommentCount = finder.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'");
    view = finder.findRequiredView(source, R.id.lay_comment, "field 'layComment'");
    target.layComment = finder.castView(view, R.id.lay_comment, "field 'layComment'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.lay_user, "field 'layUser'");
    target.layUser = finder.castView(view, R.id.lay_user, "field 'layUser'");
    view = finder.findRequiredView(source, R.id.lay_02, "field 'lay02'");
    target.lay02 = finder.castView(view, R.id.lay_02, "field 'lay02'");
  }

  /**
   * Nulls every field set in inject, so the holder no longer refers to the cell's views.
   */
  @Override public void reset(T target) {
    target.tvUpdatetime = null;
    target.imgCircle = null;
    target.tvOrangeLine = null;
    target.img = null;
    target.tvCommentCount = null;
    target.layComment = null;
    target.imgAvatar = null;
    target.tvContent = null;
    target.layUser = null;
    target.lay02 = null;
  }
}
