/*
 * Shows one server-provided HTML page in a WebView. onCreate picks the page from the "whitch"
 * extra and requests it through ArticleModel. OnMessageResponse, registered as the model's
 * listener, decodes the returned content and loads it.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.web)
    WebView web;
    @InjectView(R.id.tv_content)
    TextView tvContent;

    /**
     * 0 selects the about-us page and 1 the company brief; any other value sets no title and sends
     * no request.
     */
    private int whitch = 0;

    private ArticleModel articleModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_about);
        // Must follow setC, since injection looks up views in the layout just set.
        ButterKnife.inject(this);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);

        whitch = getIntent().getIntExtra("whitch", 0);
        if (whitch == 0) {
            topviewTitle.setText("关于我们");
            articleModel.getAboutUs();
        } else if (whitch == 1) {
            topviewTitle.setText("公司简介");
            articleModel.getCompanyBrief();
        }

        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);

        // JavaScript, zoom and overview layout let the returned HTML scale to the screen width.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setSupportZoom(true);
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        web.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status sta = new Status(jo);
        if (sta.code == Status.OK) {
            String html = Encoder.getDecodeStr(sta.data.optString("content"));
            // The base URL and history URL are empty, and the decoded HTML is declared as
            // text/html in gb2312.
            web.loadDataWithBaseURL("", html, "text/html", "gb2312", "");
        }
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
