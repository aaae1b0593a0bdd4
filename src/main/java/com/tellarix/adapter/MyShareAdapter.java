/*
 * Rows of shared Article posts are built through BeeBaseAdapter. createCellView inflates a row,
 * createCellHolder wraps it in a ViewHolder whose fields ButterKnife fills, and bindData writes
 * one article into that holder. Each row shows the title, the raw addtime, the first image when
 * there is one, and a checkbox that appears only when the article is checkAble. Ticking the box
 * stores the checked state on the article itself, so the state survives view reuse.
 */
package com.tellarix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.view.WebImageView;
import com.tellarix.R;
import com.tellarix.protocol.Article;

import java.util.ArrayList;

public class MyShareAdapter extends BeeBaseAdapter {

	public MyShareAdapter(Context c, ArrayList dataList) {
		super(c, dataList);
	}

	@Override
	protected BeeCellHolder createCellHolder(View cellView) {
		return new ViewHolder(cellView);
	}

	@Override
	protected View bindData(int position, View cellView, ViewGroup parent,
			BeeCellHolder h) {
		final Article article = (Article) dataList.get(position);
		ViewHolder viewHolder = (ViewHolder) h;

		viewHolder.tvTitle.setText(article.title);
		viewHolder.tvUpdatetime.setText(article.addtime);
		// Only the first image is loaded, and only when its imgsrc is not empty; otherwise img is
		// not touched here.
		if (article.imglist != null && article.imglist.size() > 0) { // 有image
			Article.ImglistEntity imgItem=article.imglist.get(0);
			if (!StringUtil.isEmpty(imgItem.imgsrc)){
				viewHolder.img.setImageWithURL(mContext, "http://203.0.113.10/Uploads/" + imgItem.imgsrc);	
			}
			
			
		}
		// checkAble controls only visibility; the checked state is applied to the box either way.
		if (article.checkAble){
			viewHolder.cbCheck.setVisibility(View.VISIBLE);
		}else{
			viewHolder.cbCheck.setVisibility(View.GONE);
		}
		// The listener is replaced on each bind so the box updates the article of the current
		// position; only then does the box take that article's state.
		viewHolder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				article.checked = isChecked;
			}
		});
		// setChecked runs after the new listener is attached, so a state change it causes is
		// written to this row's own article.
		viewHolder.cbCheck.setChecked(article.checked);
		return null;
	}

	@Override
	public View createCellView() {
		return mInflater.inflate(R.layout.my_share_item, null);
	}

	class ViewHolder extends BeeCellHolder {

		@InjectView(R.id.tv_updatetime)
		TextView tvUpdatetime;
		@InjectView(R.id.img_cirle)
		ImageView imgCirle;
		@InjectView(R.id.tv_line)
		TextView tvLine;
		@InjectView(R.id.img)
		WebImageView img;
		@InjectView(R.id.tv_title)
		TextView tvTitle;
		@InjectView(R.id.lay_img)
		RelativeLayout layImg;
		@InjectView(R.id.cb_check)
		CheckBox cbCheck;
		ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}

	}
}
