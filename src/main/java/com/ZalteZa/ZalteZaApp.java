package com.ZalteZa;

import android.app.Application;

import com.baidu.location.LocationClient;
import com.external.activeandroid.ActiveAndroid;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tellarix.R;

/**
 * Application object: sets up the image loader with its two display option sets (content images
 * and avatars), the local database and the location client that IndexActivity configures.
 */
public class ZalteZaApp extends Application {

	/** Options for content images: grey placeholder while loading and on failure. */
	public static DisplayImageOptions options;
	/** Options for avatars: default user icon while loading and on failure. */
	public static DisplayImageOptions options_head;

	/** Shared location client; IndexActivity registers its listener, sets options and starts it. */
	public LocationClient mLocationClient;

	@Override
	public void onCreate() {
		// Everything below must be ready before any activity shows images or touches the database.
		super.onCreate();

		// Memory and disk caching are on for both sets, so list rows do not refetch on scroll.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_image)
				.showImageForEmptyUri(R.drawable.default_image)
				.showImageOnFail(R.drawable.default_image)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		// The static option sets are null until this runs, so no view may load images before
		// Application.onCreate.
		options_head = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_user_icon)
				.showImageForEmptyUri(R.drawable.default_user_icon)
				.showImageOnFail(R.drawable.default_user_icon)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		// Image loading throws until the loader is initialised here.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

		// ActiveAndroid must be initialised before any model is read or saved.
		ActiveAndroid.initialize(this);

		// Created once here, so every screen shares one client instance.
		mLocationClient = new LocationClient(this);
	}
}
