/*
 * Finds the five views of a vote list row by id and stores them in the holder's tvTitle,
 * tvStarttime, tvEndtime, tvLine and tvCheckDetail fields; reset sets each of them back to null.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class VoteListAdapter$ViewHolder$$ViewInjector<T extends VoteListAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is missing from the inflated row, naming the field in its
    // message, and castView fits the view to the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'"); 
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'"); 
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'"); 
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'"); 
    view = finder.findRequiredView(source, R.id.tv_check_detail, "field 'tvCheckDetail'");
    target.tvCheckDetail = finder.castView(view, R.id.tv_check_detail, "field 'tvCheckDetail'"); 
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvLine = null;
    target.tvCheckDetail = null;
  }
}
