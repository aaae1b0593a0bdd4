package com.ZalteZa.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ZalteZa.ZalteZaApp;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * One full-screen page per image. The list holds upload paths as the screens receive them from
 * the server (imgsrc), so each page loads it under the image host's /Uploads/ folder.
 */
public class GalleryImagesAdapter extends PagerAdapter {

	private Context mContext;
	private ArrayList<String> imageUrls;

	public GalleryImagesAdapter(Context c, ArrayList<String> imageUrls) {
		mContext = c;
		this.imageUrls = imageUrls;
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so the key and the view are the same
		// object.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(mContext);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Entries must be relative upload paths; a full URL here would be appended to the host
		// path.
		ImageLoader.getInstance().displayImage("http://203.0.113.10/Uploads/" + imageUrls.get(position), imageView,
				ZalteZaApp.options);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Pages outside the pager's offscreen limit are removed and rebuilt when they come back.
		container.removeView((View) object);
	}
}
