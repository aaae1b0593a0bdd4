package com.tellarix.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.EmojiEditText;
import com.tellarix.R;

import it.sephiroth.android.library.widget.HListView;

/**
 * ButterKnife binder for PublishCommentActivity. Each annotated field gets the view with the
 * matching id from the layout. findRequiredView fails if an id is absent, and castView fails if
 * the view is not of the field's declared type. The field names passed as strings only appear in
 * those failure messages, so they should match the real field names to keep the errors readable.
 */
public class PublishCommentActivity$$ViewInjector<T extends PublishCommentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = (TextView) finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view = (View) finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = (EmojiEditText) finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = (View) finder.findRequiredView(source, R.id.img_emoj, "field 'imgEmoj'");
    target.imgEmoj = (ImageView) finder.castView(view, R.id.img_emoj, "field 'imgEmoj'");
    view = (View) finder.findRequiredView(source, R.id.tv_line_one, "field 'tvLineOne'");
    target.tvLineOne = (TextView) finder.castView(view, R.id.tv_line_one, "field 'tvLineOne'");
    view = (View) finder.findRequiredView(source, R.id.img_selectpic, "field 'imgSelectpic'");
    target.imgSelectpic = (ImageView) finder.castView(view, R.id.img_selectpic, "field 'imgSelectpic'");
    view = (View) finder.findRequiredView(source, R.id.tv_line_two, "field 'tvLineTwo'");
    target.tvLineTwo = (TextView) finder.castView(view, R.id.tv_line_two, "field 'tvLineTwo'");
    view = (View) finder.findRequiredView(source, R.id.img_takepic, "field 'imgTakepic'");
    target.imgTakepic = (ImageView) finder.castView(view, R.id.img_takepic, "field 'imgTakepic'");
    view = (View) finder.findRequiredView(source, R.id.tv_line_three, "field 'tvLineThree'");
    target.tvLineThree = (TextView) finder.castView(view, R.id.tv_line_three, "field 'tvLineThree'");
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = (View) finder.findRequiredView(source, R.id.lay_comment_view, "field 'layCommentView'");
    target.layCommentView = (RelativeLayout) finder.castView(view, R.id.lay_comment_view, "field 'layCommentView'");
    view = (View) finder.findRequiredView(source, R.id.list_imgs, "field 'listImgs'");
    target.listImgs = (HListView) finder.castView(view, R.id.list_imgs, "field 'listImgs'");
    view = (View) finder.findRequiredView(source, R.id.grid_emojs, "field 'gridEmojs'");
    target.gridEmojs = (GridView) finder.castView(view, R.id.grid_emojs, "field 'gridEmojs'");
    view = (View) finder.findRequiredView(source, R.id.lay_root, "field 'layRoot'");
    target.layRoot = (LinearLayout) finder.castView(view, R.id.lay_root, "field 'layRoot'");
  }

  /**
   * Clears every bound view reference so the activity stops holding views after unbinding. Any
   * field added to inject should also be cleared here, or it will keep its view alive.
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
