/*
 * Entry screen for the shake feature. After binding its views it sets the title, shows the back
 * button and listens for taps on the back button and the shake frame. Tapping the frame opens
 * ShakeDetailActivity, and back finishes this screen.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class ShakeActivity extends BaseActivity implements View.OnClickListener,
		BusinessResponse {
	/**
	 * Holds only the last Intent built in onClick.
	 */
	private Intent intent;

	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.img_phone)
	ImageView imgPhone;
	@InjectView(R.id.fram_shake)
	FrameLayout framShake;
	@InjectView(R.id.tv_begin)
	TextView tvBegin;
	@InjectView(R.id.tv_note)
	TextView tvNote;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_shake);
		// Must run before the lines below, which dereference the injected views.
		ButterKnife.inject(this);
		topviewTitle.setText("摇一摇");
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
		framShake.setOnClickListener(this);
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {

	}

	@Override
	public void onClick(View view) {
		// Only the back button and the shake frame get this listener in onCreate, so the default
		// branch does nothing.
		switch (view.getId()) {
		case R.id.topview_back:
			finish();
			break;
		case R.id.fram_shake:
			intent = new Intent(this, ShakeDetailActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
