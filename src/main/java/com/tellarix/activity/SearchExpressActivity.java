/*
 * Parcel-tracking screen that so far only shows its title and a back button that closes it. It
 * registers as a click and response listener, but its response handler is empty. onCreate sets the
 * layout before injecting the views, and binds the views before setting the title and the back
 * button's visibility and listener.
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

public class SearchExpressActivity extends BaseActivity implements View.OnClickListener,BusinessResponse{

	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	
	/**
	 * Injection must follow setC, because the views only exist once the layout is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_search_express);
		ButterKnife.inject(this);
		
		topviewTitle.setText("快递查询");
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
	}
	
	/**
	 * Left empty; no reply leads to any change on this screen.
	 */
	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled: it finishes the activity, and any other id is ignored.
		switch (v.getId()) {
		case R.id.topview_back:
			finish();
			break;

		default:
			break;
		}
	}
	
}
