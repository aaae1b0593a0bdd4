/*
 * Feeds a list of Article items into cells of a staggered layout: each cell shows how long ago the
 * article was added, its comment count, its title, a round avatar and a picture whose height
 * follows a ratio. createCellView inflates the cell, createCellHolder wraps it in a ViewHolder,
 * and bindData fills that holder for one position. The picture's ratio is the first image's height
 * over its width when that image has a source, and a random value otherwise. Every ratio used is
 * recorded per position in a static map shared by all instances.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.CircleTransform;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.view.DynamicHeightImageView;
import com.ZalteZa.view.RoundedWebImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellarix.R;
import com.tellarix.protocol.Article;

import java.util.ArrayList;
import java.util.Random;

public class AdapterRight extends BeeBaseAdapter {
	/**
	 * Keyed by list position. Calling append on an existing key replaces the old ratio, so each
	 * position keeps only its latest one.
	 */
	private static final SparseArray<Double> sPositionHeightRatios = new SparseArray<Double>();
	private final Random mRandom;

	public AdapterRight(Context context, ArrayList data) {
		super(context, data);
		mRandom = new Random();
	}

	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.tv_updatetime)
		TextView  tvUpdatetime;
		@InjectView(R.id.img_circle)
		ImageView imgCircle;
		@InjectView(R.id.tv_orange_line)
		TextView tvOrangeLine;
		@InjectView(R.id.img)
		DynamicHeightImageView img;
		@InjectView(R.id.tv_comment_count)
		TextView tvCommentCount;
		@InjectView(R.id.lay_comment)
		LinearLayout layComment;
		@InjectView(R.id.img_avatar)
		RoundedWebImageView imgAvatar;
		@InjectView(R.id.tv_content)
		TextView tvContent;
		@InjectView(R.id.lay_user)
		LinearLayout layUser;
		@InjectView(R.id.lay_02)
		RelativeLayout lay02;
		ViewHolder(View view){
			super();
			ButterKnife.inject(this, view);
		}
	}

	@Override
	protected BeeCellHolder createCellHolder(View cell) {
		return new ViewHolder(cell);
	}

	@Override
	protected View bindData(final int position, View view, ViewGroup parent, BeeCellHolder holder) {
		final Article article = (Article) dataList.get(position);
		ViewHolder h = (ViewHolder) holder;
		h.tvUpdatetime.setText(TimeUtil.timeAgo(article.addtime));
		h.tvCommentCount.setText(article.comments);
		h.tvContent.setText(article.title);
		// With no avatar the recycled cell's earlier load is cleared, which puts back its
		// placeholder.
		if(!StringUtil.isEmpty(article.avatar)){
			Glide.with(mContext).load("http://203.0.113.1/Uploads/" + article.avatar).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_user_icon).crossFade().transform(new CircleTransform(mContext)).into(h.imgAvatar);
		}else{
			Glide.clear(h.imgAvatar);
		}
		// -1 means no image size known; a random ratio is used instead
		double ratio = -1;
		// The ratio stays -1 when the list is null or empty, or when the first image has no
		// source, so only the first entry ever decides the height. A recycled cell's earlier
		// image load is cleared first, so a cell without a usable image shows the placeholder.
		Glide.clear(h.img);
		if(article.imglist != null && article.imglist.size() > 0){
			if(article.imglist.get(0) != null && !StringUtil.isEmpty(article.imglist.get(0).imgsrc)){
				// The casts make the division fractional: an image 600 tall and 400 wide gives 1.5
				// instead of the 1 that integer division would give.
				ratio = (double) article.imglist.get(0).height /(double) article.imglist.get(0).width;
				Glide.with(mContext).load("http://203.0.113.1/Uploads/" + article.imglist.get(0).imgsrc).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_image).crossFade().into(h.img);
			}
		}
		double positionRatio = getPositionRatio(position, ratio);
		h.img.setHeightRatio(positionRatio);
		return null;
	}

	@Override
	public View createCellView() {
		// Inflated with no parent, so the layout parameters on the layout's root are not applied
		// at this point.
		return mInflater.inflate(R.layout.sbs_item_right, null);
	}

	/**
	 * Turns the -1 marker into a random ratio, records the result for position and returns it. A
	 * known ratio such as 1.5 passes through unchanged.
	 */
	private double getPositionRatio(final int position,double ratio) {
		if(ratio == -1){
			ratio = getRandomHeightRatio();
		}
		Log.d("AdapterRight","ratio:" + ratio);
		sPositionHeightRatios.append(position, ratio);
		return ratio;
	}

	private double getRandomHeightRatio() {
		// nextDouble lies in [0, 1), so the result lies in [1.0, 1.5); a draw of 0.6 gives 1.3.
		return mRandom.nextDouble() / 2 + 1;
	}

}
