package com.ZalteZa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ZalteZa.ZalteZaApp;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * Avatar ImageView that loads its picture from a URL and shows it cropped to a circle.
 */
public class RoundedWebImageView extends ImageView {

	public RoundedWebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads url into this view in the background, with the avatar placeholder meanwhile. */
	public void setImageWithURL(Context c, String url) {
		// Built on every call. cloneFrom keeps the avatar placeholders and caching, and only the
		// circle displayer is added.
		DisplayImageOptions rounded = new DisplayImageOptions.Builder()
				.cloneFrom(ZalteZaApp.options_head)
				.displayer(new CircleBitmapDisplayer())
				.build();
		// Must run after ZalteZaApp.onCreate, because options_head is null before that.
		ImageLoader.getInstance().displayImage(url, this, rounded);
	}
}
