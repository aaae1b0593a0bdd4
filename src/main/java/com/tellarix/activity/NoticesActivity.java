/*
 * Lists notices, fetched with a single ArticleModel.getActivits("notice") request made in
 * onCreate. OnMessageResponse parses the returned list into the adapter. Tapping a row opens
 * ActivityDetailActivity with that article's id. Pull-to-refresh and load-more are both switched
 * off in onCreate. The request carries no page number, so nowpage only decides whether a response
 * replaces or appends rows.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialogTwo;
import com.tellarix.R;
import com.tellarix.adapter.NoticesAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.external.maxwin.view.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticesActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;

    @InjectView(R.id.topview_title)
    TextView topviewTitle;

    @InjectView(R.id.list_data)
    XListView listData;

    @InjectView(R.id.tv_clear)
    TextView tvClear;

    private User user;
    private String userid;
    private int nowpage = 1;
    private int perpage = 10;
    private ArrayList<Article> articlesPre = new ArrayList<Article>();
    private ArticleModel articleModel;
    private NoticesAdapter noticesAdapter;
    private MyDialogTwo myDialogTwo;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the activity_mycollections layout, so its clear button is hidden below.
        setC(R.layout.activity_mycollections);
        ButterKnife.inject(this);
        topviewTitle.setText("历史公告");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        tvClear.setVisibility(View.GONE);

        user = new SessionUtil(this).getUser();
        if (user != null) {
            userid = user.id;
        }
        listData.setPullLoadEnable(false);
        listData.setPullRefreshEnable(false);
        listData.setXListViewListener(this, 0);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        articleModel.getActivits("notice");

        noticesAdapter = new NoticesAdapter(this, articlesPre);
        listData.setAdapter(noticesAdapter);

        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The null check skips positions that yield no Article. The extras passed on are
                // the article id and the fixed whitch value 2.
                Article article = (Article) parent.getItemAtPosition(position);
                if (article != null) {
                    intent = new Intent(NoticesActivity.this, ActivityDetailActivity.class);
                    intent.putExtra("id", article.id);
                    intent.putExtra("whitch", 2);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        if (jo != null) {
            Gson gson = new Gson();
            Status sta = new Status(jo);
            // Responses are matched by this URL ending, even though the request is made through
            // getActivits. Other URLs are ignored.
            if (url.endsWith("c=article&a=getList")) {
                if (sta.code == Status.OK) {
                    ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(),
                            new TypeToken<List<Article>>() {
                            }.getType());
                    // nowpage is 1 unless onLoadMore has run, so the usual case replaces every
                    // row.
                    if (nowpage == 1) {
                        noticesAdapter.dataList.clear();
                    }
                    noticesAdapter.dataList.addAll(articcles);
                    noticesAdapter.notifyDataSetChanged();

                    // Load-more is disabled only when nowpage equals pageAll exactly. For example,
                    // a single-page result with nowpage 1 turns it off.
                    if (nowpage == sta.pageAll) {
                        listData.setPullLoadEnable(false);
                    }
                }
                // Both spinners are stopped whatever the status code, so a failed request does not
                // leave either one running.
                listData.setRefreshTime();
                listData.stopLoadMore();
                listData.stopRefresh();
            }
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

    @Override
    public void onRefresh(int id) {
        // Repeats the same request, and the page-1 setting makes its rows replace the current
        // ones.
        nowpage = 1;
        articleModel.getActivits("notice");
    }

    @Override
    public void onLoadMore(int id) {
        // getActivits receives no page number. The raised nowpage only makes the next response
        // append its rows instead of replacing them.
        nowpage++;
        articleModel.getActivits("notice");
    }
}
