/*
 * Shows a paged, pull-to-refresh list of votes in one of two modes chosen by the "whitch" extra.
 * Mode 1 lists the votes with VoteListIndexAdapter and opens VoteActivity on a tap; any other
 * value lists the user's own vote records with VoteListAdapter. onRefresh, onLoadMore and the
 * retry action each set nowpage and send the same model request. OnMessageResponse then replaces
 * or appends rows, turns load-more on or off against the server's page count, and stops the list's
 * spinners. layNodata serves as both the loading and the empty placeholder.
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
import com.ZalteZa.adapter.BeeBaseAdapter;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.VoteListAdapter;
import com.tellarix.adapter.VoteListIndexAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.tellarix.protocol.Vote;
import com.androidquery.callback.AjaxStatus;
import com.external.maxwin.view.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteListActivity extends BaseActivity implements View.OnClickListener,BusinessResponse,XListView.IXListViewListener{
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.list_data)
    XListView listData;
    @InjectView(R.id.tv_clear)
    TextView tvClear;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;
    private ArticleModel articleModel;
    /**
     * 1-based page number, changed by refresh, load-more, retry and the rollback of a failed page.
     */
    private int nowpage = 1;
    private int perpage = 10;
    /**
     * Chosen in onCreate by mode; its dataList holds the rows shown.
     */
    private BeeBaseAdapter articleAdapterCommunity;
    private ArrayList<Vote> articlesPre = new ArrayList<Vote>();
    /**
     * Footer shown only once the last page has loaded.
     */
    private View finishedView;
    private String type = "vote";
    private int whitch = 0;
    /**
     * Always 0 in this code; it is passed with the mode-1 list request.
     */
    private int state =0;

    private Intent intent;
    private User user;
    /**
     * Stays null when there is no session user, and is still sent with the requests.
     */
    private String userid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_vote_list);
        ButterKnife.inject(this);
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        tvClear.setVisibility(View.GONE);
        // Shows the loading placeholder before the first request and wires tvAction for retry.
        loading();
        whitch = getIntent().getIntExtra("whitch",0);


        listData.setPullLoadEnable(true);
        listData.setXListViewListener(this, 0);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);


        // The footer is added before setAdapter, which older ListView versions require.
        finishedView = LayoutInflater.from(this).inflate(R.layout.finished, null);
        listData.addFooterView(finishedView);

        user = (new SessionUtil(VoteListActivity.this)).getUser();
        if (user!=null){
          userid = user.id;
        }
        if(whitch == 1){
            state = 0;
            topviewTitle.setText("投票列表");
            articleModel.getArticleList(type, nowpage, perpage,state,userid);
            articleAdapterCommunity = new VoteListIndexAdapter(this,articlesPre);
            listData.setAdapter(articleAdapterCommunity);


            listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The footer added with addFooterView(view) has null item data, so the null
                    // check skips taps on it.
                    Vote article = (Vote) parent.getItemAtPosition(position);
                    if(article != null){
                        Intent intent = new Intent(VoteListActivity.this,VoteActivity.class);
                        intent.putExtra("id",article.id);
                        startActivity(intent);

                    }
                }
            });
        }else{
            topviewTitle.setText("投票记录");
            articleModel.articlegetMyVotelist(nowpage, perpage,userid);
            articleAdapterCommunity = new VoteListAdapter(this,articlesPre);
            listData.setAdapter(articleAdapterCommunity);
        }

    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        if(null != jo){
            Gson gson = new Gson();
            Status sta = new Status(jo);

            // Both endpoints have the same response shape, so one branch serves either mode.
            if (url.endsWith("c=article&a=getVoteList") || url.endsWith("c=article&a=getMyVotelist")) {
                if (sta.code == Status.OK) {
                    layNodata.setVisibility(View.GONE);

                    // Rows come from the "list" array inside sta.data, parsed with Gson into Vote
                    // objects.
                    ArrayList<Vote> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(),
                            new TypeToken<List<Vote>>() {
                            }.getType());
                    // Page 1 replaces the rows (refresh or retry); later pages append.
                    if(nowpage == 1){
                        articleAdapterCommunity.dataList.clear();
                    }
                    articleAdapterCommunity.dataList.addAll(articcles);
                    articleAdapterCommunity.notifyDataSetChanged();
                    // With pageAll 3, page 2 keeps pull-to-load enabled; page 3 disables it and
                    // shows the finished footer.
                    if (nowpage < sta.pageAll) {
                        listData.setPullLoadEnable(true);
                        finishedView.setVisibility(View.GONE);
                    } else {
                        listData.setPullLoadEnable(false);
                        finishedView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed later page keeps the rows already loaded and is rolled back, so the
                    // next pull asks for it again; only a failed first page shows the retry
                    // placeholder.
                    if(nowpage == 1){
                        noData();
                    }else{
                        nowpage--;
                    }
                }
                // The spinners are stopped after every response to these endpoints, successful or
                // not.
                listData.setRefreshTime();
                listData.stopLoadMore();
                listData.stopRefresh();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back://返回
                finish();
                break;

            case R.id.tv_action:
                // Retry restarts from page 1, so a successful response clears any old rows.
                loading();
                nowpage = 1;
                if(whitch == 1){
                    articleModel.getArticleList(type, nowpage, perpage,state,userid);
                }else{
                    articleModel.articlegetMyVotelist(nowpage, perpage,userid);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the placeholder to its "loading" state with the retry action hidden.
     */
    private void loading(){
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the placeholder to "no data" with a visible retry action.
     */
    private void noData(){
        tvTips.setText("没有数据");
        tvAction.setText("重新加载");
        tvAction.setVisibility(View.VISIBLE);
        layNodata.setVisibility(View.VISIBLE);
    }



    @Override
    public void onRefresh(int id) {
        // Going back to page 1 makes the response handler clear the existing rows before adding
        // new ones.
        nowpage = 1;
        if(whitch == 1){
            articleModel.getArticleList(type,nowpage,perpage,state,userid);
        }else{
            articleModel.articlegetMyVotelist(nowpage, perpage,userid);
        }
    }

    @Override
    public void onLoadMore(int id) {
        // The page is advanced before the request; a failed page is rolled back in
        // OnMessageResponse.
        nowpage++;
        if(whitch == 1){
            articleModel.getArticleList(type, nowpage, perpage,state,userid);
        }else{
            articleModel.articlegetMyVotelist(nowpage, perpage,userid);
        }
    }
}
