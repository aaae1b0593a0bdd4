/*
 * Settings screen that sends taps on its rows to other screens, runs a version check and logs the
 * user out. onCreate binds the views, registers this activity as the response listener of a
 * UserModel, attaches one shared click listener to eight views and shows the installed version
 * name. Taps arrive in onClick, which either starts an activity or calls checkVersion with the
 * version name read in onCreate. The reply is handled in OnMessageResponse, which shows either an
 * update dialog or a toast.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialogTwo;
import com.tellarix.R;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends BaseActivity implements View.OnClickListener,
		BusinessResponse {
	public static final int SETTINGS_ACTIVITY = 02;
	/**
	 * Reused by every branch of onClick that opens a screen; it only ever holds the last Intent
	 * built.
	 */
	private Intent intent;
	private SharedPreferences share;
	private SharedPreferences.Editor editor;
	private UserModel userModel;
	private String versionName;

	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.lay_editpwd)
	LinearLayout layEditpwd;
	@InjectView(R.id.lay_briefintro)
	LinearLayout layBriefintro;
	@InjectView(R.id.lay_aboutus)
	LinearLayout layAboutus;
	@InjectView(R.id.tv_versionname)
	TextView tvVersionname;
	@InjectView(R.id.lay_checkversion)
	LinearLayout layCheckversion;
	@InjectView(R.id.lay_feedback)
	LinearLayout layFeedback;
	@InjectView(R.id.tv_exit)
	TextView tvExit;
	@InjectView(R.id.lay_change_aount)
	LinearLayout layChangeAount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_settings);
		// Fills the @InjectView fields; every line below that touches a view field depends on this
		// running first.
		ButterKnife.inject(this);
		topviewTitle.setText("设置");
		share = getSharedPreferences("user", MODE_PRIVATE);
		editor = share.edit();
		userModel = new UserModel(this);
		// Registers this activity with the model so the checkVersion result can come back through
		// OnMessageResponse.
		userModel.addResponseListener(this);
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
		tvExit.setOnClickListener(this);
		layCheckversion.setOnClickListener(this);
		layAboutus.setOnClickListener(this);
		layBriefintro.setOnClickListener(this);
		layFeedback.setOnClickListener(this);
		layEditpwd.setOnClickListener(this);
		layChangeAount.setOnClickListener(this);
		PackageManager packageManager = getPackageManager();
		PackageInfo packageInfo;
		// If the package lookup fails, versionName stays null and the version TextView keeps its
		// layout text; a later version check is then sent with null.
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			versionName = packageInfo.versionName;
			tvVersionname.setText(packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		// Only the version-check reply is handled; responses for any other url are ignored.
		if (url.endsWith("c=version&a=getNew")) {
			final Status sta = new Status(jo);
			// Status.OK is taken to mean an update exists: the dialog shows the server message,
			// and its positive button opens the downurl from the response data with ACTION_VIEW.
			// Any other code shows the up-to-date toast.
			if (sta.code == Status.OK) {
				final MyDialogTwo dialog = new MyDialogTwo(this, "有可用的更新",
						sta.message);
				dialog.positive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
						String url = sta.data.optString("downurl");
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						startActivity(intent);
					}
				});
				dialog.negative.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}else{
				toast("当前已是最新版本");
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.topview_back:
			finish();
			break;
		case R.id.lay_editpwd:
			intent = new Intent(this, EditPwdActivity.class);
			startActivity(intent);
			break;
		case R.id.lay_change_aount:
			// Switching account opens the login screen without clearing the stored session, unlike
			// the exit branch.
			intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
			break;
		case R.id.lay_briefintro:
			intent = new Intent(this, AboutActivity.class);
			// This row and the about-us row both open AboutActivity; only this one passes
			// whitch=1, which lets the two be told apart.
			intent.putExtra("whitch", 1);
			startActivity(intent);
			break;
		case R.id.lay_aboutus:
			intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			break;
		case R.id.lay_checkversion:
			userModel.checkVersion(versionName);
			break;
		case R.id.lay_feedback:
			intent = new Intent(this, PublishCommunityActivity.class);
			intent.putExtra("whitch", 2);
			startActivity(intent);
			break;
		case R.id.tv_exit:
			// Logout first clears the stored session. FLAG_ACTIVITY_CLEAR_TOP brings an existing
			// HomeTabActivity forward and finishes the activities stacked above it, and finish()
			// removes this screen as well.
			new SessionUtil(SettingsActivity.this).removeUserInfoStr();
			intent = new Intent(this, HomeTabActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			SettingsActivity.this.finish();
			break;
		default:
			break;
		}
	}
}
