/*
 * Shows a paged, pull-to-refresh list of either the session user's posts or their replies, chosen
 * by the whitch argument and loaded through one ArticleModel. Requests leave from onCreateView,
 * onRefresh, onLoadMore and the retry button, and all replies land in OnMessageResponse. That
 * method replaces the adapter rows on page 1, appends them on later pages, and sets load-more and
 * the finished footer from the page count. nowpage is the shared state: it is set to 1 for a fresh
 * load, raised before a load-more, and lowered when a later page fails. NotiMSG events from
 * EventBus first make rows checkable and then delete the checked ones.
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

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.model.BusinessResponse;
import com.tellarix.R;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.activity.MyPostsActivity;
import com.tellarix.adapter.ArticleAdapterCommunity;
import com.tellarix.base.C;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.IndexImage;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;
import com.external.maxwin.view.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PostFragment extends Fragment implements BusinessResponse, XListView.IXListViewListener, View.OnClickListener {

    @InjectView(R.id.list_data)
    XListView listData;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;
    @InjectView(R.id.tv_tips)
    TextView tvTips;
    @InjectView(R.id.tv_action)
    TextView tvAction;
    private ArticleAdapterCommunity articleAdapterCommunity;
    private View finishedView;
    private Intent intent;
    /**
     * One-based number of the page last requested, used by OnMessageResponse to decide between
     * replacing and appending.
     */
    private int nowpage = 1;
    /**
     * Page size sent with every request.
     */
    private int perpage = 10;
    private ArrayList<Article> articlesPre = new ArrayList<Article>();
    private ArrayList<IndexImage> imgs = new ArrayList<IndexImage>();
    private ArticleModel articleModel;
    private String type = "bbs";
    private String id;
    private String userid;
    private TimerTask task;
    private User user;
    private int whitch;//0 我的帖子  1 我所有的回复

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_post_article_list, null);
        // Registered here so onEvent receives NotiMSG broadcasts; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, v);
        // Arguments must be set. A missing "whitch" key reads as 0 and selects the first list
        // kind.
        whitch = getArguments().getInt("whitch");

        user = new SessionUtil(getActivity()).getUser();
        // With no logged-in user, userid stays null and is passed to the model as is.
        if (user != null) {
            userid = user.id;
        }
        // The placeholder stays visible until a successful response hides layNodata.
        loading();
        finishedView = LayoutInflater.from(getActivity()).inflate(R.layout.finished, null);
        // This footer is hidden or shown in OnMessageResponse to mark that the last page has been
        // reached.
        listData.addFooterView(finishedView);
        articleModel = new ArticleModel(getActivity());
        articleModel.addResponseListener(this);
        listData.setPullLoadEnable(true);
        listData.setPullRefreshEnable(true);
        // The listener id 0 is not read by onRefresh or onLoadMore.
        listData.setXListViewListener(this, 0);

        // Any whitch other than 0 or 1 sends no request, so the loading placeholder remains.
        switch (whitch){
            case 0:
                articleModel.getNewsList(nowpage, perpage, userid);
                break;
            case 1:
                articleModel.getNewsComments(nowpage, perpage, userid);
                break;
        }

        articleAdapterCommunity = new ArticleAdapterCommunity(getActivity(), articlesPre);
        listData.setAdapter(articleAdapterCommunity);
        listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer added without a data item yields null here, so tapping it does
                // nothing.
                Article article = (Article) parent.getItemAtPosition(position);
                if (article != null) {
                    intent = new Intent(getActivity(), ArticleDetailActivity.class);
                    // Posts open by their own id, while replies open the item named by pid.
                    if(whitch == 0){
                        intent.putExtra("id", article.id);
                    }else{
                        intent.putExtra("id", article.pid);
                    }
                    getActivity().startActivity(intent);
                }
            }
        });

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. Resetting the views makes listData null,
        // which OnMessageResponse checks first.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
            throws JSONException {
        // A response arriving after onDestroyView finds the injected views null and is dropped.
        if (listData == null) {
            return;
        }
        // A null jo is ignored entirely.
        if (jo != null) {
            Status sta = new Status(jo);
            Gson gson = new Gson();

            // Both list kinds share one handling path, matched by the URL suffix.
            if (url.endsWith("c=info&a=getNewsList") || url.endsWith("c=comments&a=getNewsComments")) {
                if (sta.code == Status.OK) {
                    layNodata.setVisibility(View.GONE);
                    ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<Article>>() {
                    }.getType());
                    // A page-1 response, from the first load, a refresh or a retry, replaces the
                    // rows. For example, page 2 appends its rows after the 10 from page 1.
                    if (nowpage == 1) {
                        articleAdapterCommunity.dataList.clear();
                    }
                    articleAdapterCommunity.dataList.addAll(articcles);
                    articleAdapterCommunity.notifyDataSetChanged();

                    // With pageAll 3, page 1 keeps load-more on and hides the footer, while page 3
                    // turns load-more off and shows the footer. When nowpage exceeds pageAll, for
                    // example page 1 with pageAll 0, only the footer is shown and load-more keeps
                    // its previous state.
                    if (nowpage == sta.pageAll) {
                        listData.setPullLoadEnable(false);
                        finishedView.setVisibility(View.VISIBLE);
                    }
                    if (nowpage < sta.pageAll) {
                        listData.setPullLoadEnable(true);
                        finishedView.setVisibility(View.GONE);
                    } else {
                        finishedView.setVisibility(View.VISIBLE);
                    }
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    listData.setRefreshTime();
                    listData.stopLoadMore();
                    listData.stopRefresh();
                } else {
                    // A failure on a later page keeps the rows already shown and steps the page
                    // counter back; only a failed first page shows the empty state.
                    if (nowpage == 1) {
                        noData();
                    } else {
                        nowpage--;
                    }
                    listData.stopLoadMore();
                    listData.stopRefresh();
                }
            }else{
                // Any other URL reaching this listener resets to page 1 and reloads the current
                // list. This includes the delete requests from onEvent, whose rows were cleared
                // beforehand, so the reload refills the list.
                nowpage = 1;
                switch (whitch){
                    case 0:
                        articleModel.getNewsList(nowpage, perpage, userid);
                        break;
                    case 1:
                        articleModel.getNewsComments(nowpage, perpage, userid);
                        break;
                }
            }
        }

    }

    @Override
    public void onRefresh(int id) {
        // Returning to page 1 makes the response clear the old rows before adding the new ones.
        nowpage = 1;
        switch (whitch){
            case 0:
                articleModel.getNewsList(nowpage, perpage, userid);
                break;
            case 1:
                articleModel.getNewsComments(nowpage, perpage, userid);
                break;
        }
    }

    @Override
    public void onLoadMore(int id) {
        // Incremented before the request; a failed load-more steps it back in OnMessageResponse.
        nowpage++;
        switch (whitch){
            case 0:
                articleModel.getNewsList(nowpage, perpage, userid);
                break;
            case 1:
                articleModel.getNewsComments(nowpage, perpage, userid);
                break;
        }
    }

    public void onEvent(NotiMSG msg) {
        // Only the fragment whose whitch equals MyPostsActivity.nowPage reacts. NOTI_DEL makes
        // every row checkable, and NOTI_DEL_SURE deletes the checked ones.
        if (msg.what == C.NOTI_DEL) {
            if(MyPostsActivity.nowPage == whitch){
                // The cast assumes dataList holds only Article objects, as every response adds.
                for (Article article : (ArrayList<Article>) articleAdapterCommunity.dataList) {
                    article.checkAble = true;
                }
                articleAdapterCommunity.notifyDataSetChanged();
            }
        } else if (msg.what == C.NOTI_DEL_SURE) {
            if(MyPostsActivity.nowPage == whitch){
                ArrayList<String> ids = new ArrayList<>();
                for (Article article : (ArrayList<Article>) articleAdapterCommunity.dataList) {
                    if (article.checked) {
                        ids.add(article.id);
                    }
                }
                // With nothing checked, the list is left untouched and no request is sent.
                if(ids.size() > 0){
                    // The user is read from the session again, so a logged-in user is required
                    // here.
                    String uid = new SessionUtil(getActivity()).getUser().id;
                    // Rows are cleared before the delete request. The reload that follows the
                    // delete response repopulates them.
                    articleAdapterCommunity.dataList.clear();
                    articleAdapterCommunity.notifyDataSetChanged();
                    if(whitch == 0){
                        articleModel.delPosts(uid, ids);
                    }else{
                        articleModel.delComments(uid, ids);
                    }
                }
            }
        }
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
     * Shown only when page 1 fails. It offers tv_action as a retry that restarts from page 1.
     */
    private void noData() {
        tvTips.setText("没有数据");
        tvAction.setText("重新加载");
        tvAction.setVisibility(View.VISIBLE);
        layNodata.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // tv_action is the only view with this listener, and it is visible only in the no-data
        // state.
        switch (v.getId()) {
            case R.id.tv_action:
                loading();
                nowpage = 1;
                switch (whitch){
                    case 0:
                        articleModel.getNewsList(nowpage, perpage, userid);
                        break;
                    case 1:
                        articleModel.getNewsComments(nowpage, perpage, userid);
                        break;
                }
                break;
        }
    }

}
