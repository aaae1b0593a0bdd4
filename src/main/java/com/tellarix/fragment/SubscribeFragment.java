/*
 * Shows a paged, pull-to-refresh list of one of three kinds chosen by the whitch argument: the
 * session user's subscriptions, the news list, or the comment list. Requests go out through
 * ArticleModel from onCreateView, onRefresh, onLoadMore and the retry button. Every reply reaches
 * OnMessageResponse, which replaces the adapter rows on page 1 and appends them on later pages.
 * nowpage is the shared state: it is set to 1 for fresh loads, raised before a load-more, and
 * lowered when a later page fails. Both pull indicators are stopped after every response.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BusinessResponse;
import com.tellarix.R;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.adapter.SubscribeArticleAdapter;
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

public class SubscribeFragment extends Fragment implements BusinessResponse, XListView.IXListViewListener, View.OnClickListener {

    @InjectView(R.id.list_data)
    XListView listData;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;
    private Intent intent;
    /**
     * One-based number of the page last requested. OnMessageResponse compares it with the server's
     * page count.
     */
    private int nowpage = 1;
    private int perpage = 10;
    private ArrayList<Article> articlesPre = new ArrayList<Article>();
    private ArticleModel articleModel;
    private String id;
    private int whitch;//0 我的订阅  1 资讯  2 评论
    private SubscribeArticleAdapter subscribeArticleAdapter;
    /**
     * The session user's id, read once in onCreateView and sent only with subscription requests.
     */
    private String uid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_subscribe, null);
        ButterKnife.inject(this, v);

        // Arguments must be set. A missing key reads as 0 and selects the subscription list.
        whitch = getArguments().getInt("whitch");

        articleModel = new ArticleModel(getActivity());
        articleModel.addResponseListener(this);

        listData.setPullLoadEnable(true);
        listData.setPullRefreshEnable(true);
        listData.setXListViewListener(this, 0);

        // The placeholder stays visible until a successful response hides layNodata.
        loading();

        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Article article = (Article) parent.getItemAtPosition(position);
                if(article != null){
                    intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    // Rows in the comment list open by pid, while the other two kinds open by
                    // their own id.
                    if(whitch == 2){
                        intent.putExtra("id", article.pid);
                    }else{
                        intent.putExtra("id", article.id);
                    }
                    getActivity().startActivity(intent);
                }
            }
        });

        // getUser() must return a user here, since its id is read with no check.
        uid = new SessionUtil(getActivity()).getUser().id;

        // Any whitch outside 0 to 2 sends no request, so the loading placeholder remains.
        switch (whitch){
            case 0:
                articleModel.getMySubsribes(uid, nowpage, perpage);
                break;
            case 1:
                // The news and comment lists pass an empty user id, while only the subscription
                // list passes uid.
                articleModel.getNewsList(nowpage, perpage, "");
                break;
            case 2:
                articleModel.getNewsComments(nowpage, perpage, "");
                break;
        }

        subscribeArticleAdapter = new SubscribeArticleAdapter(getActivity(), articlesPre);
        listData.setAdapter(subscribeArticleAdapter);
        return v;
    }

    /**
     * Shows the loading placeholder and hides the retry action. It is called at creation and again
     * on each retry.
     */
    private void loading() {
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Shown only when page 1 fails. It offers tv_action as a retry.
     */
    private void noData() {
        tvTips.setText("没有数据");
        tvAction.setText("重新加载");
        tvAction.setVisibility(View.VISIBLE);
        layNodata.setVisibility(View.VISIBLE);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views lets OnMessageResponse drop responses that arrive after the view is
        // destroyed.
        ButterKnife.reset(this);
    }

    /**
     * No null check on jo (the model passes none). A failed first page shows the empty state; a
     * failed later page keeps the rows shown and steps the page counter back.
     */
    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
            throws JSONException {
        if (listData == null) {
            return;
        }
        // The URL is not checked, so every response from the model is read as a page of articles.
        Status sta = new Status(jo);
        if (sta.code == Status.OK) {
            Gson gson = new Gson();
            layNodata.setVisibility(View.GONE);
            ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Article>>() {
            }.getType());
            // Disables load-more at the last page and turns it back on while pages remain, so a
            // refresh after the last page can page again.
            if (nowpage == sta.pageAll) {
                listData.setPullLoadEnable(false);
            }
            if (nowpage < sta.pageAll) {
                listData.setPullLoadEnable(true);
            }
            // A page-1 response, from the first load, a refresh or a retry, replaces the rows,
            // while later pages append.
            if (nowpage == 1) {
                subscribeArticleAdapter.dataList.clear();
            }
            subscribeArticleAdapter.dataList.addAll(articcles);
            subscribeArticleAdapter.notifyDataSetChanged();

        } else if (nowpage == 1) {
            noData();
        } else {
            nowpage--;
        }
        // Reached on success and failure alike, so neither pull indicator is left running.
        listData.stopRefresh();
        listData.stopLoadMore();
        listData.setRefreshTime();
    }


    @Override
    public void onRefresh(int id) {
        // Returning to page 1 makes the response clear the old rows before adding the new ones.
        nowpage = 1;
        switch (whitch){
            case 0:
                articleModel.getMySubsribes(uid, nowpage, perpage);
                break;
            case 1:
                articleModel.getNewsList(nowpage, perpage, "");
                break;
            case 2:
                articleModel.getNewsComments(nowpage, perpage, "");
                break;
        }
    }

    @Override
    public void onLoadMore(int id) {
        // Raised before the request is sent. A failed later page steps it back in
        // OnMessageResponse, so a retry asks for the same page.
        nowpage++;
        switch (whitch){
            case 0:
                articleModel.getMySubsribes(uid, nowpage, perpage);
                break;
            case 1:
                articleModel.getNewsList(nowpage, perpage, "");
                break;
            case 2:
                articleModel.getNewsComments(nowpage, perpage, "");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // tv_action is the only view with this listener. It reloads from page 1 behind the loading
        // placeholder.
        switch (v.getId()) {
            case R.id.tv_action:
                loading();
                nowpage = 1;
                switch (whitch){
                    case 0:
                        articleModel.getMySubsribes(uid, nowpage, perpage);
                        break;
                    case 1:
                        articleModel.getNewsList(nowpage, perpage, "");
                        break;
                    case 2:
                        articleModel.getNewsComments(nowpage, perpage, "");
                        break;
                }
                break;
        }
    }

}
