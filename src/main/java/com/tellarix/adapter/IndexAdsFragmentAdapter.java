/*
 * Feeds an ad pager with one ImageLoadFragment per IndexImage. getItem passes the image at the
 * requested position to a new fragment under the argument key indeximg, and getCount follows the
 * list's size. The list is stored rather than copied, so later changes to it alter the page count.
 */
package com.tellarix.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tellarix.fragment.ImageLoadFragment;
import com.tellarix.protocol.IndexImage;

import java.util.List;

// 首页广告
public class IndexAdsFragmentAdapter extends FragmentPagerAdapter {

    private final List<IndexImage> datalist;

    public IndexAdsFragmentAdapter(FragmentManager fm, List datalist) {
        super(fm);
        this.datalist=datalist;
    }

    @Override
    public Fragment getItem(int position) {
        ImageLoadFragment indexAdFragment = new ImageLoadFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("indeximg", datalist.get(position));
        indexAdFragment.setArguments(bundle);
        return indexAdFragment;
    }

    @Override
    public int getCount() {
        return datalist.size();
    }
}
