/*
 * Shows search-result articles as rows with an avatar, the article title and a board label. The
 * BeeBaseAdapter hooks split the work: createCellView inflates the row layout, createCellHolder
 * injects its views, and bindData loads the avatar through ImageLoader and fills the two text
 * fields from one Article.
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
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.tellarix.R;
import com.tellarix.protocol.Article;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SearchArticleAdapter extends BeeBaseAdapter {

	public SearchArticleAdapter(Context c, ArrayList dataList) {
		super(c, dataList);

	}
	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}
	
	@Override
	protected View bindData(final int position, View cellView, ViewGroup parent,  BeeCellHolder h) {
		Article Article = (Article)dataList.get(position);
		
		ViewHolder holder = (ViewHolder)h;

		// The shared ImageLoader fetches the avatar asynchronously from a fixed upload path joined
		// with Article.avatar. It uses the app-wide head-image display options.
		ImageLoader.getInstance().displayImage("http://203.0.113.1/Uploads/"+ Article.avatar, holder.imgUseravatar, ZalteZaApp.options_head);
		// An empty value empties its field, so a recycled row does not keep the previous row's
		// text.
		if (!StringUtil.isEmpty(Article.catetitle)){
			// A non-empty category gets a fixed label prefix; for example, catetitle "News" is
			// shown as that prefix followed by "News".
			holder.tvCate.setText("板块:"+Article.catetitle);
		} else {
			holder.tvCate.setText("");
		}
		if (!StringUtil.isEmpty(Article.title)){
			// The view named tvUsername shows the article title here, not a user name.
			holder.tvUsername.setText(Article.title);
		} else {
			holder.tvUsername.setText("");
		}
		return null;
	}
	
	class ViewHolder extends BeeCellHolder {
		@InjectView(R.id.img_useravatar) CircularImageView imgUseravatar;
		@InjectView(R.id.tv_username) TextView tvUsername;
		@InjectView(R.id.tv_cate) TextView tvCate;

		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}
	}
	
	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.lay_item_search_article, null);
	}


}
