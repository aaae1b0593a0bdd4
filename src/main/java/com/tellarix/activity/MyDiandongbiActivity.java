/*
 * Shows the signed-in user's points balance and a list of point records. The balance comes
 * straight from the session user. The records come from a single UserModel request made in
 * onCreate, and the response handler replaces the adapter's list with them. The pull-to-refresh
 * callbacks are empty, so pulling sends no request; the scroll view's refresh state is ended only
 * in OnMessageResponse.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyListView;
import com.tellarix.R;
import com.tellarix.adapter.TellaRixBiAdapter;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.TellarixBiRecord;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDiandongbiActivity extends BaseActivity implements View.OnClickListener, BusinessResponse, PullToRefreshBase.OnRefreshListener2 {
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    private UserModel userModel;
    private TellaRixBiAdapter tellaRixBiAdapter;
    private ArrayList<TellarixBiRecord> tellarixBiRecordsPre = new ArrayList<TellarixBiRecord>();
    @InjectView(R.id.tv_howtoget)
    TextView tvHowtoget;
    @InjectView(R.id.reporthistory_listview)
    MyListView listData;
    @InjectView(R.id.scroll_data)
    PullToRefreshScrollView scrollData;
    @InjectView(R.id.tv_diandongbi)
    TextView tvDiandongbi;
    private String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_mydiandongbi);
        ButterKnife.inject(this);

        topviewTitle.setText("我的点动币");
        topviewBack.setVisibility(View.VISIBLE);

        topviewBack.setOnClickListener(this);
        tvHowtoget.setOnClickListener(this);
        scrollData.setOnRefreshListener(this);
        userModel = new UserModel(this);
        userModel.addResponseListener(this);

        // Without a session user, uid stays null and the balance text keeps its layout default;
        // the record request is still sent.
        User user = (new SessionUtil(this)).getUser();
        if (user != null) {
            uid = user.id;
            tvDiandongbi.setText(user.points);
        }

        // The only request this screen makes.
        userModel.getDiandongbiRecorde(uid);
        tellaRixBiAdapter = new TellaRixBiAdapter(this,tellarixBiRecordsPre);
        listData.setAdapter(tellaRixBiAdapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status sta = new Status(jo);
        Gson gson = new Gson();

        if(url.endsWith("c=points&a=getList")){
            if (sta.code == Status.OK) {
                ArrayList<TellarixBiRecord> tellarixBiRecords = gson.fromJson(sta.data.optJSONArray("list").toString(), new TypeToken<List<TellarixBiRecord>>() {
                }.getType());
                // Clears before adding, so each response replaces the list rather than appending;
                // there is no paging here.
                tellaRixBiAdapter.dataList.clear();
                tellaRixBiAdapter.dataList.addAll(tellarixBiRecords);
                tellaRixBiAdapter.notifyDataSetChanged();
            }
        }
        // Runs for every response, whatever its URL or status code.
        scrollData.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            // Opens the screen explaining how to earn points; no data is passed.
            case R.id.tv_howtoget:
                Intent intent = new Intent(this,DiandongbiAnounceMentActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Empty body: a pull does not trigger any request.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
