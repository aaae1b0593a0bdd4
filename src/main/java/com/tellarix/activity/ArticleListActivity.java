/*
 * Shows one board's posts across three swipeable pages with a tab row, plus an auto-scrolling
 * banner of slide images, inside a pull-to-refresh scroll view. The board id and title come from
 * the launching intent and are kept in static fields, which are then passed to the page adapter,
 * the search screen and the publish screen. The pager and the radio group drive each other:
 * selecting a page checks its button, checking a button moves the pager, and check recolours the
 * labels either way. Pull gestures are not handled here but posted on EventBus as a NotiMSG
 * carrying the current page index, and the spinner stops only when a completion message comes back
 * through onEvent.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.AutoScrollViewPager;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyViewPager;
import com.tellarix.R;
import com.tellarix.adapter.ArticleListFragmentAdapter;
import com.tellarix.adapter.IndexAdsFragmentAdapter;
import com.tellarix.base.C;
import com.tellarix.fragment.ArticleListFragment;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.IndexImage;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;
import com.viewpagerindicator.CirclePageIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleListActivity extends BaseActivity implements View.OnClickListener,BusinessResponse,PullToRefreshBase.OnRefreshListener2 {

	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.rbtn_pageone)
	RadioButton rbtnPageone;
	@InjectView(R.id.rbtn_pagetwo)
	RadioButton rbtnPagetwo;
	@InjectView(R.id.rbtn_pagethree)
	RadioButton rbtnPagethree;
	@InjectView(R.id.radio_group)
	RadioGroup radioGroup;
	@InjectView(R.id.pager)
	MyViewPager pager;
	@InjectView(R.id.img_publish)
	ImageView imgPublish;
	@InjectView(R.id.img_search)
	ImageView imgSearch;
	@InjectView(R.id.viewpager)
	AutoScrollViewPager viewpager;
	@InjectView(R.id.indicator)
	CirclePageIndicator indicator;
	@InjectView(R.id.scroll_data)
	PullToRefreshScrollView scrollData;
	
	private Intent intent;
	private ArticleListFragmentAdapter pagerAdapter;
	private ArticleListFragment curArticleListFragment;
	/**
	 * Static, so every instance shares them and they hold whatever the most recently created
	 * instance read from its intent.
	 */
	public static String title;
	public static String id;
	private ArticleModel articleModel;
	/**
	 * Values placed in NotiMSG.whatOne to tell receivers whether the gesture was a pull down (0)
	 * or a pull up (1).
	 */
	public static final int PULLDWON = 0;
	public static final int PULLUP = 1;
	private IndexAdsFragmentAdapter adsFragmentAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_article_list);
		// Every injected field is null until this call binds it, so all view work in onCreate must
		// come after this line.
		ButterKnife.inject(this);
		id = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("title");
		// Paired with the unregister in onDestroy, so the bus stops calling onEvent once the
		// activity is destroyed.
		EventBus.getDefault().register(this);
		scrollData.setOnRefreshListener(this);
		pagerAdapter = new ArticleListFragmentAdapter(getSupportFragmentManager(), id);
		pager.setAdapter(pagerAdapter);
		topviewTitle.setText(title);
		topviewBack.setOnClickListener(this);
		// Keeps two pages on each side of the current one, so from any of the three tab positions
		// the other two stay loaded.
		pager.setOffscreenPageLimit(2);
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			// Positions outside 0 to 2 leave the buttons untouched. Checking a button here
			// re-enters onCheckedChanged, but by then getCurrentItem already equals that button's
			// page, so the radio listener does not move the pager again.
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					radioGroup.check(R.id.rbtn_pageone);
					check(position);
					break;
				case 1:
					radioGroup.check(R.id.rbtn_pagetwo);
					check(position);
					break;
				case 2:
					radioGroup.check(R.id.rbtn_pagethree);
					check(position);
					break;
				default:
					break;
				}
			}

			public void onPageScrollStateChanged(int arg0) {

			}
		});

		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup mRadioGroup, int checkedId) {

				switch (checkedId) {
				case R.id.rbtn_pageone:
					if (rbtnPageone.isChecked()) {

						// This guard breaks the loop with onPageSelected: tapping the second
						// button while on page 0 gives 0 != 1, so the pager moves to 1 and the
						// labels recolour; the resulting onPageSelected checks the same button
						// again, and this time 1 == 1 stops it.
						if (pager.getCurrentItem() != 0) {
							pager.setCurrentItem(0);
							check(0);
						}

					}

					break;
				case R.id.rbtn_pagetwo:
					if (rbtnPagetwo.isChecked()) {

						if (pager.getCurrentItem() != 1) {
							pager.setCurrentItem(1);
							check(1);
						}

					}

					break;
				case R.id.rbtn_pagethree:
					if (rbtnPagethree.isChecked()) {

						if (pager.getCurrentItem() != 2) {
							pager.setCurrentItem(2);
							check(2);
						}

					}

					break;
				default:
					break;
				}

			}

		});
		// Runs after the listener is attached, so it goes through onCheckedChanged; the pager
		// moves only if it is not already on page 0.
		radioGroup.check(R.id.rbtn_pageone);
		imgPublish.setOnClickListener(this);
		imgSearch.setOnClickListener(this);
		articleModel = new ArticleModel(this);
		// The listener is added before getSlidePics is called, so the slide response reaches
		// OnMessageResponse.
		articleModel.addResponseListener(this);
		String type = "bbs";
		articleModel.getSlidePics(type, id);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * The selected button's label turns white and the other two grey; any position other than 0, 1
	 * or 2 leaves all three colours as they were.
	 */
	private void check(int postion) {

		switch (postion) {
		case 0:
			
			rbtnPageone.setTextColor(Color.parseColor("#FFFFFF"));
			rbtnPagetwo.setTextColor(Color.parseColor("#5b5f62"));
			rbtnPagethree.setTextColor(Color.parseColor("#5b5f62"));
			break;
		case 1:
			
			rbtnPageone.setTextColor(Color.parseColor("#5b5f62"));
			rbtnPagetwo.setTextColor(Color.parseColor("#FFFFFF"));
			rbtnPagethree.setTextColor(Color.parseColor("#5b5f62"));
			break;
		case 2:
			
			rbtnPageone.setTextColor(Color.parseColor("#5b5f62"));
			rbtnPagetwo.setTextColor(Color.parseColor("#5b5f62"));
			rbtnPagethree.setTextColor(Color.parseColor("#FFFFFF"));
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topview_back:
			finish();
			break;
		case R.id.img_search:
			intent = new Intent(ArticleListActivity.this, SearchActivity.class);
			// The search screen receives the board id under the key tid, while the publish screen
			// gets it under id.
			intent.putExtra("tid", id);
			startActivity(intent);
			break;
		case R.id.img_publish:
			User user = new SessionUtil(ArticleListActivity.this).getUser();
			// With no user in the session the login screen opens instead, and the publish screen
			// is not started.
			if (user == null) {

				intent = new Intent(ArticleListActivity.this, LoginActivity.class);
				startActivity(intent);

			} else {

				intent = new Intent(ArticleListActivity.this, PublishCommunityActivity.class);
				intent.putExtra("id", id);
				intent.putExtra("title", title);
				startActivity(intent);
			}
			break;

		default:
			break;
		}

	}
	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {

		// Only the slide request is handled here; responses from any other url pass through with
		// no effect.
		if (url.endsWith("c=info&a=getSlide")) {
			Status sta = new Status(jo);
			Gson gson = new Gson();
			if (sta.code == Status.OK) {

				ArrayList<IndexImage> imgs = gson.fromJson(
						sta.data.optJSONArray("list").toString(),
						new TypeToken<List<IndexImage>>() {
						}.getType());

				// The banner adapter, indicator and auto-scroll are set up only for a non-empty
				// list, so an empty list or a status other than OK leaves the banner without an
				// adapter.
				if (imgs != null) {

					if (imgs.size() > 0) {

						viewpager.setOffscreenPageLimit(2);
						adsFragmentAdapter = new IndexAdsFragmentAdapter(
								getSupportFragmentManager(), imgs);
						viewpager.setAdapter(adsFragmentAdapter);
						// Must come after setAdapter, because the indicator rejects a pager that
						// has no adapter; auto-scroll then starts with an interval of 5000.
						indicator.setViewPager(viewpager);
						viewpager.setInterval(5000);
						viewpager.startAutoScroll();
					}

				}

			}

		}

	}

	
	/* 下拉刷新时执行此方法 */

	public void onPullDownToRefresh(PullToRefreshBase refreshView) {

		// The current page index goes into the message so receivers can tell which page the pull
		// was made on, and whatOne marks it as a pull down.
		int curItem = pager.getCurrentItem();
		NotiMSG msg = new NotiMSG(curItem);
		msg.whatOne = PULLDWON;
		EventBus.getDefault().post(msg);
		
	}

	/** 上拉加载执行此方法 */
	
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {

		// Same as a pull down except that whatOne is PULLUP.
		int curItem = pager.getCurrentItem();
		NotiMSG msg = new NotiMSG(curItem);
		msg.whatOne = PULLUP;
		EventBus.getDefault().post(msg);
		
	}

	/**
	 * Only a message whose what is C.COMPLETE_PULL closes the refresh spinner; all other NotiMSG
	 * values are ignored here.
	 */
	public void onEvent(NotiMSG msg) {
		if (msg.what == C.COMPLETE_PULL)
			scrollData.onRefreshComplete();
	}

}
