/*
 * Shows a list of Article items as cells with a round avatar, user name, title, comment count, hit
 * count, age and an optional check box. Tapping the avatar opens ReplysOfUserActivity for that
 * article's author. The check box appears only when the article is marked checkAble. Its ticks are
 * written straight into the article's checked flag, so the selection lives in the data list rather
 * than in the reused cells.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.CircleTransform;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.RoundedWebImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellarix.R;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.protocol.Article;

import java.util.ArrayList;

public class ArticleAdapterCommunity extends BeeBaseAdapter {
	public ArticleAdapterCommunity(Context context, ArrayList data) {
		super(context, data);
	}

	/**
	 * Holds the views of one cell, so bindData can reach them without looking them up on every
	 * bind.
	 */
	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.tv_username)
		TextView tvUsername;
		@InjectView(R.id.img_avatar)
		RoundedWebImageView imgAvatar;
		@InjectView(R.id.tv_content)
		EmojiTextView tvContent;
		@InjectView(R.id.img_pageview)
		ImageView imgPageview;
		@InjectView(R.id.tv_pageview)
		TextView tvPageview;
		@InjectView(R.id.img_comment)
		ImageView imgComment;
		@InjectView(R.id.tv_praise_count)
		TextView tvPraiseCount;
		@InjectView(R.id.tv_updatetime)
		TextView tvUpdatetime;
		@InjectView(R.id.cb_check)
		CheckBox cbCheck;
		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}
	}

	@Override
	protected BeeCellHolder createCellHolder(View cell) {
		return new ViewHolder(cell);
	}

	@Override
	protected View bindData(int p, View convertView, ViewGroup parent, BeeCellHolder holder) {
		final Article article = (Article) dataList.get(p);
		ViewHolder h = (ViewHolder) holder;
		Glide.with(mContext).load("http://203.0.113.1/Uploads/" + article.avatar).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_user_icon).crossFade().transform(new CircleTransform(mContext)).into(h.imgAvatar);
		// A new listener is set on every bind so it captures the article now at this position. A
		// reused cell would otherwise open the previous article's user.
		h.imgAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(mContext, ReplysOfUserActivity.class);
				it.putExtra("uid", article.uid);
				mContext.startActivity(it);
			}
		});
		h.tvUsername.setText(article.uname);
		if(!StringUtil.isEmpty(article.title)){
			h.tvContent.setText(article.title);
		}
		// The praise-count view shows article.comments here.
		h.tvPraiseCount.setText(article.comments);
		h.tvPageview.setText(article.hits);
		h.tvUpdatetime.setText(TimeUtil.timeAgo(article.addtime));

		// GONE rather than INVISIBLE, so rows whose article is not checkAble leave no space for
		// the box.
		if(article.checkAble){
			h.cbCheck.setVisibility(View.VISIBLE);
		}else{
			h.cbCheck.setVisibility(View.GONE);
		}
		// The box then shows article.checked; the listener is set first, so that a recycled box
		// writes only into the article it now shows.
		h.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Stored on the model, so the tick survives the cell being reused for another
				// position.
				article.checked = isChecked;
			}
		});
		h.cbCheck.setChecked(article.checked);

		return null;
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.article_item_myshare, null);
	}
}
