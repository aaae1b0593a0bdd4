package com.ZalteZa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ZalteZa.ZalteZaApp;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * ImageView that loads its picture from a URL through the image loader.
 */
public class WebImageView extends ImageView {

	public WebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads url into this view in the background, with the content-image placeholder meanwhile. */
	public void setImageWithURL(Context c, String url) {
		// Needs ZalteZaApp.onCreate to have run. A null or empty url shows the placeholder.
		ImageLoader.getInstance().displayImage(url, this, ZalteZaApp.options);
	}
}
