/*
 * Shows subscribed-feed articles as rows with an author avatar, name, title, counters and age, and
 * opens the author's replies when the avatar is tapped. bindData reads one Article, starts the
 * avatar load through ImageLoader, installs the click listener and fills the text views.
 * createCellView and createCellHolder supply the inflated row and its injected views.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.ZalteZaApp;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.view.EmojiTextView;
import com.ZalteZa.view.RoundedWebImageView;
import com.tellarix.R;
import com.tellarix.activity.ReplysOfUserActivity;
import com.tellarix.protocol.Article;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SubscribeArticleAdapter extends BeeBaseAdapter {

	public SubscribeArticleAdapter(Context c, ArrayList dataList) {
		super(c, dataList);

	}


	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}




	@Override
	protected View bindData(final int position, View cellView, ViewGroup parent,  BeeCellHolder h) {
		// Declared final so the avatar click listener can read this article's uid when tapped.
		final Article Article = (Article)dataList.get(position);

		ViewHolder holder = (ViewHolder)h;

		ImageLoader.getInstance().displayImage("http://203.0.113.1/Uploads/" + Article.avatar, holder.imgAvatar, ZalteZaApp.options_head);
		// The listener is replaced on each bind, so a recycled row opens the author of the article
		// it currently shows.
		holder.imgAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens ReplysOfUserActivity from mContext, passing the author's uid under the
				// "uid" extra.
				Intent intent = new Intent(mContext, ReplysOfUserActivity.class);
				intent.putExtra("uid", Article.uid);
				mContext.startActivity(intent);
			}
		});

		holder.tvUsername.setText(Article.uname);

		// An empty title leaves tvContent with its previous text.
		if (!StringUtil.isEmpty(Article.title)){
			holder.tvContent.setText(Article.title);
		}

		// The view named tvPraiseCount receives the comment count. The counter icons keep their
		// inflated state.
		holder.tvPraiseCount.setText(Article.comments);

		holder.tvPageview.setText(Article.hits);

		holder.tvUpdatetime.setText(TimeUtil.timeAgo(Article.addtime));


		return null;
	}



	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.img_avatar) RoundedWebImageView imgAvatar;
		@InjectView(R.id.tv_username)TextView tvUsername;
		@InjectView(R.id.tv_content)EmojiTextView tvContent;
		@InjectView(R.id.img_pageview) ImageView imgPageview;
		@InjectView(R.id.tv_pageview)TextView tvPageview;
		@InjectView(R.id.img_comment) ImageView imgComment;
		@InjectView(R.id.tv_praise_count)TextView tvPraiseCount;
		@InjectView(R.id.tv_updatetime)TextView tvUpdatetime;


		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);

		}
	}



	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.article_item_subscribe, null);
	}


}
