/*
 * Shows the signed-in user's collected items in a paged pull-to-load list and lets the user clear
 * them all. onCreate wires the views, shows a loading placeholder and asks ArticleModel for page
 * 1. The model reports back through OnMessageResponse, which routes by URL suffix to the list
 * result or the clear result. The current page is shared state: refresh and retry reset it to 1
 * and load-more increments it. The response handler reads it to decide between replacing and
 * appending, and whether more pages remain. Tapping an item opens a detail screen chosen by the
 * item's type.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.tellarix.R;
import com.tellarix.adapter.MyCollectionsAdapter;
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

public class MyCollectionsActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;

    private Intent intent;
    private ArticleModel articleModel;

    private User user;
    private String userid;
    /**
     * 1-based page number sent with every list request; it is read again when the response
     * arrives.
     */
    private int nowpage = 1;
    private int perpage = 10;
    private View finishedView;
    @InjectView(R.id.list_data)
    XListView listData;
    private MyCollectionsAdapter articleAdapterCommunity;
    private ArrayList<Article> articlesPre  = new ArrayList<Article>();
    @InjectView(R.id.tv_clear)
    TextView tvClear;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_mycollections);
        ButterKnife.inject(this);

        topviewTitle.setText("收藏");
        // Makes the placeholder visible with a loading text until a successful list response hides
        // it.
        loading();
        // Footer shown under the list once the last page has arrived; the response handler toggles
        // its visibility.
        finishedView = LayoutInflater.from(MyCollectionsActivity.this).inflate(R.layout.finished, null);
        listData.addFooterView(finishedView);
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        tvClear.setOnClickListener(this);

        // With no session user, userid stays null and the list and clear requests below are sent
        // with null.
        user = (new SessionUtil(this)).getUser();

        if (null != user) {
            userid = user.id;
        }
        listData.setPullLoadEnable(true);
        listData.setXListViewListener(this, 0);

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        articleModel.collectiongetList(userid,nowpage, perpage);
        articleAdapterCommunity = new MyCollectionsAdapter(this, articlesPre, MyCollectionsAdapter.PAGE_COLLECTION);
        listData.setAdapter(articleAdapterCommunity);
        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row that carries no Article, such as the footer added without a data object,
                // yields null and is ignored.
                Article article = (Article) parent.getItemAtPosition(position);
                if (article != null) {
                    // Constant-first equals also sends a null type to the final branch. "active"
                    // and "notice" both open ActivityDetailActivity, with "notice" adding the
                    // extra whitch=2. Every other type opens ArticleDetailActivity, and all
                    // branches pass the item's pid as "id".
                    if ("active".equals(article.type)) {
                        intent = new Intent(MyCollectionsActivity.this,
                                ActivityDetailActivity.class);
                        intent.putExtra("id", article.pid);
                        startActivity(intent);
                    } else if ("notice".equals(article.type)) {
                        intent = new Intent(MyCollectionsActivity.this,
                                ActivityDetailActivity.class);
                        intent.putExtra("id", article.pid);
                        intent.putExtra("whitch",2);
                        startActivity(intent);
                    }else{
                        intent = new Intent(MyCollectionsActivity.this,
                                ArticleDetailActivity.class);
                        intent.putExtra("id", article.pid);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
            throws JSONException {
        // A null body is skipped entirely, including the indicator stop calls in the list branch.
        if (jo != null) {
            Gson gson = new Gson();
            Status sta = new Status(jo);

            // One callback serves both requests, so the URL suffix picks the branch.
            if (url.endsWith("c=collection&a=getList")) {
                if (sta.code == Status.OK) {
                    layNodata.setVisibility(View.GONE);
                    ArrayList<Article> articcles = gson.fromJson( 
                            sta.data.optJSONArray("list").toString(),
                            new TypeToken<List<Article>>() {
                            }.getType());
                    // Page 1 replaces the list and later pages append. For example, a refresh
                    // clears and adds page 1's items, then a load-more with nowpage 2 adds the
                    // next batch after them.
                    if (nowpage == 1) {
                        articleAdapterCommunity.datalist.clear();
                    }
                    articleAdapterCommunity.datalist.addAll(articcles);
                    articleAdapterCommunity.notifyDataSetChanged();
                    // Worked example with pageAll 3: on page 2 load-more stays enabled and the
                    // footer is hidden; on page 3 load-more is disabled and the footer shown. If
                    // nowpage exceeds pageAll, for instance pageAll 0, the footer shows but
                    // load-more keeps its previous setting.
                    if(nowpage == sta.pageAll){
                        listData.setPullLoadEnable(false);
                    }

                    if (nowpage < sta.pageAll) {
                        listData.setPullLoadEnable(true);
                        finishedView.setVisibility(View.GONE);
                    } else {
                        finishedView.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A failed later page leaves the already shown items untouched; only a failed
                    // first page switches to the no-data placeholder.
                    if (nowpage == 1) {
                        noData();
                    }

                }
                // Stops both indicators whatever the outcome, since either a refresh or a
                // load-more may have started this request.
                listData.setRefreshTime();
                listData.stopLoadMore();
                listData.stopRefresh();
            } else if (url.endsWith("c=collection&a=clearInfo")) {
                // The server message is shown for both success and failure, but the list is
                // emptied only on OK; the placeholder is not shown afterwards.
                toast(sta.message);
                if (sta.code == Status.OK) {
                    articleAdapterCommunity.datalist.clear();
                    articleAdapterCommunity.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Kept as a field so the button listeners created in onClick can dismiss the dialog they
     * belong to.
     */
    private MyDialogTwo myDialogTwo;
    /**
     * Also registers the retry button's click listener, which noData later makes visible; the
     * button stays hidden while loading.
     */
    private void loading(){
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }

    private void noData(){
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
            case R.id.tv_clear:
                // The clear request is sent only from the positive button, after the dialog is
                // dismissed; the negative button just closes it.
                myDialogTwo = new MyDialogTwo(this,"温馨提示","您确定要清空收藏记录吗？");
                myDialogTwo.positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();
                        articleModel.collectionclearInfo(userid);
                    }
                });
                myDialogTwo.negative.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();
                    }
                });
                myDialogTwo.show();
                break;
            case R.id.tv_action:
                // Retry restarts from page 1 with the loading placeholder, matching the first
                // request in onCreate.
                loading();
                nowpage = 1;
                articleModel.collectiongetList(userid,nowpage, perpage);
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        nowpage = 1;
        articleModel.collectiongetList(userid,nowpage, perpage);
    }

    @Override
    public void onLoadMore(int id) {
        // Increments before requesting, so the response handler sees the page being loaded when it
        // compares against pageAll.
        nowpage++;
        articleModel.collectiongetList(userid,nowpage, perpage);
    }
}
