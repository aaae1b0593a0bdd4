/*
 * Shows the logged-in user's article viewing history, 10 entries per page, in an XListView with
 * pull-to-refresh and load-more. The first page is requested in onCreateView. onRefresh starts
 * again from page 1, and onLoadMore asks for the next page. OnMessageResponse replaces or appends
 * the adapter's list, turns load-more on or off by comparing the current page with the server's
 * pageAll, and stops the indicators. Tapping an entry opens the article detail screen.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialogTwo;
import com.tellarix.R;
import com.tellarix.activity.ArticleDetailActivity;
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

public class HistoryOrderFragment extends Fragment implements View.OnClickListener,
        XListView.IXListViewListener, BusinessResponse {

    private View view;

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.list_data)
    XListView listData;
    @InjectView(R.id.tv_clear)
    TextView tvClear;
    private Intent intent;
    @InjectView(R.id.lay_nav)
    FrameLayout layNav;

    private ArticleModel articleModel;
    private MyDialogTwo myDialogTwo;

    private MyCollectionsAdapter articleAdapterCommunity;

    /**
     * 1-based page counter shared by the request methods and the response handler.
     */
    private int nowpage = 1;
    private int perpage = 10;
    private ArrayList<Article> articlesPre = new ArrayList<Article>();
    private String userid;
    private User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_mycollections, null, false);
        ButterKnife.inject(this, view);

        // The navigation bar from the shared layout is hidden in this screen.
        layNav.setVisibility(View.GONE);
        user = new SessionUtil(getActivity()).getUser();
        // With no session user, userid stays null and the requests are sent with a null id.
        if (user != null) {
            userid = user.id;
        }

        listData.setPullLoadEnable(true);
        listData.setXListViewListener(this, 0);
        articleModel = new ArticleModel(getActivity());
        articleModel.addResponseListener(this);
        articleModel.historygetList(userid, nowpage, perpage);
        // The adapter is created in its latest-viewed mode.
        articleAdapterCommunity = new MyCollectionsAdapter(getActivity(), articlesPre, MyCollectionsAdapter.PAGE_LATESTVIEW);
        listData.setAdapter(articleAdapterCommunity);
        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Article article = (Article) parent.getItemAtPosition(position);
                if (article != null) {
                    intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    // History entries open the detail screen with pid rather than id.
                    intent.putExtra("id", article.pid);
                    getActivity().startActivity(intent);
                }
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onRefresh(int id) {
        // Refresh restarts from page 1, so the response clears the list before adding to it.
        nowpage = 1;
        articleModel.historygetList(userid, nowpage, perpage);
    }

    @Override
    public void onLoadMore(int id) {
        // The page is raised before the request; a failure lowers it again in OnMessageResponse.
        nowpage++;
        articleModel.historygetList(userid, nowpage, perpage);
    }

    @Override
    public void OnMessageResponse(String url, final JSONObject jo,
                                  AjaxStatus status) throws JSONException {
        if (listData == null) {
            return;
        }
        // A null response cannot be parsed, so only the indicators are stopped.
        if (jo == null) {
            listData.stopLoadMore();
            listData.stopRefresh();
            return;
        }
        Gson gson = new Gson();
        Status sta = new Status(jo);
        // Other URLs reaching this listener are ignored, and their indicators are left alone.
        if (url.endsWith("c=history&a=getList")) {
            if (sta.code == Status.OK) {
                ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Article>>() {
                }.getType());
                // Page 1 replaces the list, and later pages are appended.
                if (nowpage == 1) {
                    articleAdapterCommunity.datalist.clear();
                }
                articleAdapterCommunity.datalist.addAll(articcles);
                articleAdapterCommunity.notifyDataSetChanged();
                // Example: with pageAll 3, pages 1 and 2 keep load-more on and page 3 turns it
                // off. If nowpage is greater than pageAll, neither branch runs and the setting
                // stays as it was.
                if (nowpage == sta.pageAll) {
                    listData.setPullLoadEnable(false);
                }
                if (nowpage < sta.pageAll) {
                    listData.setPullLoadEnable(true);
                }
            } else if (nowpage > 1) {
                nowpage--;
            }

            // Runs for success and failure alike, so both indicators always stop after a history
            // response.
            listData.setRefreshTime();
            listData.stopLoadMore();
            listData.stopRefresh();
        }

    }

}
