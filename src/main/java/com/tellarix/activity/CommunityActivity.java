/*
 * Hosts a two-page community pager whose tabs are two clickable layouts, each with a marker view
 * shown only while its page is current. Tapping a tab and swiping both end in check, which toggles
 * the markers, so both ways of changing page keep them in step. The publish button opens the login
 * screen when the session has no user, and the back key brings up the home screen instead of
 * closing the activity.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.CommunityPagerAdapter;
import com.tellarix.protocol.User;

public class CommunityActivity extends BaseActivity implements View.OnClickListener {

	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.tv_pageone)
	TextView tvPageone;
	@InjectView(R.id.cb_community)
	TextView cbCommunity;
	@InjectView(R.id.lay_pageone)
	LinearLayout layPageone;
	@InjectView(R.id.tv_pagetwo)
	TextView tvPagetwo;
	@InjectView(R.id.lay_pagetwo)
	LinearLayout layPagetwo;
	@InjectView(R.id.pager)
	ViewPager pager;
	@InjectView(R.id.img_publish)
	ImageView imgPublish;
	@InjectView(R.id.cb_community_two)
	TextView cbCommunityTwo;
	private Intent intent;
	private CommunityPagerAdapter pagerAdapter;
	/**
	 * The pager adapter is built from these titles, and check handles only page indices 0 and 1.
	 */
	private String[] titles = { "发帖是一种生活方式", "最近浏览" };
	private boolean isExit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orders);
		// Injection must follow setContentView, since it looks the ids up in the layout just set.
		ButterKnife.inject(this);
		pagerAdapter = new CommunityPagerAdapter(getSupportFragmentManager(),
				titles);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrollStateChanged(int arg0) {

			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			public void onPageSelected(int position) {
				check(position);
			}
		});
		topviewTitle.setText("社区");
		layPageone.setOnClickListener(this);
		layPagetwo.setOnClickListener(this);
		imgPublish.setOnClickListener(this);
	}

	/**
	 * Shows the marker for the given page and hides the other one; any index besides 0 or 1
	 * changes nothing.
	 */
	private void check(int page) {

		if (page == 0) {

			cbCommunity.setVisibility(View.VISIBLE);
			cbCommunityTwo.setVisibility(View.GONE);

		} else if (page == 1) {

			cbCommunity.setVisibility(View.GONE);
			cbCommunityTwo.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topview_back:
			finish();
			break;
		case R.id.img_publish:
			User user = new SessionUtil(CommunityActivity.this).getUser();
			if (user == null) {

				intent = new Intent(CommunityActivity.this, LoginActivity.class);
				startActivity(intent);

			} else {

				intent = new Intent(CommunityActivity.this,
						PublishCommunityActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.lay_pageone:
			// When the page actually changes, setCurrentItem also fires onPageSelected, so check
			// runs twice with the same index; if the pager is already on that page, only this
			// direct call updates the markers.
			check(0);
			pager.setCurrentItem(0);
			break;
		case R.id.lay_pagetwo:
			check(1);
			pager.setCurrentItem(1);
			break;

		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Starts as true so a handled back press is consumed; every other key takes the
		// superclass's answer.
		boolean result = true;

		// 按返回键到手机的home界面，而不是finish应用
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Starting the home intent as a new task brings the home screen to the front while
			// this activity stays in its task.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
			
		} else {
			
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

}
