package com.tellarix.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tellarix.fragment.ArticleListFragment;

/**
 * Three pages of one forum category, each an ArticleListFragment told its tab by position and
 * the category by id.
 */
public class ArticleListFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * The number and order of the titles fix the page count and the position each page's tab is
	 * given.
	 */
	private String[] titles = { "全部", "精华", "置顶" };
	private String id;

	public ArticleListFragmentAdapter(FragmentManager fm, String id) {
		super(fm);
		// All three pages get the same category id.
		this.id = id;
	}

	/**
	 * FragmentPagerAdapter calls this only when it has no fragment for the position yet, so the
	 * arguments are fixed when the page is created.
	 */
	@Override
	public Fragment getItem(int position) {
		// Position 0 lists all posts, 1 the featured ones, 2 the pinned ones; the fragment reads
		// "whitch" and "id".
		ArticleListFragment articleListFragment = new ArticleListFragment();
		Bundle args = new Bundle();
		args.putInt("whitch", position);
		args.putString("id", id);
		articleListFragment.setArguments(args);
		return articleListFragment;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The pager asks only for positions 0 to getCount() - 1, so the index stays in range.
		return titles[position];
	}
}
