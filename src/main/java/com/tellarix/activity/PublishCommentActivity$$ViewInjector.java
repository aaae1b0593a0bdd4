/*
 * Binds the fifteen view fields of PublishCommentActivity to views from its layout and clears them
 * again, following the ButterKnife injector contract. ButterKnife.inject(this) in the activity's
 * onCreate runs inject, which must finish before the activity touches any of these fields. reset
 * later sets the same fields back to null. Each field receives whatever castView returns for its
 * declared type, so a layout view of the wrong class is reported at injection time rather than at
 * first use.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;


public class PublishCommentActivity$$ViewInjector<T extends PublishCommentActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: findRequiredView throws when the id is missing from source, and the
   * quoted field text names the field in that error. Each pair of lines first finds the view by
   * id, then casts it to the declared type of the matching field. A layout change that drops or
   * renames any of these ids therefore breaks injection of the whole screen.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.img_emoj, "field 'imgEmoj'");
    target.imgEmoj = finder.castView(view, R.id.img_emoj, "field 'imgEmoj'");
    view = finder.findRequiredView(source, R.id.tv_line_one, "field 'tvLineOne'");
    target.tvLineOne = finder.castView(view, R.id.tv_line_one, "field 'tvLineOne'");
    view = finder.findRequiredView(source, R.id.img_selectpic, "field 'imgSelectpic'");
    target.imgSelectpic = finder.castView(view, R.id.img_selectpic, "field 'imgSelectpic'");
    view = finder.findRequiredView(source, R.id.tv_line_two, "field 'tvLineTwo'");
    target.tvLineTwo = finder.castView(view, R.id.tv_line_two, "field 'tvLineTwo'");
    view = finder.findRequiredView(source, R.id.img_takepic, "field 'imgTakepic'");
    target.imgTakepic = finder.castView(view, R.id.img_takepic, "field 'imgTakepic'");
    view = finder.findRequiredView(source, R.id.tv_line_three, "field 'tvLineThree'");
    target.tvLineThree = finder.castView(view, R.id.tv_line_three, "field 'tvLineThree'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.lay_comment_view, "field 'layCommentView'");
    target.layCommentView = finder.castView(view, R.id.lay_comment_view, "field 'layCommentView'");
    view = finder.findRequiredView(source, R.id.list_imgs, "field 'listImgs'");
    target.listImgs = finder.castView(view, R.id.list_imgs, "field 'listImgs'");
    view = finder.findRequiredView(source, R.id.grid_emojs, "field 'gridEmojs'");
    target.gridEmojs = finder.castView(view, R.id.grid_emojs, "field 'gridEmojs'");
    view = finder.findRequiredView(source, R.id.lay_root, "field 'layRoot'");
    target.layRoot = finder.castView(view, R.id.lay_root, "field 'layRoot'");
  }

  /**
   * Nulls exactly the fields that inject set, so a reset target keeps no references to the old
   * view tree. Reading these fields afterwards gives null until inject runs again.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvPublish = null;
    target.edtContent = null;
    target.imgEmoj = null;
    target.tvLineOne = null;
    target.imgSelectpic = null;
    target.tvLineTwo = null;
    target.imgTakepic = null;
    target.tvLineThree = null;
    target.imgBack = null;
    target.layCommentView = null;
    target.listImgs = null;
    target.gridEmojs = null;
    target.layRoot = null;
  }
}
