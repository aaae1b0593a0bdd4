/*
 * Binds the views of PublishCommunityActivity's layout to the activity's fields, and clears them
 * again. inject looks up each id under source through the Finder, casts the view to the field's
 * type and assigns it. reset sets the same fields back to null. ButterKnife.inject(activity) finds
 * this class by the target class's name followed by "$$ViewInjector", so the name and the package
 * must stay in step with the activity.
 */
package com.tellarix.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * The bound on T lets one injector serve PublishCommunityActivity and any subclass, because it
 * writes only fields declared there. Those fields have package access, so this class must stay in
 * the activity's package to assign them directly.
 */
public class PublishCommunityActivity$$ViewInjector<T extends com.tellarix.activity.PublishCommunityActivity>   implements ButterKnife.Injector<T> {

  /**
   * source is the object the Finder searches; it is the activity itself when
   * ButterKnife.inject(this) is used. findRequiredView throws when an id is absent. A layout
   * missing any of these 24 views therefore fails at the first missing one, and the fields after
   * it stay unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is read only by the cast that follows
    // it.
    View view;
    // The quoted description names the target field. It appears only in the exception message when
    // the lookup or the cast fails, so keep it in step with the field name.
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.<DarkImageView>castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.<TextView>castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
    target.tvPublish = finder.<TextView>castView(view, R.id.tv_publish, "field 'tvPublish'");
    view = finder.findRequiredView(source, R.id.edt_title, "field 'edtTitle'");
    target.edtTitle = finder.<EditText>castView(view, R.id.edt_title, "field 'edtTitle'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.<TextView>castView(view, R.id.tv_line, "field 'tvLine'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.<TextView>castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.lay_select_topic, "field 'laySelectTopic'");
    target.laySelectTopic = finder.<LinearLayout>castView(view, R.id.lay_select_topic, "field 'laySelectTopic'");
    view = finder.findRequiredView(source, R.id.tv_line__ten, "field 'tvLineTen'");
    target.tvLineTen = finder.<TextView>castView(view, R.id.tv_line__ten, "field 'tvLineTen'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    // The content box is cast to the custom EmojiEditText, so the layout must declare that class
    // for this id, or castView throws.
    target.edtContent = finder.<EmojiEditText>castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.list_imgs, "field 'listImgs'");
    // The image strip is the horizontal list from the it.sephiroth library. The activity therefore
    // attaches that library's item-click listener type to it, not Android's.
    target.listImgs = finder.<HListView>castView(view, R.id.list_imgs, "field 'listImgs'");
    view = finder.findRequiredView(source, R.id.cb_show_in_forum, "field 'cbShowInForum'");
    target.cbShowInForum = finder.<CheckBox>castView(view, R.id.cb_show_in_forum, "field 'cbShowInForum'");
    view = finder.findRequiredView(source, R.id.lay_cb, "field 'layCb'");
    target.layCb = finder.<LinearLayout>castView(view, R.id.lay_cb, "field 'layCb'");
    view = finder.findRequiredView(source, R.id.img_emoj, "field 'imgEmoj'");
    target.imgEmoj = finder.<ImageView>castView(view, R.id.img_emoj, "field 'imgEmoj'");
    view = finder.findRequiredView(source, R.id.tv_line_one, "field 'tvLineOne'");
    target.tvLineOne = finder.<TextView>castView(view, R.id.tv_line_one, "field 'tvLineOne'");
    view = finder.findRequiredView(source, R.id.img_selectpic, "field 'imgSelectpic'");
    target.imgSelectpic = finder.<ImageView>castView(view, R.id.img_selectpic, "field 'imgSelectpic'");
    view = finder.findRequiredView(source, R.id.tv_line_two, "field 'tvLineTwo'");
    target.tvLineTwo = finder.<TextView>castView(view, R.id.tv_line_two, "field 'tvLineTwo'");
    view = finder.findRequiredView(source, R.id.img_takepic, "field 'imgTakepic'");
    target.imgTakepic = finder.<ImageView>castView(view, R.id.img_takepic, "field 'imgTakepic'");
    view = finder.findRequiredView(source, R.id.tv_line_three, "field 'tvLineThree'");
    target.tvLineThree = finder.<TextView>castView(view, R.id.tv_line_three, "field 'tvLineThree'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.<ImageView>castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.lay_comment_view, "field 'layCommentView'");
    target.layCommentView = finder.<RelativeLayout>castView(view, R.id.lay_comment_view, "field 'layCommentView'");
    view = finder.findRequiredView(source, R.id.lay_root, "field 'layRoot'");
    // layRoot is read by the activity's layout listener to judge keyboard height, so it must be
    // the full-height container of the content.
    target.layRoot = finder.<LinearLayout>castView(view, R.id.lay_root, "field 'layRoot'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.<TextView>castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.lay_address, "field 'layAddress'");
    target.layAddress = finder.<LinearLayout>castView(view, R.id.lay_address, "field 'layAddress'");
    view = finder.findRequiredView(source, R.id.grid_emojs, "field 'gridEmojs'");
    // No field depends on another, so the order of these pairs only decides which missing id is
    // reported first.
    target.gridEmojs = finder.<GridView>castView(view, R.id.grid_emojs, "field 'gridEmojs'");
  }

  /**
   * Nulls every field that inject set, so the target no longer holds its views. Any code that
   * touches these fields after reset reads null.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvPublish = null;
    target.edtTitle = null;
    target.tvLine = null;
    target.tvCategory = null;
    target.laySelectTopic = null;
    target.tvLineTen = null;
    target.edtContent = null;
    target.listImgs = null;
    target.cbShowInForum = null;
    target.layCb = null;
    target.imgEmoj = null;
    target.tvLineOne = null;
    target.imgSelectpic = null;
    target.tvLineTwo = null;
    target.imgTakepic = null;
    target.tvLineThree = null;
    target.imgBack = null;
    target.layCommentView = null;
    target.layRoot = null;
    target.tvAddress = null;
    target.layAddress = null;
    // All 24 fields from inject are cleared here, so a field added to inject needs a matching line
    // in this method.
    target.gridEmojs = null;
  }
}
