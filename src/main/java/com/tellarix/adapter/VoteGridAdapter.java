/*
 * Shows applicants in a vote grid and sends a vote when a cell's button is pressed. bindData fills
 * in the name, id and vote count, loads the image, and sets the button's click behavior from
 * isVoter and the static VoteActivity.isVoteAble. A click stores the row in curPos and calls
 * ArticleModel.postVote. The model's reply comes back through OnMessageResponse, which on success
 * marks that row as voted, turns voting off and redraws the list.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.ToastView;
import com.ZalteZa.view.WebImageView;
import com.tellarix.R;
import com.tellarix.activity.VoteActivity;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Applicant;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteGridAdapter extends BeeBaseAdapter implements BusinessResponse {
	
	private final ArticleModel articleModel ;
	/**
	 * Position of the last clicked row, written by the click handlers and read when the postVote
	 * reply arrives; a second click before the first reply moves it to the newer row.
	 */
	private int curPos ;

	public VoteGridAdapter(Context context, ArrayList dataList) {
		super(context, dataList);
		// Registering this adapter as the listener sends the model's network replies to
		// OnMessageResponse.
		articleModel = new ArticleModel(mContext);
		articleModel.addResponseListener(this);
	}

	@Override
	protected View bindData( final int position, View view, ViewGroup parent, BeeCellHolder holder) {

		final ViewHolder viewHolder = (ViewHolder) holder;

		final Applicant applicant = (Applicant) dataList.get(position);

		viewHolder.tvName.setText(applicant.name);
		viewHolder.tvRank.setText(applicant.id);
		viewHolder.tvVotenum.setText(applicant.vnum + "票");
		
		if ("1".equals(applicant.isVoter))
		{
			viewHolder.tvVote.setText("已投");
			viewHolder.tvVote.setOnClickListener(null);
		}else
		{
			viewHolder.tvVote.setText("投票");
			viewHolder.tvVote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					curPos = position ;
					String uid = new SessionUtil(mContext).getUser().id ;
					articleModel.postVote(applicant.id,uid);
				}
			});
		}
		
		// The image is requested only when imglist exists and its imgsrc is non-empty; otherwise a
		// reused cell keeps whatever image it showed before.
		if (applicant.imglist != null && !StringUtil.isEmpty(applicant.imglist.imgsrc))
		{
			viewHolder.img.setImageWithURL(mContext, "http://203.0.113.10/Uploads/"+applicant.imglist.imgsrc);
		}

		// This block runs after the isVoter block, and its setOnClickListener replaces the
		// listener set there, so isVoteAble decides the final behavior: when it is false a click
		// only shows VoteActivity.MSG, and when it is true a click posts a vote.
		if (!VoteActivity.isVoteAble)
		{
			viewHolder.tvVote.setEnabled(true);
			viewHolder.tvVote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					new ToastView(mContext, VoteActivity.MSG).show();
				}
			});
		}else
		{
			viewHolder.tvVote.setEnabled(true);
			viewHolder.tvVote.setBackgroundResource(R.color.peak_deep);
			viewHolder.tvVote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					curPos = position ;
					String uid = new SessionUtil(mContext).getUser().id ;
					articleModel.postVote(applicant.id,uid);
				}
			});
		}
		
		return null;
	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.vote_item, null);
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)throws JSONException {
		Status resultStatus = new Status(jo);
		// Only replies whose URL ends with the postVote route are handled; a non-OK code leaves
		// the row and the static vote state unchanged.
		if (url.endsWith("c=vote&a=postVote"))
		{
			if (resultStatus.code == Status.OK)
			{
				((Applicant)dataList.get(curPos)).isVoter = "1";
				VoteActivity.isVoteAble = false ;
				VoteActivity.MSG = "您已经投过票了";
				notifyDataSetChanged();
			}
		}
	}

	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.tv_rank) TextView tvRank;
		@InjectView(R.id.tv_vote) TextView tvVote;
		@InjectView(R.id.tv_votenum) TextView tvVotenum;
		@InjectView(R.id.tv_name) TextView tvName;
		@InjectView(R.id.img) WebImageView img;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
