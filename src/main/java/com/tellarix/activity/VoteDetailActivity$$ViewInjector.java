/*
 * Binds the eleven view fields of VoteDetailActivity to views found in a source through a
 * ButterKnife finder, and clears them again. inject looks up each layout id with findRequiredView,
 * which fails when the view is absent, then casts the view to the field's declared type. reset
 * nulls the same eleven fields. ButterKnife.inject(this) in the activity's onCreate runs inject,
 * so the fields can be used only after that call.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class VoteDetailActivity$$ViewInjector<T extends com.tellarix.activity.VoteDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines finds one required view by id and casts it into its field. The quoted
   * description names the field, so a missing or wrongly typed view is reported against that
   * field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_vnum, "field 'tvVnum'");
    target.tvVnum = finder.castView(view, R.id.tv_vnum, "field 'tvVnum'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.btn_vote, "field 'btnVote'");
    target.btnVote = finder.castView(view, R.id.btn_vote, "field 'btnVote'");
    view = finder.findRequiredView(source, R.id.btn_checkothers, "field 'btnCheckothers'");
    target.btnCheckothers = finder.castView(view, R.id.btn_checkothers, "field 'btnCheckothers'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Nulls every field set by inject, so the activity no longer holds references to the views.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvId = null;
    target.tvName = null;
    target.tvVnum = null;
    target.viewpager = null;
    target.indicator = null;
    target.btnVote = null;
    target.btnCheckothers = null;
    target.tvNum = null;
    target.tvContent = null;
  }
}
