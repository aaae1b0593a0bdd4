/*
 * Assigns a vote index row's tv_title, tv_starttime, tv_endtime and tv_status views to the
 * matching holder fields, and reset clears all four to null.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class VoteListIndexAdapter$ViewHolder$$ViewInjector<T extends VoteListIndexAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a layout that lacks one of the four ids makes inject throw rather
    // than leave a field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'"); 
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'"); 
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'"); 
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'"); 
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvStatus = null;
  }
}
