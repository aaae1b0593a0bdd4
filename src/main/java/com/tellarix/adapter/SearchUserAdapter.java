/*
 * Shows searched users as rows with an avatar, a display name and an age, choosing one of three
 * row layouts from the whitch mode given at construction. bindData loads the avatar through
 * ImageLoader and fills the name and time from one UserSearched entry, while createCellView picks
 * the layout for every row.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.ZalteZaApp;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.protocol.UserSearched;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SearchUserAdapter extends BeeBaseAdapter {
	/**
	 * Fixed for the adapter's lifetime, so every row the adapter inflates uses the same layout.
	 */
	private final int whitch;

	public SearchUserAdapter(Context c, ArrayList dataList, int whitch) {
		super(c, dataList);
		this.whitch = whitch;
	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}

	@Override
	protected View bindData(final int position, View cellView, ViewGroup parent, BeeCellHolder h) {
		UserSearched userSearched = (UserSearched)dataList.get(position);

		ViewHolder holder = (ViewHolder)h;
		ImageLoader.getInstance().displayImage("http://203.0.113.1/Uploads/"+ userSearched.avatar, holder.imgUseravatar, ZalteZaApp.options_head);
		// uname is applied after username, so uname wins when both are non-empty; for example,
		// username "a" and uname "b" shows "b". When both are empty the field keeps its previous
		// text.
		if (!StringUtil.isEmpty(userSearched.username)){
			holder.tvUsername.setText(userSearched.username);
		}
		if (!StringUtil.isEmpty(userSearched.uname)){
			holder.tvUsername.setText(userSearched.uname);
		}
		// An empty addtime leaves the time field as it was.
		if (!StringUtil.isEmpty(userSearched.addtime)){
			holder.tvUpdatetime.setText(TimeUtil.timeAgo(userSearched.addtime));
		}

		return null;
	}
	
	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.img_useravatar) CircularImageView imgUseravatar;
		@InjectView(R.id.tv_username) TextView tvUsername;
		@InjectView(R.id.tv_updatetime) TextView tvUpdatetime;

		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}
	}
	
	@Override
	public View createCellView() {
		// Mode 0 uses lay_item_search_user, mode 10 uses lay_item_search_user_2, and mode 3 or any
		// other value uses lay_item_search_user_1. For example, whitch 5 fails the 0, 3 and 10
		// checks and falls through to the _1 layout.
		return whitch==0?mInflater.inflate(R.layout.lay_item_search_user, null):
				(whitch==3?mInflater.inflate(R.layout.lay_item_search_user_1, null):(whitch==10?mInflater.inflate(R.layout.lay_item_search_user_2, null):mInflater.inflate(R.layout.lay_item_search_user_1, null)));
	}


}
