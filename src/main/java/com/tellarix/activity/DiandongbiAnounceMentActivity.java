/*
 * Shows a fixed information screen: it sets the header title, shows the back button and closes
 * when that button is tapped.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.View;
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

public class DiandongbiAnounceMentActivity extends BaseActivity implements View.OnClickListener,BusinessResponse{
	
	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_diandongbianouncement);
		// The title and back-button setup below uses fields that are null until this call fills
		// them, so it must stay after this line.
		ButterKnife.inject(this);
		
		topviewTitle.setText("点动币说明");
		// The back view is made visible explicitly and wired to onClick, whose only handled case
		// finishes the activity.
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.topview_back:
			finish();
			break;

		default:
			break;
		}
		
	}
}
