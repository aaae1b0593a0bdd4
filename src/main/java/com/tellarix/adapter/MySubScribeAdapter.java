/*
 * A list of Article items shows each one's author avatar and name with a subscribe toggle. A
 * subscribed row asks for confirmation in a shared dialog before sending a subscribe delete
 * request. An unsubscribed row sends a subscribe post request at once. Both paths store the row's
 * position in curPos. OnMessageResponse picks its action by URL suffix: a successful delete
 * removes that item, and a successful post marks it subscribed. Both then refresh, so bindData
 * redraws the button. Tapping the avatar opens ReplysOfUserActivity for the article's uid when it
 * is not empty.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.ZalteZaApp;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.MyDialogTwo;
import com.tellarix.R;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MySubScribeAdapter extends BeeBaseAdapter implements
		BusinessResponse {
	/**
	 * Created on first use and reused for every row, so its button listeners are replaced on each
	 * open to act on the row just tapped.
	 */
	private MyDialogTwo myDialog;

	private final ArticleModel articleModel;
	private final User user;
	private String uid;
	/**
	 * Position of the last confirmed unsubscribe or of the last subscribe tap; the reply handler
	 * reads it.
	 */
	private int curPos;

	public MySubScribeAdapter(Context c,
                              ArrayList dataList) {
		super(c, dataList);
		articleModel = new ArticleModel(mContext);
		articleModel.addResponseListener(this);
		user = new SessionUtil(mContext).getUser();
		if (user != null) {
			uid = user.id;
		}

	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}

	@Override
	protected View bindData(final int position, View cellView, ViewGroup parent,
			BeeCellHolder h) {
		final Article article = (Article) dataList.get(position);
		ViewHolder viewHolder = (ViewHolder) h;

		if (!StringUtil.isEmpty(article.avatar)) {
			ImageLoader.getInstance().displayImage(
					"http://203.0.113.10/Uploads/" + article.avatar,
					viewHolder.imgUseravatar, ZalteZaApp.options_head);
		}

		viewHolder.tvUsername.setText(article.uname);
		// Both branches set the text, background, color and listener, so a reused cell never keeps
		// the other state's look or click action.
		if (article.isSubscribed) { // 已订阅
			viewHolder.tvSubscribe.setText("已订阅");
			viewHolder.tvSubscribe.setBackgroundResource(R.color.text_hint_color3);
			viewHolder.tvSubscribe.setTextColor(Color.parseColor("#6a6e70"));
			viewHolder.tvSubscribe.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (myDialog == null) {
						myDialog = new MyDialogTwo(mContext, "温馨提示","您确定要取消该用户的订阅吗?");
					}
					myDialog.positive.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							myDialog.dismiss();
							// curPos is set only on confirm, so cancelling leaves it unchanged.
							curPos = position;
							articleModel.subscribedelInfo(uid, article.id);
						}
					});

					myDialog.negative.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							myDialog.dismiss();

						}
					});

					myDialog.show();
				}
			});
		} else { // 订阅
			viewHolder.tvSubscribe.setText("订阅");
			viewHolder.tvSubscribe.setBackgroundResource(R.drawable.bg_normal_yellow);
			viewHolder.tvSubscribe.setTextColor(Color.parseColor("#ffffff"));
			viewHolder.tvSubscribe.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					curPos = position;
					// No confirmation is asked; the request goes out on a single tap.
					articleModel.subscribepostInfo(uid, article.id);
				}
			});
		}
		// The listener is set on every bind so it always uses the article of the current position.
		viewHolder.imgUseravatar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!StringUtil.isEmpty(article.uid)) {
					Intent intent = new Intent(mContext,
							ReplysOfUserActivity.class);
					intent.putExtra("uid", article.uid);
					mContext.startActivity(intent);
				}
			}
		});
		return null;
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.subscribe_item, null);
	}

	class ViewHolder extends BeeCellHolder {

		@InjectView(R.id.img_useravatar)
		CircularImageView imgUseravatar; // 头像
		@InjectView(R.id.tv_username)
        TextView tvUsername;
		@InjectView(R.id.tv_subscribe)
		TextView tvSubscribe; // 关注

		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}

	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		Status sta = new Status(jo);
		// Only the unsubscribe and subscribe replies are handled; other URLs change nothing.
		if (url.endsWith("c=subscribe&a=delInfo")) {
			Toast.makeText(mContext, sta.message, Toast.LENGTH_SHORT).show();
			if (sta.code == Status.OK) {
				dataList.remove(curPos);
				notifyDataSetChanged();
			}
		} else if (url.endsWith("c=subscribe&a=postInfo")) {
			Toast.makeText(mContext, sta.message, Toast.LENGTH_SHORT).show();
			if (sta.code == Status.OK) {
				((Article) dataList.get(curPos)).isSubscribed = true;
				notifyDataSetChanged();
			}

		}
	}

}
