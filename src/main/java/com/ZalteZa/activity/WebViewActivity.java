package com.ZalteZa.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tellarix.R;

/**
 * Web page screen: shows the "title" extra in the top bar and loads the "url" extra; the back
 * button closes it.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

	private WebView web;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_webview);

		findViewById(R.id.topview_back).setOnClickListener(this);
		((TextView) findViewById(R.id.topview_title)).setText(getIntent().getStringExtra("title"));

		web = (WebView) findViewById(R.id.web);
		// JavaScript is enabled for pages that need scripts to render.
		web.getSettings().setJavaScriptEnabled(true);
		// Links open inside this WebView instead of handing off to a browser.
		web.setWebViewClient(new WebViewClient());
		// The page is loaded once in onCreate; a missing "url" extra passes null to loadUrl.
		web.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.topview_back:
				// Only the top-bar back closes this screen; the hardware back key keeps its
				// default behaviour.
				finish();
				break;
			default:
				break;
		}
	}
}
