/*
 * Lists events in an XListView. onCreate turns off both pull gestures and asks ArticleModel for
 * the "active" list once. OnMessageResponse, registered as the model's listener, parses the
 * reply's list into Article objects and shows them through a fresh ActivityAdapter.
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
import com.tellarix.adapter.ActivityAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;
import com.external.maxwin.view.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitysActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.list_data)
    XListView listData;

    private ActivityAdapter adapter;

    private ArticleModel articleModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_activitys);
        ButterKnife.inject(this);

        topviewTitle.setText("精彩活动");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);

        // With both gestures off, the list is only filled by the single request at the end of
        // onCreate.
        listData.setPullLoadEnable(false);
        listData.setPullRefreshEnable(false);
        listData.setXListViewListener(this, 0);

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        // The "active" argument selects which article list the model requests, and its reply
        // arrives at OnMessageResponse.
        articleModel.getActivits("active");
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // A null reply is ignored, leaving whatever the list showed before.
        if (null != jo) {
            Status sta = new Status(jo);
            Gson gson = new Gson();
            // Only replies from the article list endpoint are handled.
            if (url.endsWith("c=article&a=getList")) {
                // A non-OK status is dropped without any message shown.
                if (sta.code == Status.OK && sta.data.optJSONArray("list") != null) {
                    // Each successful reply replaces the adapter wholesale; no pages are appended.
                    // A reply without "list" leaves the list as it is.
                    ArrayList<Article> activities = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Article>>() {
                    }.getType());
                    adapter = new ActivityAdapter(this, activities);
                    listData.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener.
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty because pull-to-refresh is disabled in onCreate.
     */
    @Override
    public void onRefresh(int id) {

    }

    /**
     * Left empty because load-more is disabled in onCreate, so there is no paging.
     */
    @Override
    public void onLoadMore(int id) {

    }
}
