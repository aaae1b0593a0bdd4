/*
 * Runs a three-tab subscription screen backed by a ViewPager whose pages come from
 * SubscribeFragmentAdapter. Swiping and tapping keep the pager and the tab indicators in step: a
 * page change calls check with the new index, and a tab tap calls check and then moves the pager.
 * check shows the chosen tab's bottom view and hides the other two. The back key sends the user to
 * the home screen instead of closing the activity.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.SubscribeFragmentAdapter;

public class SubscribeActivity extends BaseActivity implements View.OnClickListener {

	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.tv_pageone)
	TextView tvPageone;
	@InjectView(R.id.tv_pageone_bottom)
	TextView tvPageoneBottom;
	@InjectView(R.id.lay_pageone)
	LinearLayout layPageone;
	@InjectView(R.id.tv_pagetwo)
	TextView tvPagetwo;
	@InjectView(R.id.tv_pagetwo_bottom)
	TextView tvPagetwoBottom;
	@InjectView(R.id.lay_pagetwo)
	LinearLayout layPagetwo;
	@InjectView(R.id.tv_pagethree)
	TextView tvPagethree;
	@InjectView(R.id.tv_pagethree_bottom)
	TextView tvPagethreeBottom;
	@InjectView(R.id.lay_pagethree)
	LinearLayout layPagethree;
	@InjectView(R.id.pager)
	ViewPager pager;
	/**
	 * Reused by onClick to launch PublishCommentActivity; the back-key handler builds its own
	 * local intent instead.
	 */
	private Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscribe);
		ButterKnife.inject(this);
		
		// The adapter uses the support fragment manager, matching the support ViewPager bound
		// above.
		SubscribeFragmentAdapter pagerAdapter = new SubscribeFragmentAdapter(getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		// A limit of 2 retains up to two pages on each side of the current one, which for the
		// three tabs handled here means no page is torn down when switching.
		pager.setOffscreenPageLimit(2);
		
		topviewTitle.setText("订阅");
		
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int index) {
			}
			
			@Override
			public void onPageScrolled(int index, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int index) {
				check(index);
			};
		});
		
		layPageone.setOnClickListener(this);
		layPagetwo.setOnClickListener(this);
		layPagethree.setOnClickListener(this);
	}
	
	/**
	 * Indices outside 0 to 2 fall to default and leave all three indicators unchanged.
	 */
	private void check(int index){
		switch (index) {
		case 0:
			tvPageoneBottom.setVisibility(View.VISIBLE);
			tvPagetwoBottom.setVisibility(View.GONE);
			tvPagethreeBottom.setVisibility(View.GONE);
			break;
		case 1:
			tvPageoneBottom.setVisibility(View.GONE);
			tvPagetwoBottom.setVisibility(View.VISIBLE);
			tvPagethreeBottom.setVisibility(View.GONE);
			break;
		case 2:
			tvPageoneBottom.setVisibility(View.GONE);
			tvPagetwoBottom.setVisibility(View.GONE);
			tvPagethreeBottom.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
        {
		case R.id.topview_back: //返回
			finish();
			break;
		case R.id.img_publish: //发表
			intent=new Intent(SubscribeActivity.this, PublishCommentActivity.class);
			startActivity(intent);
			break;
		case R.id.lay_pageone: //第一页
			// check runs before setCurrentItem because ViewPager does not call onPageSelected when
			// the page is already current, so the indicator still updates. When the page does
			// change, check runs a second time with the same index.
			check(0);
			pager.setCurrentItem(0);
			break;
		case R.id.lay_pagetwo: //第二页
			check(1);
			pager.setCurrentItem(1);
			break;
		case R.id.lay_pagethree: //第三页
			check(2);
			pager.setCurrentItem(2);
			break;

		default:
			break;
		}
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity is not finished and stays in its task
        // while the home screen comes forward; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
