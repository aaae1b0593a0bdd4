package com.tellarix.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tellarix.fragment.MainTabFragment;

/**
 * Three pages of the share board, each a MainTabFragment told its tab (and so its sort order) by
 * position. The string given to the constructor is not used by the pages.
 */
public class MainTabFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * The order of the titles must match the positions 0, 1 and 2 that MainTabFragment maps to its
	 * sort codes.
	 */
	private String[] titles = { "最新", "最热", "推荐" };

	/**
	 * type is not kept. Every page is built from its position alone.
	 */
	public MainTabFragmentAdapter(FragmentManager fm, String type) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		MainTabFragment mainTabFragment = new MainTabFragment();
		Bundle args = new Bundle();
		// MainTabFragment maps 0, 1, 2 to its sort codes.
		args.putInt("whitch", position);
		// "whitch" is the only argument the pages get.
		mainTabFragment.setArguments(args);
		return mainTabFragment;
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
