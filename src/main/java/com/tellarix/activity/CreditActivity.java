package com.tellarix.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.tellarix.R;

/**
 * Shows a points page from the server in a WebView. Extras: "url" the page, "navColor" the title
 * bar colour, "titleColor" the colour of the title text (both "#RRGGBB"). The title follows the
 * page's own title; the back button closes the screen.
 */
public class CreditActivity extends Activity {

    protected WebView webView;
    protected TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        String url = getIntent().getStringExtra("url");
        // Color.parseColor throws on a string it cannot read, so both colour extras must be
        // present and well formed, or onCreate fails.
        int navColor = Color.parseColor(getIntent().getStringExtra("navColor"));
        int titleColor = Color.parseColor(getIntent().getStringExtra("titleColor"));

        findViewById(R.id.lay_title).setBackgroundColor(navColor);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setTextColor(titleColor);
        Button btnBack = (Button) findViewById(R.id.btn_back);
        btnBack.setTextColor(titleColor);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.webview);
        // Scripts on the points page run only with this enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of the browser.
        webView.setWebViewClient(new WebViewClient());
        // The page title can arrive again with each page loaded, so the bar always shows the page
        // currently open.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // tvTitle is assigned before the WebView is set up, so it is never null here.
                tvTitle.setText(title);
            }
        });
        // Loaded last, so the clients above already receive the first page's callbacks.
        webView.loadUrl(url);
    }
}
