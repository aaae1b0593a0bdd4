/*
 * Renders a list of Article objects as notice rows, showing each article's view, like and comment
 * counters, its title, a fixed author name and its age. The methods are BeeBaseAdapter hooks:
 * createCellView inflates a row, createCellHolder wraps it in a ViewHolder whose fields
 * ButterKnife fills, and bindData copies one article into that holder.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.protocol.Article;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

public class NoticesAdapter extends BeeBaseAdapter {

	public NoticesAdapter(Context c, ArrayList dataList) {
		super(c, dataList);

	}


	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}




	@Override
	protected View bindData(final int position, View cellView, ViewGroup parent,  BeeCellHolder h) {
		// Every entry of dataList must be an Article, otherwise this cast throws
		// ClassCastException.
		Article Article = (Article)dataList.get(position);

		// The holder was built by createCellHolder, so all its view fields are already injected.
		ViewHolder holder = (ViewHolder)h;



		holder.tvPageview.setText(Article.hits);

		holder.tvPraiseCount.setText(Article.support);

		holder.tvCommentCount.setText(Article.comments);

		holder.tvContent.setText(Article.title);

		// The name column shows the same fixed string for every article rather than a per-article
		// author.
		holder.tvUsername.setText("示例官方");

		// The age text is whatever TimeUtil.timeAgo returns for addtime, prefixed with "/".
		holder.tvUpdatetime.setText("/"+ TimeUtil.timeAgo(Article.addtime));


		return null;
	}



	/**
	 * Holds the row's ten child views. The constructor injects them at once, so every field is set
	 * before bindData uses the holder.
	 */
	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.img_avatar) RoundedImageView imgAvatar;
		@InjectView(R.id.tv_username)TextView tvUsername;
		@InjectView(R.id.tv_updatetime)TextView tvUpdatetime;
		@InjectView(R.id.tv_comment_count)TextView tvCommentCount;
		@InjectView(R.id.img_comment) ImageView imgComment;
		@InjectView(R.id.tv_content)TextView tvContent;
		@InjectView(R.id.img_pageview) ImageView imgPageview;
		@InjectView(R.id.tv_pageview)TextView tvPageview;
		@InjectView(R.id.img_praise) ImageView imgPraise;
		@InjectView(R.id.tv_praise_count)TextView tvPraiseCount;


		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);

		}
	}



	@Override
	public View createCellView() {
		// Inflating without a parent means the layout params of the XML root are not resolved
		// against any container.
		return mInflater.inflate(R.layout.article_item_hitory_notices, null);
	}


}
