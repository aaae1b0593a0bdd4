/*
 * Full-screen pager over the image strings in the "list" extra. It opens at the "position" extra
 * (default 0) and binds a page indicator to the pager. The adapter is set first, because
 * setCurrentItem and the indicator both work from the pager's pages.
 */
package com.ZalteZa.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ZalteZa.adapter.GalleryImagesAdapter;
import com.tellarix.R;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

public class GalleryImagesActivity extends BaseActivity {

	private ViewPager imagePager;
	private GalleryImagesAdapter galleryImageAdapter;
	private PageIndicator mIndicator;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.gallery_images);
		
		ArrayList<String> strs = getIntent().getStringArrayListExtra("list");
		int position = getIntent().getIntExtra("position", 0);
		
		imagePager = (ViewPager) findViewById(R.id.image_pager);
		galleryImageAdapter = new GalleryImagesAdapter(GalleryImagesActivity.this,strs);
		imagePager.setAdapter(galleryImageAdapter);
		imagePager.setCurrentItem(position);
		
		mIndicator = (PageIndicator) findViewById(R.id.indicator);
		mIndicator.setViewPager(imagePager);

	}

}
