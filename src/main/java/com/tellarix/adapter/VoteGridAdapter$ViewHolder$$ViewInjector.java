package com.tellarix.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.WebImageView;
import com.tellarix.R;

/**
 * Looks up all five cell views by id and casts each one; any missing view or wrong type fails at
 * row creation.
 */
public class VoteGridAdapter$ViewHolder$$ViewInjector<T extends VoteGridAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = (TextView) finder.castView(view, R.id.tv_rank, "field 'tvRank'"); 
    view = (View) finder.findRequiredView(source, R.id.tv_vote, "field 'tvVote'");
    target.tvVote = (TextView) finder.castView(view, R.id.tv_vote, "field 'tvVote'"); 
    view = (View) finder.findRequiredView(source, R.id.tv_votenum, "field 'tvVotenum'");
    target.tvVotenum = (TextView) finder.castView(view, R.id.tv_votenum, "field 'tvVotenum'"); 
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'"); 
    // img must be a WebImageView in vote_item, since bindData loads URLs into it.
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (WebImageView) finder.castView(view, R.id.img, "field 'img'"); 
  }

  /**
   * Clears every bound view so the holder no longer references the inflated row.
   */
  @Override public void reset(T target) {
    target.tvRank = null;
    target.tvVote = null;
    target.tvVotenum = null;
    target.tvName = null;
    target.img = null;
  }
}
