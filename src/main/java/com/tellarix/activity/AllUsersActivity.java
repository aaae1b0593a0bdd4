/*
 * Shows a paged list of users in one of two modes: a search by the "key" extra, or a history list
 * for the "id" extra when no key is given. Every request goes through ArticleModel with nowpage
 * and perpage. OnMessageResponse replaces the adapter's data when nowpage is 1 and extends it
 * otherwise. The first load, pull-to-refresh and the retry button use page 1, while load-more
 * advances the page before requesting.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.SearchUserAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.tellarix.protocol.UserSearched;
import com.androidquery.callback.AjaxStatus;
import com.external.maxwin.view.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllUsersActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.list_data)
    XListView listData;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;

    private SearchUserAdapter searchUserAdapter;
    /**
     * This 1-based page goes out with each request; onLoadMore bumps it before the reply comes
     * back, and the reply handler reads it to choose between replace and append.
     */
    private int nowpage = 1;
    private int perpage = 10;

    private ArticleModel articleModel;
    private ArrayList<UserSearched> userSearcheds = new ArrayList<>();

    private Intent intent;
    private String userid;

    private User user;
    /**
     * key picks the mode: non-empty means search, otherwise id is used for the history list.
     */
    private String key, id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_mysubscribe);
        ButterKnife.inject(this);

        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);

        // Starts with the panel showing the loading text and no retry button.
        loading();
        listData.setPullLoadEnable(true);
        listData.setXListViewListener(this, 0);

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        key = getIntent().getStringExtra("key");
        // The same key test is repeated in onClick, onRefresh and onLoadMore, so all requests stay
        // in the mode chosen here.
        if (!StringUtil.isEmpty(key)) {
            topviewTitle.setText("相关用户");
            articleModel.searchUser(key, nowpage, perpage);
        } else {
            topviewTitle.setText("最近浏览人");
            id = getIntent().getStringExtra("id");
            articleModel.historygetListByID(id, nowpage, perpage);
        }

        searchUserAdapter = new SearchUserAdapter(this, userSearcheds, 1);
        listData.setAdapter(searchUserAdapter);
        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserSearched userSearched = (UserSearched) parent.getItemAtPosition(position);
                intent = new Intent(AllUsersActivity.this, ReplysOfUserActivity.class);
                intent.putExtra("uid", userSearched.id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        if (null != jo) {
            Status sta = new Status(jo);
            Gson gson = new Gson();

            // Both modes are parsed the same way, as UserSearched rows under data.list.
            if (url.endsWith("c=user&a=getSearchUser") || url.endsWith("c=history&a=getListByID")) {
                if (sta.code == Status.OK) {
                    // Any successful reply hides the empty-state panel, even one that brings no
                    // rows.
                    layNodata.setVisibility(View.GONE);
                    // Page 1 replaces the list and turns load-more back on, and later pages append.
                    // For example, after three loads of 10 rows the adapter holds 30.
                    if (nowpage == 1) {
                        searchUserAdapter.dataList.clear();
                        listData.setPullLoadEnable(true);
                    }
                    // A reply without a list array adds no rows.
                    JSONArray list = sta.data.optJSONArray("list");
                    ArrayList<UserSearched> UserSearchedList = gson.fromJson(list == null ? "[]" : list.toString(), new TypeToken<List<UserSearched>>() {
                    }.getType());
                    searchUserAdapter.dataList.addAll(UserSearchedList);
                    searchUserAdapter.notifyDataSetChanged();
                    // Load-more is switched off on the last page; a refresh or retry (page 1)
                    // turns it on again above.
                    if (nowpage == sta.pageAll) {
                        listData.setPullLoadEnable(false);
                    }
                } else {
                    // On failure the panel shows the retry text, and rows from earlier pages stay
                    // in the adapter.
                    noData();
                }

                // Runs for success and failure alike, so the list's pull indicators stop in both
                // cases.
                listData.setRefreshTime();
                listData.stopLoadMore();
                listData.stopRefresh();
            }
        }
    }

    /**
     * Also registers the retry button's listener, which must be in place before noData reveals the
     * button.
     */
    private void loading() {
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Shown for a non-OK reply, and the action button then retries from page 1.
     */
    private void noData() {
        tvTips.setText("没有数据");
        tvAction.setText("重新加载");
        tvAction.setVisibility(View.VISIBLE);
        layNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.tv_action:
                // Retry shows the loading state again and restarts at page 1, so the reply
                // replaces the list.
                loading();
                nowpage = 1;
                if (!StringUtil.isEmpty(key)) {
                    articleModel.searchUser(key, nowpage, perpage);
                } else {
                    articleModel.historygetListByID(id, nowpage, perpage);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(int did) {
        nowpage = 1;
        if (!StringUtil.isEmpty(key)) {
            articleModel.searchUser(key, nowpage, perpage);
        } else {
            articleModel.historygetListByID(id, nowpage, perpage);
        }
    }

    @Override
    public void onLoadMore(int did) {
        // Advanced before the request, so the handler appends this page's rows.
        nowpage = nowpage + 1;
        if (!StringUtil.isEmpty(key)) {
            articleModel.searchUser(key, nowpage, perpage);
        } else {
            articleModel.historygetListByID(id, nowpage, perpage);
        }
    }
}
