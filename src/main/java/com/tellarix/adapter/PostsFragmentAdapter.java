/*
 * Supplies a two-page pager with one PostFragment per tab title, and tells each fragment its page
 * index through the "whitch" argument.
 */
package com.tellarix.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tellarix.fragment.PostFragment;

public class PostsFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * The array length sets the page count and entry i is the title of page i, so adding a title
	 * adds a page.
	 */
	private  String[] titles = { "最新发帖", "最近回复"};

	public PostsFragmentAdapter(FragmentManager fm) {
		super(fm);

	}

	@Override
	public Fragment getItem(int position) {
		// A new fragment is built on each call, and position 0 or 1 is stored as the "whitch" int
		// for PostFragment to read.
		PostFragment postFragment = new PostFragment();
		Bundle args=new Bundle();
		args.putInt("whitch",position);
		postFragment.setArguments(args);
		return postFragment;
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
