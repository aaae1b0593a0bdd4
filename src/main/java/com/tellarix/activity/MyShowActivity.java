/*
 * Shows the signed-in user's posts of type share as a paged list inside a pull-to-refresh scroll
 * view, lets the user pick posts to delete, and offers a way to publish a new one. onCreate binds
 * the views and asks ArticleModel for page 1; pulling down reloads page 1 and pulling up asks for
 * the next, with nowpage shared between those requests and OnMessageResponse, which reads it to
 * replace or append rows. The tvClear button moves through a two-step delete mode tracked by
 * state. Every response ends the pull-to-refresh indicator.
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

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialogTwo;
import com.ZalteZa.view.MyListView;
import com.tellarix.R;
import com.tellarix.adapter.MyShareAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随便晒
 */
public class MyShowActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, PullToRefreshBase.OnRefreshListener2 {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.tv_clear)
    TextView tvClear;
    @InjectView(R.id.list_data)
    MyListView listData;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;
    @InjectView(R.id.scroll_data)
    PullToRefreshScrollView scrollData;
    @InjectView(R.id.tv_finished)
    TextView tvFinished;

    private ArticleModel articleModel;
    private User user;
    private String userid;

    private Intent intent;
    /**
     * nowpage is the page last requested, counted from 1; perpage is the page size sent with each
     * list request.
     */
    private int nowpage = 1, perpage = 10;

    private ArrayList<Article> articlesPre = new ArrayList<Article>();
    private MyShareAdapter myShareAdapter;

    /**
     * 0 means the next tvClear tap enters selection mode; 1 means the next tap confirms and
     * deletes the checked posts.
     */
    private int state = 0; //0 清空  1 提交

    private MyDialogTwo myDialogTwo;

    /**
     * Set once in onCreate and sent with every list request.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_myshows);
        ButterKnife.inject(this);

        topviewTitle.setText("随便晒");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        // tvAction is wired here, not after a failure, so its publish action works whenever the
        // empty panel shows it.
        tvAction.setOnClickListener(this);

        tvAction.setText("马上发布随便晒");
        tvTips.setText("正在加载...");
        // The empty panel starts visible with a loading message until the first successful list
        // response hides it.
        layNodata.setVisibility(View.VISIBLE);


        user = new SessionUtil(this).getUser();

        if (user != null) {
            userid = user.id;
        }

        scrollData.setOnRefreshListener(this);

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);

        type = "share";

        articleModel.infogetListByID(type,userid,nowpage,perpage);

        myShareAdapter = new MyShareAdapter(this,
                articlesPre);

        listData.setAdapter(myShareAdapter);

        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Article article = (Article) parent
                        .getItemAtPosition(position);

                if (article != null) {
                    intent = new Intent(
                            MyShowActivity.this,
                            ArticleDetailActivity.class);
                    // Unlike the share list, the detail screen gets the article's id together with
                    // whitch set to 1.
                    intent.putExtra("id", article.id);
                    intent.putExtra("whitch",1);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException{
        if (jo != null) {
            Gson gson = new Gson();
            Status sta = new Status(jo);

            // Responses are matched by the end of their request URL; any other URL reloads page 1.
            if (url.endsWith("c=info&a=getListByID")) {
                if (sta.code == Status.OK) {
                    layNodata.setVisibility(View.GONE);

                    // Gson turns the list array inside sta.data into Article objects.
                    ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(),
                            new TypeToken<List<Article>>() {}.getType());
                    // Page 1 replaces the rows so a pull-down does not duplicate them; later pages
                    // append.
                    if (nowpage == 1) {
                        myShareAdapter.dataList.clear();
                    }
                    myShareAdapter.dataList.addAll(articcles);
                    myShareAdapter.notifyDataSetChanged();

                    // For example, with pageAll 2, page 1 hides the finished label and page 2
                    // shows it; pulling up is not blocked here.
                    if (nowpage < sta.pageAll) {
                        tvFinished.setVisibility(View.GONE);
                    }else{
                        tvFinished.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (nowpage == 1) {
                        layNodata.setVisibility(View.VISIBLE);
                        tvTips.setText("没有数据");
                        tvAction.setVisibility(View.VISIBLE);
                        layNodata.setVisibility(View.VISIBLE);
                    } else {
                        // A failed later page is asked for again by the next pull-up.
                        nowpage--;
                    }
                }
                scrollData.onRefreshComplete();
            } else if (url.endsWith("c=collection&a=clearInfo")) {
                toast(sta.message);
                if (sta.code == Status.OK) {
                    myShareAdapter.dataList.clear();
                    myShareAdapter.notifyDataSetChanged();
                }
            } else {
                // A response for any other URL, when it has a body, triggers a fresh load of page
                // 1, which replaces the shown rows.
                nowpage = 1;
                articleModel.infogetListByID(type,userid,nowpage,perpage);
            }
        }
        // Runs for every response, a null body included, so the pull indicator stops after any
        // reply.
        scrollData.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.tv_clear:
                // First tap: make each row checkable and relabel the button 确定.
                if (state == 0) {
                    for (Article article : (ArrayList<Article>) myShareAdapter.dataList) {
                        article.checkAble = true;
                    }
                    myShareAdapter.notifyDataSetChanged();
                    state = 1;
                    tvClear.setText("确定");
                } else {
                    // Second tap: leave selection mode and collect the ids of the checked rows.
                    state = 0;
                    tvClear.setText("删除");
                    ArrayList<String> ids = new ArrayList<String>();
                    for (Article article : (ArrayList<Article>) myShareAdapter.dataList) {
                        if (article.checked) {
                            ids.add(article.id);
                        }
                    }
                    // With a selection, the list is cleared at once, before delPosts is answered,
                    // and the request carries the session user's id.
                    if (ids.size() > 0) {
                        String uid = new SessionUtil(this).getUser().id;
                        myShareAdapter.dataList.clear();
                        myShareAdapter.notifyDataSetChanged();
                        articleModel.delPosts(uid, ids);
                    } else {
                        for (Article article : (ArrayList<Article>) myShareAdapter.dataList) {
                            article.checkAble = false;
                        }
                        myShareAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_action:
                // Opens the publish screen with whitch set to 1.
                intent = new Intent(this, PublishCommunityActivity.class);
                intent.putExtra("whitch",1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down restarts from page 1, so the response replaces the rows.
        nowpage = 1;
        articleModel.infogetListByID(type,userid,nowpage,perpage);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before the request is sent, since OnMessageResponse reads nowpage to merge the
        // reply.
        nowpage ++;
        articleModel.infogetListByID(type,userid,nowpage,perpage);
    }
}
