/*
 * Shows a list of Article items as cells with a round avatar, user name, title, support count, hit
 * count, comment count and age. bindData reads the article at the given position and fills the
 * ViewHolder that createCellHolder made for the view from createCellView. Tapping the avatar opens
 * ReplysOfUserActivity with that article's uid.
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

public class ArticleAdapterIndex extends BeeBaseAdapter {
	public ArticleAdapterIndex(Context context, ArrayList data) {
		super(context, data);
	}

	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.img_avatar)
		RoundedWebImageView imgAvatar;
		@InjectView(R.id.tv_username)
		TextView tvUsername;
		@InjectView(R.id.tv_updatetime)
		TextView tvUpdatetime;
		@InjectView(R.id.tv_comment_count)
		TextView tvCommentCount;
		@InjectView(R.id.img_comment)
		ImageView imgComment;
		@InjectView(R.id.tv_content)
		EmojiTextView tvContent;
		@InjectView(R.id.img_pageview)
		ImageView imgPageview;
		@InjectView(R.id.tv_pageview)
		TextView tvPageview;
		@InjectView(R.id.img_praise)
		ImageView imgPraise;
		@InjectView(R.id.tv_praise_count)
		TextView tvPraiseCount;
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
		// Set again on each bind so the listener captures the article now shown. Keeping the old
		// one would open the user of whatever article the cell showed before.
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
		// The praise-count view shows article.support, while the comment count gets its own view
		// below.
		h.tvPraiseCount.setText(article.support);
		h.tvPageview.setText(article.hits);
		h.tvCommentCount.setText(article.comments);
		// The text is "/" followed by the timeAgo result for addtime, so the view never shows the
		// bare age.
		h.tvUpdatetime.setText("/" + TimeUtil.timeAgo(article.addtime));
		return null;
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.article_item, null);
	}
}
