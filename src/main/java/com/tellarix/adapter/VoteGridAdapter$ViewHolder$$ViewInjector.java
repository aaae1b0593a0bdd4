/*
 * Looks up the five views of a vote grid cell by id and assigns them to the holder's tvRank,
 * tvVote, tvVotenum, tvName and img fields. reset nulls all five so the holder no longer points at
 * the row's views.
 */
package com.tellarix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

public class VoteGridAdapter$ViewHolder$$ViewInjector<T extends VoteGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call throws if its id is absent, so the cell layout must hold all five
    // ids. castView converts each view to its field's declared type, which for img is
    // WebImageView.
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'"); 
    view = finder.findRequiredView(source, R.id.tv_vote, "field 'tvVote'");
    target.tvVote = finder.castView(view, R.id.tv_vote, "field 'tvVote'"); 
    view = finder.findRequiredView(source, R.id.tv_votenum, "field 'tvVotenum'");
    target.tvVotenum = finder.castView(view, R.id.tv_votenum, "field 'tvVotenum'"); 
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'"); 
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'"); 
  }

  @Override public void reset(T target) {
    target.tvRank = null;
    target.tvVote = null;
    target.tvVotenum = null;
    target.tvName = null;
    target.img = null;
  }
}
