/*
 * Lists Vote entries with their title, start time and end time, and opens VoteActivity for a vote
 * when its check-detail view is clicked. Rows are inflated from vote_list_item by createCellView,
 * wrapped by createCellHolder and filled for each position by bindData.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.activity.VoteActivity;
import com.tellarix.protocol.Vote;

import java.util.ArrayList;

public class VoteListAdapter extends BeeBaseAdapter {

	public VoteListAdapter(Context context, ArrayList dataList) {
		super(context, dataList);
	}

	@Override
	protected View bindData(final int position, View view, ViewGroup parent, BeeCellHolder holder) {

		final Vote vote = (Vote) dataList.get(position);

		ViewHolder viewHolder = (ViewHolder) holder;
		viewHolder.tvTitle.setText(vote.title);
		viewHolder.tvStarttime.setText("投票时间: " + vote.start);
		viewHolder.tvEndtime.setText("公布时间: " + vote.end);
		
		// The listener captures this row's Vote and is set again on every bind, so a reused row
		// opens the vote it shows now.
		viewHolder.tvCheckDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, VoteActivity.class);
				// VoteActivity receives the vote id under the key "id" and the int 1 under
				// "whitch".
				intent.putExtra("id", vote.id);
				intent.putExtra("whitch", 1);
				mContext.startActivity(intent);
			}
		});
		return null;
	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.vote_list_item, null);
	}

	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.tv_title) TextView tvTitle;
		@InjectView(R.id.tv_starttime) TextView tvStarttime;
		@InjectView(R.id.tv_endtime) TextView tvEndtime;
		@InjectView(R.id.tv_line) TextView tvLine;
		@InjectView(R.id.tv_check_detail) TextView tvCheckDetail;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
