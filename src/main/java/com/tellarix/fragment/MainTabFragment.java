/*
 * Loads a paged list of shared articles into a two-column, pull-to-refresh layout and opens an
 * article when either column is tapped. onCreateView picks a sort code from the "whitch" argument
 * and requests page 1 through ArticleModel. The pull handlers request the first or the next page,
 * and OnMessageResponse receives every reply, splits the list between the two column adapters and
 * ends the refresh. nowpage is the state these share: it is reset to 1 on pull-down and on view
 * destruction, advanced on pull-up, and stepped back when a later page fails.
 */
package com.tellarix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.MyListView;
import com.ZalteZa.view.MyProgressDialog;
import com.tellarix.R;
import com.tellarix.activity.ArticleDetailActivity;
import com.tellarix.adapter.AdapterLeft;
import com.tellarix.adapter.AdapterRight;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Article;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainTabFragment extends Fragment implements BusinessResponse,PullToRefreshBase.OnRefreshListener2<ScrollView>,AdapterView.OnItemClickListener {
    /**
     * nowpage is 1-based, and perpage is the page size sent with every request.
     */
    private int nowpage = 1;
    private int perpage = 20;
    /**
     * The sort code sent to getShareList, chosen once in onCreateView. It stays 0 when the
     * argument is outside 0 to 2.
     */
    private int orderby;
    @InjectView(R.id.list_data_left)
    MyListView listDataLeft;
    @InjectView(R.id.list_data_right)
    MyListView listDataRight;
    @InjectView(R.id.scroll_data)
    PullToRefreshScrollView scrollData;
    private MyProgressDialog myProgressDialog;
    private ArticleModel articleModel;
    /**
     * Backing lists handed to the two adapters when they are created.
     */
    private ArrayList<Article> articlesLeft = new ArrayList<>();
    private AdapterLeft leftAdapter;
    private ArrayList<Article> articlesRight = new ArrayList<>();
    private AdapterRight rightAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_maintab,null);
        ButterKnife.inject(this, v);
        int whitch = getArguments().getInt("whitch");
        articleModel = new ArticleModel(getActivity());
        articleModel.addResponseListener(this);
        leftAdapter = new AdapterLeft(getActivity(),articlesLeft);
        listDataLeft.setAdapter(leftAdapter);
        rightAdapter = new AdapterRight(getActivity(),articlesRight);
        listDataRight.setAdapter(rightAdapter);
        scrollData.setOnRefreshListener(this);
        initWidth();
        switch (whitch){
            case 0:
                orderby = 5;
                break;
            case 1:
                orderby = 1;
                break;
            case 2:
                orderby = 4;
                break;
            default:
                break;
        }
        // Only argument 0 (orderby 5) shows the progress dialog on first load; OnMessageResponse
        // dismisses it and drops the reference.
        if(orderby == 5){
            if (myProgressDialog == null) {
                myProgressDialog = new MyProgressDialog(getActivity(), "正在加载...");
            }
            myProgressDialog.show();
        }
        articleModel.getShareList(orderby,nowpage,perpage);
        listDataRight.setOnItemClickListener(this);
        listDataLeft.setOnItemClickListener(this);
        return v;
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // After onDestroyView the bound views are null, so a reply that arrives late is ignored.
        if (scrollData == null) {
            return;
        }
        if (jo != null) {
            Status sta = new Status(jo);
            Gson gson = new Gson();
            // Only a successful getList reply changes the lists. Page 1 replaces their contents,
            // while later pages append to them.
            if(url.endsWith("c=info&a=getList") && sta.code == Status.OK){
                ArrayList<Article> articcles = gson.fromJson(sta.data.optJSONArray("list").toString(),
                        new TypeToken<List<Article>>() {}.getType());
                if(nowpage == 1){
                    leftAdapter.dataList.clear();
                    rightAdapter.dataList.clear();
                }
                articcles.size();
                // Odd positions go to the right column, even ones to the left
                ArrayList<Article> leftArticles = new ArrayList<Article>();
                ArrayList<Article> rightArticles = new ArrayList<Article>();
                // For a page of 5 articles, indices 0, 2 and 4 go left and 1 and 3 go right, so
                // the left column never holds fewer items than the right.
                for(int i=0;i<articcles.size();i++){
                    if(i%2!=0){
                        rightArticles.add(articcles.get(i));
                    }else{
                        leftArticles.add(articcles.get(i));
                    }
                }
                leftAdapter.dataList.addAll(leftArticles);
                rightAdapter.dataList.addAll(rightArticles);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();
            }else if(nowpage > 1){
                nowpage--;
            }
        }
        // The dialog is nulled after dismissal so a later reply cannot dismiss it again. A null
        // reply also reaches this cleanup and the refresh completion.
        if(myProgressDialog != null){
            myProgressDialog.dismiss();
            myProgressDialog = null;
        }
        scrollData.onRefreshComplete();
    }

    private void initWidth() {
        // Each column gets half the screen width plus 7dp. For example, on a 1080px-wide screen at
        // density 3, px is 21, so each list becomes 540 + 21 = 561px wide.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources()
                .getDisplayMetrics());
        Display currentDisplay = getActivity().getWindowManager().getDefaultDisplay();
        int dw = currentDisplay.getWidth();
        Log.d("CurrentOrdersFragment", "width:" + dw);
        Log.d("CurrentOrdersFragment", "width:" + (dw / 2));
        ViewGroup.LayoutParams params_01 = listDataLeft.getLayoutParams();
        params_01.width = (dw / 2) + px;
        listDataLeft.setLayoutParams(params_01);

        ViewGroup.LayoutParams params_02 = listDataRight.getLayoutParams();
        params_02.width = (dw / 2) + px;
        listDataRight.setLayoutParams(params_02);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting nowpage makes a recreated view start again from page 1, matching the request
        // onCreateView sends.
        nowpage = 1;
        ButterKnife.reset(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-down always reloads page 1, which makes OnMessageResponse clear both columns before
        // refilling them.
        nowpage = 1;
        articleModel.getShareList(orderby,nowpage,perpage);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The page counter advances before the request; a failed page steps it back in
        // OnMessageResponse.
        nowpage++;
        articleModel.getShareList(orderby,nowpage,perpage);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast to Article holds for either column, since both adapters were built on Article
        // lists. The detail screen also receives whitch 1 and type "share".
        Article article = (Article) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
        intent.putExtra("id",article.id);
        intent.putExtra("whitch",1);
        intent.putExtra("type","share");
        getActivity().startActivity(intent);
    }
}
