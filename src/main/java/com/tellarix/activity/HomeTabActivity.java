package com.tellarix.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BeeQuery;
import com.ZalteZa.model.BusinessResponse;
import com.tellarix.R;
import com.tellarix.base.C;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.Msg;
import com.tellarix.protocol.User;
import com.external.activeandroid.query.Select;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts five tab pages and swaps icon and text colour on the bottom bar itself; the Main, Three
 * and Four tabs open LoginActivity instead when no session user exists.
 */
public class HomeTabActivity extends TabActivity implements View.OnClickListener,
		BusinessResponse {
	private TabHost tabHost;
	private TranslateAnimation mTranslateAnimation;
	private User user;
	private Intent intent;
	private int width;
	int start;
	private UserModel userModel;
	private ImageView image;

	@InjectView(android.R.id.tabs)
	TabWidget tabs;
	@InjectView(android.R.id.tabcontent)
	FrameLayout tabcontent;
	@InjectView(R.id.img_one)
	ImageView imgOne;
	@InjectView(R.id.tv_one)
	TextView tvOne;
	@InjectView(R.id.tab_one)
	LinearLayout tabOne;
	@InjectView(R.id.img_two)
	ImageView imgTwo;
	@InjectView(R.id.tv_two)
	TextView tvTwo;
	@InjectView(R.id.tab_two)
	LinearLayout tabTwo;
	@InjectView(R.id.img_main)
	ImageView imgMain;
	@InjectView(R.id.tv_main)
	TextView tvMain;
	@InjectView(R.id.tab_main)
	LinearLayout tabMain;
	@InjectView(R.id.img_three)
	ImageView imgThree;
	@InjectView(R.id.tv_three)
	TextView tvThree;
	@InjectView(R.id.tab_three)
	LinearLayout tabThree;
	@InjectView(R.id.tv_havemsgs)
	TextView tvHavemsgs;
	@InjectView(R.id.img_four)
	ImageView imgFour;
	@InjectView(R.id.tv_four)
	TextView tvFour;
	@InjectView(R.id.tab_four)
	LinearLayout tabFour;
	@InjectView(android.R.id.tabhost)
	TabHost tabhost;

	private LinearLayout[] cbs;// 底部各标签的数组
	private ImageView[] imgs;
	private TextView[] tvs;

	private SharedPreferences share;
	private String userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration makes onEvent(NotiMSG) receive bus posts until onDestroy; onEvent touches
		// tabHost, so an event posted before getTabHost() below would hit a null field.
		EventBus.getDefault().register(this);
		userModel = new UserModel(HomeTabActivity.this);
		userModel.addResponseListener(this);
		setContentView(R.layout.home_tab);
		// Must follow setContentView, since the injector looks up every view in the inflated
		// layout and fails if one is absent.
		ButterKnife.inject(this);

		// The order here differs from imgs and tvs; changeStatus matches on view id rather than
		// index, so the arrays need not line up.
		cbs = new LinearLayout[] { tabOne, tabTwo, tabThree, tabFour, tabMain };
		imgs = new ImageView[] { imgOne, imgTwo, imgMain, imgThree, imgFour };
		tvs = new TextView[] { tvOne, tvTwo, tvMain, tvThree, tvFour };
		if (BeeQuery.environment() == 2) {

		}
		WindowManager manager = this.getWindowManager();
		width = manager.getDefaultDisplay().getWidth();
		// One third of the display width, e.g. 1080 px gives 360; nothing shown reads it
		// afterwards.
		width = width / 3;

		tabHost = getTabHost(); // The activity TabHost
		TabHost.TabSpec spec_tab1;

		// The tags given here are the keys later passed to setCurrentTabByTag; renaming one
		// silently stops the matching tab from switching.
		spec_tab1 = tabHost.newTabSpec("spec_tab1").setIndicator("spec_tab1")
				.setContent(new Intent(this, IndexActivity.class));
		tabHost.addTab(spec_tab1);

		TabHost.TabSpec spec_tab2;
		spec_tab2 = tabHost.newTabSpec("spec_tab2").setIndicator("spec_tab2")
				.setContent(new Intent(this, CommunityActivity.class));
		tabHost.addTab(spec_tab2);

		TabHost.TabSpec spec_tab3;
		spec_tab3 = tabHost.newTabSpec("spec_tab3").setIndicator("spec_tab3")
				.setContent(new Intent(this, SubscribeActivity.class));
		tabHost.addTab(spec_tab3);

		TabHost.TabSpec spec_tab4;
		spec_tab4 = tabHost.newTabSpec("spec_tab4").setIndicator("spec_tab4")
				.setContent(new Intent(this, ProfileActivity.class));
		tabHost.addTab(spec_tab4);

		TabHost.TabSpec tab_main;
		tab_main = tabHost.newTabSpec("tab_main").setIndicator("tab_main")
				.setContent(new Intent(this, MainTabActivity.class));
		tabHost.addTab(tab_main);

		tabOne.setOnClickListener(this);
		tabTwo.setOnClickListener(this);
		tabThree.setOnClickListener(this);
		tabMain.setOnClickListener(this);
		tabFour.setOnClickListener(this);
		
		// Fills the unread badge once the views are injected; onResume refreshes it again.
		changMsgcounts();
	}
	/**
	 * @Description 改变图标状态
	 * @param tab 当前选中的标签
	 */
	private void changeStatus(LinearLayout tab) {
		// Resets every tab except the one passed in to its plain icon and grey text; the chosen
		// tab's highlight is set by the caller before this runs.
		for (LinearLayout cb : cbs) {
			if (cb != tab) {
				switch (cb.getId()) {
				case R.id.tab_one:
					imgOne.setImageDrawable(getResources().getDrawable(
							R.drawable.menu1));
					tvOne.setTextColor(Color.parseColor("#9b666666"));
					break;
				case R.id.tab_two:
					imgTwo.setImageDrawable(getResources().getDrawable(
							R.drawable.menu2));
					tvTwo.setTextColor(Color.parseColor("#9b666666"));
					break;
				// The Main tab uses the same drawable for both its plain and selected states, so
				// only its text colour changes on selection.
				case R.id.tab_main:
					imgMain.setImageDrawable(getResources().getDrawable(
							R.drawable.maintab));
					tvMain.setTextColor(Color.parseColor("#9b666666"));
					break;
				case R.id.tab_three:
					imgThree.setImageDrawable(getResources().getDrawable(
							R.drawable.menu3));
					tvThree.setTextColor(Color.parseColor("#9b666666"));
					break;
				case R.id.tab_four:
					imgFour.setImageDrawable(getResources().getDrawable(
							R.drawable.menu4));
					tvFour.setTextColor(Color.parseColor("#9b666666"));
					break;
				default:
					break;
				}
			}
		}
	}


	/**
	 * 底部标签的点击响应
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab_one:
			tabHost.setCurrentTabByTag("spec_tab1");
			imgOne.setImageDrawable(getResources().getDrawable(
					R.drawable.menu1_focus));
			tvOne.setTextColor(Color.parseColor("#FFCE54"));
			changeStatus(tabOne);
			break;
		case R.id.tab_two:
			tabHost.setCurrentTabByTag("spec_tab2");
			imgTwo.setImageDrawable(getResources().getDrawable(
					R.drawable.menu2_focus));
			tvTwo.setTextColor(Color.parseColor("#FFCE54"));
			changeStatus(tabTwo);
			break;
		case R.id.tab_main:
			// The session is read again on every tap, so signing in or out elsewhere takes effect
			// at the next tap; with no user the current tab and icons stay as they were.
			user = new SessionUtil(HomeTabActivity.this).getUser();
			if (user == null) {
				intent = new Intent(HomeTabActivity.this, LoginActivity.class);
				startActivity(intent);
			}else {
			tabHost.setCurrentTabByTag("tab_main");
			imgMain.setImageDrawable(getResources().getDrawable(
					R.drawable.maintab));
			tvMain.setTextColor(Color.parseColor("#FFCE54"));
			changeStatus(tabMain);
			}
	
			
			break;
		case R.id.tab_three:
			user = new SessionUtil(HomeTabActivity.this).getUser();
			if (user == null) {
				intent = new Intent(HomeTabActivity.this, LoginActivity.class);
				startActivity(intent);
			} else {
				tabHost.setCurrentTabByTag("spec_tab3");
				imgThree.setImageDrawable(getResources().getDrawable(
						R.drawable.menu3_focus));
				tvThree.setTextColor(Color.parseColor("#FFCE54"));
				changeStatus(tabThree);
			}

			break;
		case R.id.tab_four:
			user = new SessionUtil(HomeTabActivity.this).getUser();
			if (user == null) {
				intent = new Intent(HomeTabActivity.this, LoginActivity.class);
				startActivity(intent);
			} else {
				tabHost.setCurrentTabByTag("spec_tab4");
				imgFour.setImageDrawable(getResources().getDrawable(
						R.drawable.menu4_focus));
				tvFour.setTextColor(Color.parseColor("#FFCE54"));
				changeStatus(tabFour);
			}

			break;
		default:
			break;
		}
	}

	public void onEvent(NotiMSG msg) {
		// C.Noti_changetab with whatOne 1 forces a switch to the first tab; C.noti_msgcounts only
		// recounts unread messages; other codes do nothing.
		if (msg.what == C.Noti_changetab) {
			switch (msg.whatOne) {
			case 1:
				tabHost.setCurrentTabByTag("spec_tab1");
				// This sets the focus image as the tab's background, not on imgOne, unlike the
				// click path.
				tabOne.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.menu1_focus));
				changeStatus(tabOne);
				break;

			default:
				break;
			}
		}else if (msg.what == C.noti_msgcounts) {
			changMsgcounts();
		}
	}
	
	private void changMsgcounts() {
		// Counts Msg rows whose isReaded column is 0; the full result list is loaded just to take
		// its size.
		int count=new Select().from(Msg.class).where("isReaded=?", 0).execute().size();
		if (count>0) {
			tvHavemsgs.setVisibility(View.VISIBLE);
			// Shows the raw count, e.g. 12 unread gives "12"; zero hides the badge entirely.
			tvHavemsgs.setText(""+count);
		} else {
			tvHavemsgs.setVisibility(View.GONE);
		}
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		changMsgcounts();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
