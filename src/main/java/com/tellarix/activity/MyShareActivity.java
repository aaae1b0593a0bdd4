/*
 * Shows the signed-in user's shared articles as a paged list with pull-to-refresh and load-more,
 * and opens an article's detail screen on a tap. onCreate binds the views, shows the loading panel
 * and asks ArticleModel for page 1; ArticleModel reports back through OnMessageResponse, which
 * this activity registers for. nowpage is the shared state: onRefresh sets it to 1, onLoadMore
 * raises it, and OnMessageResponse reads it to decide whether to replace or append rows and
 * whether more pages remain. The empty panel switches between a loading message and a no-data
 * message with a retry action.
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

/**
 * 我的分享
 */
public class MyShareActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {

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
    private User user;
    private String userid;

    private Intent intent;
    /**
     * nowpage is the page last requested, counted from 1, and perpage is the page size sent with
     * every list request.
     */
    private int nowpage = 1, perpage = 10;

    private ArrayList<Article> articlesPre = new ArrayList<Article>();
    private MyCollectionsAdapter articleAdapterCommunity;

    private MyDialogTwo myDialogTwo;
    private View finishedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_mycollections);
        // Every injected field is null until this call, so all the view setup below must follow
        // it.
        ButterKnife.inject(this);

        topviewTitle.setText("我的分享");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        loading();
        // Inflated with no parent and added below as the list footer; OnMessageResponse shows it
        // once the last page has loaded and hides it while more pages remain.
        finishedView = LayoutInflater.from(this).inflate(R.layout.finished, null);
        listData.addFooterView(finishedView);

        user = new SessionUtil(this).getUser();

        // With no session user, userid stays null and is passed to the list requests as it is.
        if (user != null) {
            userid = user.id;
        }

        listData.setPullLoadEnable(true);
        listData.setXListViewListener(this,0);

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);

        articleModel.sharegetList(userid,nowpage,perpage);

        articleAdapterCommunity = new MyCollectionsAdapter(this,
                articlesPre, MyCollectionsAdapter.PAGE_SHARE);

        listData.setAdapter(articleAdapterCommunity);

        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Article article = (Article) parent
                        .getItemAtPosition(position);

                // The footer added with addFooterView(view) carries no data item, so a tap on it
                // gives null and is ignored.
                if (article != null) {
                    intent = new Intent(
                            MyShareActivity.this,
                            ArticleDetailActivity.class);
                    // The detail screen is given the article's pid, not its id.
                    intent.putExtra("id", article.pid);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException{
        // A null body stops the pull-to-refresh and load-more spinners and changes nothing else.
        if (jo == null) {
            listData.stopLoadMore();
            listData.stopRefresh();
            return;
        }

        Gson gson = new Gson();
        Status sta = new Status(jo);

        // Responses are told apart by the end of their request URL; a response for any other URL
        // is ignored.
        if (url.endsWith("c=share&a=getList")) {
            if (sta.code == Status.OK) {
                layNodata.setVisibility(View.GONE);

                // Gson turns the list array inside sta.data into Article objects.
                ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(),
                        new TypeToken<List<Article>>() {}.getType());
                // Page 1 replaces what is shown, so a refresh or retry does not duplicate rows;
                // later pages append.
                if (nowpage == 1) {
                    articleAdapterCommunity.datalist.clear();
                }
                articleAdapterCommunity.datalist.addAll(articcles);
                articleAdapterCommunity.notifyDataSetChanged();

                // Load-more is turned off at or past pageAll, and on again when a refresh finds
                // more pages.
                if (nowpage >= sta.pageAll) {
                    listData.setPullLoadEnable(false);
                }
                // For example, with pageAll 3, pages 1 and 2 hide the finished footer and keep
                // load-more on; page 3 turns load-more off and shows the footer.
                if(nowpage < sta.pageAll){
                    finishedView.setVisibility(View.GONE);
                    listData.setPullLoadEnable(true);
                }else{
                    finishedView.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed later page keeps the rows already shown, and nowpage steps back so the
                // next load-more asks for that page again.
                if (nowpage == 1) {
                    noData();
                } else {
                    nowpage--;
                }
            }
            // Stopping both spinners here ends whichever of refresh or load-more started the
            // request, on success and failure alike.
            listData.setRefreshTime();
            listData.stopLoadMore();
            listData.stopRefresh();
        }else if (url.endsWith("c=collection&a=clearInfo")){
            // The server's message is shown whatever the code; only a success empties the list.
            toast(sta.message);
            if (sta.code == Status.OK) {
                articleAdapterCommunity.datalist.clear();
                articleAdapterCommunity.notifyDataSetChanged();
            }
        }
    }

    /**
     * Puts the empty panel into its loading state and hides the retry action; the panel stays
     * visible until a successful list response hides it.
     */
    private void loading(){
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Used only when page 1 fails, offering 重新加载 through tvAction, whose click listener loading()
     * has already set.
     */
    private void noData(){
        tvTips.setText("没有数据");
        tvAction.setText("重新加载");
        tvAction.setVisibility(View.VISIBLE);
        layNodata.setVisibility(View.VISIBLE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.tv_clear:
                myDialogTwo = new MyDialogTwo(MyShareActivity.this, "温馨提示",
                        "您确定要清空分享记录吗？");
                myDialogTwo.positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();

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
                // Retry resets to page 1 so the response replaces any rows rather than appending
                // to them.
                loading();
                nowpage = 1;
                articleModel.sharegetList(userid,nowpage,perpage);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        // Pull-to-refresh always restarts from page 1, so the response clears the adapter's list
        // before adding.
        nowpage = 1;
        articleModel.sharegetList(userid,nowpage,perpage);
    }

    @Override
    public void onLoadMore(int id) {
        // Raised before the request is sent, since OnMessageResponse reads nowpage to decide how
        // to merge the reply.
        nowpage ++;
        articleModel.sharegetList(userid,nowpage,perpage);
    }
}
