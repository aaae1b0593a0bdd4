/*
 * Shows Vote entries as read-only rows with title, start time, end time and state text, inflated
 * from vote_list_index_item; unlike VoteListAdapter, it sets no click handler.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.protocol.Vote;

import java.util.ArrayList;

public class VoteListIndexAdapter extends BeeBaseAdapter {

	public VoteListIndexAdapter(Context context, ArrayList dataList) {
		super(context, dataList);
	}

	@Override
	protected View bindData(final int position, View view, ViewGroup parent, BeeCellHolder holder) {

		// Items must be Vote objects; start and end are appended after fixed label prefixes, so a
		// null start shows as the text null.
		final Vote vote = (Vote) dataList.get(position);

		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.tvTitle.setText(vote.title);
		viewHolder.tvStarttime.setText("投票时间: " + vote.start);
		viewHolder.tvEndtime.setText("公布时间: " + vote.end);
		// The state is shown as given, with no label in front.
		viewHolder.tvStatus.setText(vote.state);
		
		return null;
	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.vote_list_index_item, null);
	}

	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.tv_title) TextView tvTitle;
		@InjectView(R.id.tv_starttime) TextView tvStarttime;
		@InjectView(R.id.tv_endtime) TextView tvEndtime;
		@InjectView(R.id.tv_status) TextView tvStatus;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
