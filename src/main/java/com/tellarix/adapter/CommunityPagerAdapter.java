/*
 * Supplies a fixed two-page pager: position 0 gets a CurrentOrdersFragment and every other
 * position gets a HistoryOrderFragment. Tab titles come from the array given at construction.
 */
package com.tellarix.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tellarix.fragment.CurrentOrdersFragment;
import com.tellarix.fragment.HistoryOrderFragment;

public class CommunityPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public CommunityPagerAdapter(FragmentManager fm, String[] titiles) {
        super(fm);
        this.titles = titiles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new CurrentOrdersFragment();
        } else {
            return new HistoryOrderFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so the array needs at least two entries to match getCount.
        return titles[position];
    }
}
