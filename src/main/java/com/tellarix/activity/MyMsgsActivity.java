/*
 * Shows the current user's short messages as a paged list, fetched through ArticleModel with type
 * "1", with pull-to-refresh and load-more. onCreate shows a loading panel, reads the user id from
 * the session, registers the activity for responses and requests page 1. OnMessageResponse then
 * fills the adapter and sets paging. The page number nowpage is shared state: refresh and retry
 * reset it to 1, load-more raises it before asking, and the response handler steps it back when a
 * later page fails. Tapping a row opens MyMsgDetailActivity with the message id.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class MyMsgsActivity extends BaseActivity implements View.OnClickListener, BusinessResponse,XListView.IXListViewListener{

	private User user;
	private String userid;
	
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
	
	private ArticleModel articleModel;
	/**
	 * One-based number of the page most recently requested. The response handler reads it to
	 * choose between replacing and appending rows, and compares it with the server's pageAll.
	 */
	private int nowpage = 1;
	private int perpage = 10;

	private ArrayList<MyMsg> articlesPre = new ArrayList<MyMsg>();
	private MyMsgAdapter myMsgAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setC(R.layout.activity_mymsgs);
		ButterKnife.inject(this);

		topviewTitle.setText("短消息");
		topviewBack.setVisibility(View.VISIBLE);
		topviewBack.setOnClickListener(this);
		
		// The panel stays up with the loading text until a successful list response hides it, or a
		// failed first page turns it into the retry panel.
		loading();
		user = new SessionUtil(this).getUser();
		if (user != null) {
			userid = user.id;
		}
		listData.setPullLoadEnable(true);
		listData.setXListViewListener(this,0);
		
		articleModel = new ArticleModel(this);
		articleModel.addResponseListener(this);
		articleModel.messagegetList("1", userid, nowpage, perpage);
		
		myMsgAdapter = new MyMsgAdapter(this, articlesPre);
		listData.setAdapter(myMsgAdapter);
		
		listData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// Taking the row from the parent, rather than from the adapter's list, lets the
				// list view allow for any header row counted in position.
				MyMsg myMsg = (MyMsg) parent.getItemAtPosition(position);
				Intent intent = new Intent(MyMsgsActivity.this,MyMsgDetailActivity.class);
				intent.putExtra("id", myMsg.id);
				startActivity(intent);
			}
		});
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

					// Page 1 comes from the first load, a refresh or a retry, so it replaces the
					// rows; any later page is appended.
					if (nowpage == 1) {
						myMsgAdapter.datalist.clear();
					}
					ArrayList<MyMsg> articles = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<MyMsg>>(){}.getType());
					
					myMsgAdapter.datalist.addAll(articles);
					myMsgAdapter.notifyDataSetChanged();
					
					// Load-more is switched on again while pages remain, so a refresh or a retry
					// after the last page restores paging, and off at or past pageAll.
					if (nowpage < sta.pageAll) {
						tvFinished.setVisibility(View.GONE);
						listData.setPullLoadEnable(true);
					} else {
						tvFinished.setVisibility(View.VISIBLE);
					}
					// With pageAll 3, a response for page 2 hides the finished label and keeps
					// load-more on. A response for page 3 shows the label and turns load-more off.
					if (nowpage >= sta.pageAll) {
						listData.setPullLoadEnable(false);
					}
				}else{
					// A failed later page leaves the rows already loaded and steps the page back, so
					// the next load-more asks for it again; only a failed first page shows the empty
					// panel.
					if (nowpage == 1) {
						noData();
					} else {
						nowpage--;
					}
				}
				// These run after success and failure alike, so the pull header and the load-more
				// footer stop spinning either way.
				listData.setRefreshTime();
				listData.stopLoadMore();
				listData.stopRefresh();	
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
		// Retry restarts at page 1, so a successful answer replaces whatever rows are shown.
		case R.id.tv_action:
			loading();
			nowpage = 1 ;
			articleModel.messagegetList("1", userid, nowpage, perpage);
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh(int id) {
		nowpage = 1;
		articleModel.messagegetList("1",userid, nowpage, perpage);
	}

	@Override
	public void onLoadMore(int id) {
		// The page is advanced before the response arrives; a failed page is rolled back in
		// OnMessageResponse.
		nowpage++;
		articleModel.messagegetList("1",userid, nowpage, perpage);
	}
}
