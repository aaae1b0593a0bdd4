/*
 * Shows one page-by-page list of "bbs" articles for the category id passed in the arguments. The
 * "whitch" argument picks the sort order and whether only pinned articles are listed, and it also
 * selects which EventBus paging events this instance reacts to. Requests go out through
 * ArticleModel, and the results come back to OnMessageResponse, which fills the adapter's list. A
 * NotiMSG whose whatOne is 0 reloads page 1, and one whose whatOne is 1 asks for the next page.
 * After every list response the fragment posts COMPLETE_PULL so the pull UI can finish.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.MyListView;
import com.tellarix.Pull;
import com.tellarix.R;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.LoginActivity;
import com.tellarix.adapter.ArticleAdapterCommunity;
import com.tellarix.base.C;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleListFragment extends Fragment implements BusinessResponse, Pull {

    private Intent intent;
    @InjectView(R.id.list_data)
    MyListView listData;//全部、精华、置顶共用，用fragment
    private ArticleModel articleModel;
    private ArticleAdapterCommunity articleAdapterCommunity;
    /**
     * Current 1-based page. It is reset to 1 on refresh, raised by one on load-more, and lowered
     * again when a later page fails.
     */
    private int nowpage = 1;
    private int perpage = 10;

    private String type = "bbs";
    private String id;

    /**
     * Stays -1 until onCreateView reads the argument, and is then matched against NotiMSG.what in
     * onEvent.
     */
    private int whitch = -1;

    //排序
    int orderby = 1;
    //是否是置顶
    private int istop = 0;

    /**
     * Passed to the adapter at creation; later responses update the adapter's own dataList.
     */
    private ArrayList<Article> articlesPre = new ArrayList<Article>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_article_list, null);
        //注册eventbus
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, v);
        // The fragment must be created with an arguments Bundle. A missing "whitch" key reads as
        // 0, which selects orderby 5.
        Bundle mBundle = getArguments();
        whitch = mBundle.getInt("whitch");
        this.id = mBundle.getString("id");

        articleModel = new ArticleModel(getActivity());
        articleModel.addResponseListener(this);

        // Example: whitch 2 gives orderby 3 with istop 1 (pinned only), and whitch 1 gives orderby
        // 3 with istop 0. Any value other than 0 to 2 keeps orderby 1 and istop 0.
        switch (whitch) {
            case 0:
                orderby = 5;
                istop = 0;
                break;
            case 1:
                orderby = 3;
                istop = 0;
                break;
            case 2:
                orderby = 3;
                istop = 1;
                break;
            default:
                break;
        }
        // Loads the first page straight away with the chosen order and pinned filter.
        articleModel.getArticlesId(type, orderby, nowpage, perpage, id,istop);
        articleAdapterCommunity = new ArticleAdapterCommunity(getActivity(), articlesPre);
        listData.setAdapter(articleAdapterCommunity);
        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Article article = (Article) parent.getItemAtPosition(position);
                // Positions that do not yield an Article are ignored.
                if (article != null) {
                    User user = new SessionUtil(getActivity()).getUser();
                    // Users who are not logged in are sent to the login screen instead of the
                    // article detail.
                    if (user == null) {
                        intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        intent = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("id", article.id);
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status sta = new Status(jo);
        Gson gson = new Gson();
        // Only list responses are handled; every other URL reaching this listener is ignored.
        if (url.endsWith("c=info&a=getList")) {
            if (sta.code == Status.OK) {
                ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Article>>() {
                }.getType());
                // Page 1 replaces whatever was shown; any later page is appended to it.
                if (nowpage == 1) {
                    articleAdapterCommunity.dataList.clear();
                }
                articleAdapterCommunity.dataList.addAll(articcles);
                articleAdapterCommunity.notifyDataSetChanged();
            } else if (nowpage > 1) {
                nowpage--;
            }
            // Posted on success and on failure alike, so the pull indicator is always released.
            EventBus.getDefault().post(new NotiMSG(C.COMPLETE_PULL));
        }
    }


    /**
     * Left empty; refreshing is driven by EventBus events in onEvent.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {

    }

    // eventbus接收响应函数
    public void onEvent(NotiMSG msg) {
        // Events meant for other instances, which have a different whitch, are dropped. Inside the
        // switch, whatOne 0 means refresh and 1 means next page; other values do nothing.
        if (this.whitch == msg.what) {
            switch (msg.whatOne) {
                case 0:
                    nowpage = 1;
                    articleModel.getArticlesId(type, orderby, nowpage, perpage, id,istop);
                    break;
                case 1:
                    nowpage++;
                    articleModel.getArticlesId(type, orderby, nowpage, perpage, id,istop);
                    break;
            }
        }
    }
}
