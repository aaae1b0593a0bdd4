/*
 * Shows the signed-in user's subscribed articles as a paged list with pull-to-refresh and
 * load-more. onCreate binds the views, shows the loading panel, reads the user id from the session
 * and asks ArticleModel for page 1. The model calls back OnMessageResponse, which replaces or
 * appends rows in the adapter, turns load-more on or off against pageAll, or shows the empty state
 * with a retry button. The shared field nowpage ties these together: refresh and retry reset it to
 * 1, load-more raises it before asking, and a failed later page lowers it again.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.MySubScribeAdapter;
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

public class MySubscribeActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, XListView.IXListViewListener {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;

    @InjectView(R.id.topview_title)
    TextView topviewTitle;

    @InjectView(R.id.list_data)
    XListView listData;

    @InjectView(R.id.tv_finished)
    TextView tvFinished;

    @InjectView(R.id.tv_tips)
    TextView tvTips;

    @InjectView(R.id.tv_action)
    TextView tvAction;

    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;

    private User user;
    private String userid;
    /**
     * This is the 1-based page number of the request most recently sent. The response handler
     * reads it to choose between replacing and appending rows.
     */
    private int nowpage = 1;
    private int perpage = 10;
    /**
     * This list is handed to the adapter when it is created. After that, rows change only through
     * the adapter's dataList.
     */
    private ArrayList<Article> articlesPre = new ArrayList<Article>();
    private ArticleModel articleModel;
    private MySubScribeAdapter mySubScribeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_mysubscribe);
        ButterKnife.inject(this);
        topviewTitle.setText("订阅");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        // The panel stays up, covering the list, until a successful response hides it. loading()
        // also registers the retry button's click listener.
        loading();

        user = new SessionUtil(this).getUser();
        // Without a session user, userid stays null and is sent as it is.
        if (user != null) {
            userid = user.id;
        }
        listData.setPullLoadEnable(true);
        listData.setXListViewListener(this, 0);
        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);
        articleModel.subscribegetUser(userid, nowpage, perpage);

        mySubScribeAdapter = new MySubScribeAdapter(this, articlesPre);
        listData.setAdapter(mySubScribeAdapter);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        if (jo != null) {
            Status sta = new Status(jo);
            Gson gson = new Gson();

            // Only responses for the subscription listing are handled here. Any other responses
            // delivered by the model's listeners are ignored.
            if (url.endsWith("c=subscribe&a=getUser")) {
                if (sta.code == Status.OK) {
                    layNodata.setVisibility(View.GONE);
                    // Page 1 replaces every row, which covers the first load, a refresh and a
                    // retry. Later pages append their rows.
                    if (nowpage == 1) {
                        mySubScribeAdapter.dataList.clear();
                    }
                    // The TypeToken keeps the Article element type, which Gson needs to build
                    // typed objects from data.list.
                    ArrayList<Article> articles = gson.fromJson(sta.data.optJSONArray("list").toString(),
                            new TypeToken<List<Article>>() {
                            }.getType());
                    mySubScribeAdapter.dataList.addAll(articles);
                    mySubScribeAdapter.notifyDataSetChanged();

                    // Paging ends at or past pageAll, and starts again when a refresh or retry
                    // finds more pages.
                    if (nowpage >= sta.pageAll) {
                        listData.setPullLoadEnable(false);
                    }
                    // For example, with pageAll 3, page 2 keeps load-more on and hides the
                    // finished marker. Page 3 turns load-more off and shows the marker.
                    if (nowpage < sta.pageAll) {
                        tvFinished.setVisibility(View.GONE);
                        listData.setPullLoadEnable(true);
                    } else {
                        tvFinished.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed later page leaves earlier rows in place, shows no empty state and is
                    // stepped back, so the next load-more asks for it again.
                    if (nowpage == 1) {
                        noData();
                    } else {
                        nowpage--;
                    }
                }
                // The header and footer spinners are stopped on both success and failure, so
                // neither is left running.
                listData.setRefreshTime();
                listData.stopLoadMore();
                listData.stopRefresh();

            }

        }
    }

    /**
     * Shows the panel with loading text and hides the retry button, which is only offered by
     * noData().
     */
    private void loading() {
        tvAction.setOnClickListener(this);
        tvTips.setText("正在加载...");
        tvAction.setVisibility(View.GONE);
        layNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Reached only when page 1 fails, so the empty panel never covers rows that were already
     * loaded.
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
            // Retry shows the loading panel again and restarts at page 1, so a success clears the
            // old rows.
            case R.id.tv_action:
                loading();
                nowpage = 1;
                articleModel.subscribegetUser(userid, nowpage, perpage);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        // Resetting to page 1 makes the response replace the rows instead of appending them.
        nowpage = 1;
        articleModel.subscribegetUser(userid, nowpage, perpage);
    }

    @Override
    public void onLoadMore(int id) {
        // The page is advanced before the response arrives; a failed load-more rolls it back in
        // OnMessageResponse.
        nowpage++;
        articleModel.subscribegetUser(userid, nowpage, perpage);
    }
}
