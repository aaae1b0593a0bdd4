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
 * Lists the user's browsing history in pages of perpage items, with pull to refresh, load more and
 * a confirmed clear of the whole history.
 */
public class LatestViewActivity extends BaseActivity implements View.OnClickListener,BusinessResponse,XListView.IXListViewListener{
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
	private Intent intent;
	private View finishedView;
	private int nowpage = 1;
	private int perpage = 10;
	private String userid;
	private MyDialogTwo myDialogTwo;
	private MyCollectionsAdapter articleAdapterCommunity;
	private ArrayList<Article> articlesPre=new ArrayList<Article>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setC(R.layout.activity_mycollections);
		ButterKnife.inject(this);
		topviewTitle.setText("浏览历史");
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
		tvClear.setOnClickListener(this);
		
		// With no session user, userid stays null and is passed as is to every history request.
		user = new SessionUtil(this).getUser();
		if (user!=null) {
			userid=user.id;
		}
		// Shows the loading state in the empty panel until the first response hides it or swaps it
		// for the no-data message.
		loading();
		finishedView = LayoutInflater.from(this).inflate(R.layout.finished, null);
		listData.addFooterView(finishedView);
		listData.setPullLoadEnable(true);
		listData.setXListViewListener(this, 0);
		
		articleModel=new ArticleModel(this);
		articleModel.addResponseListener(this);
		articleModel.historygetList(userid, nowpage, perpage);
		
		articleAdapterCommunity=new MyCollectionsAdapter(this, articlesPre, MyCollectionsAdapter.PAGE_LATESTVIEW);
		// The adapter is set after the first request is sent; this relies on the response arriving
		// later on the UI thread.
		listData.setAdapter(articleAdapterCommunity);
		listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view_item, int position,
					long id) {
				Article article = (Article) parent.getItemAtPosition(position);
				if (article != null) {
					intent = new Intent(LatestViewActivity.this,ArticleDetailActivity.class);
					intent.putExtra("id", article.pid);
					startActivity(intent);
				}
			}
		});
	}
	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		if (jo != null) {
			Gson gson = new Gson();
			Status sta =new Status(jo);	
			// Responses are routed by URL suffix, so a changed endpoint string in ArticleModel
			// must be matched here.
			if (url.endsWith("c=history&a=getList")) {
				if (sta.code == Status.OK) {
					layNodata.setVisibility(View.GONE);
					ArrayList<Article> articcles = gson.fromJson(
							sta.data.optJSONArray("list").toString(),
							new TypeToken<List<Article>>() {
							}.getType());
					// Page 1 replaces the list so refresh and reload do not duplicate items; later
					// pages append.
					if (nowpage == 1) {
						articleAdapterCommunity.datalist.clear();
					}
					articleAdapterCommunity.datalist.addAll(articcles);
					articleAdapterCommunity.notifyDataSetChanged();
					if (nowpage >= sta.pageAll) {
						listData.setPullLoadEnable(false);
					}
				}else {
					// A failed later page keeps the rows already shown and steps the page back, so
					// the next load asks for it again; only a failed first page shows the empty panel.
					if (nowpage==1) {
						noData();
					} else {
						nowpage--;
					}
				}
				
				// Load more stays enabled while pages remain, e.g. page 2 of 5; at or past pageAll
				// the finished footer is shown instead.
				if (nowpage < sta.pageAll) {
					listData.setPullLoadEnable(true);
					finishedView.setVisibility(View.GONE);
				}else {
					finishedView.setVisibility(View.VISIBLE);
				}
				// Both loaders are stopped whatever the outcome, so the list never stays in a
				// spinning state.
				listData.setRefreshTime();
				listData.stopLoadMore();
				listData.stopRefresh();
			}else if (url.endsWith("c=history&a=clearInfo")) {
				toast(sta.message);
				if (sta.code == Status.OK) {
					// The local list is cleared only after the server reports code 200.
					articleAdapterCommunity.datalist.clear();
					articleAdapterCommunity.notifyDataSetChanged();
					noData();
				}
			}
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topview_back:
			finish();
			break;
		case R.id.tv_clear:
			myDialogTwo=new MyDialogTwo(this,"温馨提示","您确定要清空浏览历史吗？");
			myDialogTwo.positive.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					myDialogTwo.dismiss();
					articleModel.historyclearInfo(userid);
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
			// Retry from the empty panel restarts at page 1.
			loading();
			nowpage=1;
			articleModel.historygetList(userid, nowpage, perpage);
			break;
		}
	}
	
	private void loading() {
		tvAction.setOnClickListener(this);
		tvTips.setText("正在加载...");
		tvAction.setVisibility(View.GONE);
		layNodata.setVisibility(View.VISIBLE);
	}
	private void noData() {
		tvTips.setText("没有数据");
		tvAction.setText("重新加载");
		tvAction.setVisibility(View.VISIBLE);
		layNodata.setVisibility(View.VISIBLE);
	}
	@Override
	public void onRefresh(int id) {
		nowpage=1;
		articleModel.historygetList(userid, nowpage, perpage);

	}
	@Override
	public void onLoadMore(int id) {
		// nowpage is raised before the reply; a failed page is stepped back in OnMessageResponse.
		nowpage++;
		articleModel.historygetList(userid, nowpage, perpage);
	}
}
