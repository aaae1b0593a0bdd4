/*
 * Shows the current user's reminders as a paged list, fetched through ArticleModel with type "0",
 * and lets the user wipe them. Loading, paging, refresh and retry follow the same path as the
 * message list: nowpage is reset to 1 for refresh and retry, raised before each load-more, and
 * stepped back when a later page fails. The clear button opens a confirmation dialog whose
 * positive button calls messageclearInfo for the same type. OnMessageResponse tells the two
 * replies apart by the end of the url.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.tellarix.adapter.MyMsgAdapter;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.MyMsg;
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

public class MyNotisActivity extends BaseActivity implements View.OnClickListener, BusinessResponse,XListView.IXListViewListener{

	private User user;
	private String userid;
	
	@InjectView(R.id.topview_back)
	DarkImageView topviewBack;
	@InjectView(R.id.topview_title)
	TextView topviewTitle;
	@InjectView(R.id.list_data)
	XListView listData;
	@InjectView(R.id.tv_clear)
	TextView tvClear;
	@InjectView(R.id.tv_finished)
	TextView tvFinished;
	@InjectView(R.id.tv_tips)
	TextView tvTips;
	@InjectView(R.id.tv_action)
	TextView tvAction;
	@InjectView(R.id.lay_nodata)
	LinearLayout layNodata;
	
	private ArticleModel articleModel;
	private int nowpage = 1;
	private int perpage = 10;

	/**
	 * A new dialog is built on every tap on clear. The field holds the latest one so its button
	 * listeners can dismiss it.
	 */
	private MyDialogTwo myDialogTwo;
	
	private ArrayList<MyMsg> articlesPre = new ArrayList<MyMsg>();
	private MyMsgAdapter myMsgAdapter;
	private View view;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setC(R.layout.activity_mynotis);
		ButterKnife.inject(this);
		
		topviewTitle.setText("提醒");
		view = LayoutInflater.from(this).inflate(R.layout.lay_no_data, null);
		loading();
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
		tvClear.setOnClickListener(this);
		user = new SessionUtil(this).getUser();
		if (user != null) {
			userid = user.id;
		}
		listData.setPullLoadEnable(true);
		listData.setXListViewListener(this,0);
		
		articleModel = new ArticleModel(this);
		articleModel.addResponseListener(this);
		// Requests page 1 of type "0", the same type the clear action passes to messageclearInfo.
		articleModel.messagegetList("0", userid, nowpage, perpage);
		
		myMsgAdapter = new MyMsgAdapter(this, articlesPre);
		listData.setAdapter(myMsgAdapter);
		
	}

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		if (jo != null) {
			Status sta = new Status(jo);
			Gson gson = new Gson();
			if (url.endsWith("c=message&a=getList")) {
				if(sta.code == Status.OK){
					layNodata.setVisibility(View.GONE);

					// Only page 1 replaces the rows. With pageAll 4, a load-more for page 2
					// appends its rows below those of page 1.
					if (nowpage == 1) {
						myMsgAdapter.datalist.clear();
					}
					ArrayList<MyMsg> articles = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<MyMsg>>(){}.getType());
					
					myMsgAdapter.datalist.addAll(articles);
					myMsgAdapter.notifyDataSetChanged();
					
					// This re-enables load-more when more pages remain, so a refresh after the last
					// page restores paging.
					if (nowpage < sta.pageAll) {
						tvFinished.setVisibility(View.GONE);
						listData.setPullLoadEnable(true);
					} else {
						// With pageAll 2, a response for page 2 lands here: the finished label
						// shows and load-more goes off. A pageAll of 0 from the server also lands
						// here on page 1.
						tvFinished.setVisibility(View.VISIBLE);
						listData.setPullLoadEnable(false);
					}
					if (nowpage == sta.pageAll) {
						listData.setPullLoadEnable(false);
					}
				}else{
					// Only a failed first page shows the empty panel; rows already loaded stay on
					// screen, and a failed later page is stepped back so the next load-more asks for
					// it again.
					if (nowpage == 1) {
						noData();
					} else {
						nowpage--;
					}
				}
				// Runs after both success and failure, ending the refresh animation and the
				// load-more animation.
				listData.setRefreshTime();
				listData.stopLoadMore();
				listData.stopRefresh();	
				
			}else if(url.endsWith("c=message&a=clearInfo")){
				// The server's message is shown whether or not the clear succeeded. On success the
				// rows are dropped locally, with no reload and with nowpage left unchanged.
				toast(sta.message);
				if(sta.code == Status.OK){
					myMsgAdapter.datalist.clear();
					myMsgAdapter.notifyDataSetChanged();
				}
			}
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topview_back:
			finish();
			break;
		case R.id.tv_clear:
			myDialogTwo = new MyDialogTwo(this, "温馨提示", "您确定要清空提醒历史吗？");
			myDialogTwo.positive.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					myDialogTwo.dismiss();
					// The dialog closes before the request goes out. The list itself only changes
					// when the clearInfo reply reports success.
					articleModel.messageclearInfo(userid, "0");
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
			// Retry shows the loading panel again and restarts from page 1.
			loading();
			nowpage = 1 ;
			articleModel.messagegetList("0", userid, nowpage, perpage);
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh(int id) {
		// Refresh asks for page 1 again; the response handler then clears and refills the list.
		nowpage = 1;
		articleModel.messagegetList("0",userid, nowpage, perpage);
	}

	@Override
	public void onLoadMore(int id) {
		// The page is advanced before the response arrives; a failed page is rolled back in
		// OnMessageResponse.
		nowpage++;
		articleModel.messagegetList("0",userid, nowpage, perpage);
	}
}
