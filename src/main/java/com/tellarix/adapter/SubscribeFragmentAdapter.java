/*
 * Supplies a three-page pager with one SubscribeFragment per tab title, and passes each page index
 * as the "whitch" argument.
 */
package com.tellarix.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tellarix.fragment.SubscribeFragment;

public class SubscribeFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * The titles set the page count and order, so pages 0, 1 and 2 get whitch 0, 1 and 2.
	 */
	private String[] titles = { "我的订阅", "最新发帖", "最近回复"};

	public SubscribeFragmentAdapter(FragmentManager fm) {
		super(fm);

	}

	@Override
	public Fragment getItem(int position) {
		// A new fragment is built on each call. SubscribeFragment reads the page index from the
		// "whitch" argument.
		SubscribeFragment subscribeFragment = new SubscribeFragment();
		Bundle args=new Bundle();
		args.putInt("whitch",position);

		subscribeFragment.setArguments(args);

		return subscribeFragment;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
