/*
 * Lists the locally stored Msg rows with the highest id first and opens one in MsgDetailActivity
 * when it is tapped. onCreate loads the rows with a Select query and hands the list to a
 * MsgAdapter. Pull-to-refresh reruns the same query and swaps the adapter's dataList. A tap marks
 * the message read, saves it and posts a NotiMSG on the EventBus, and this activity also listens
 * for NotiMSG while it is registered.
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

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.MsgAdapter;
import com.tellarix.base.C;
import com.tellarix.protocol.Msg;
import com.external.activeandroid.Model;
import com.external.activeandroid.query.Select;
import com.androidquery.callback.AjaxStatus;
import de.greenrobot.event.EventBus;
import com.external.maxwin.view.XListView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MSGActivity extends BaseActivity implements View.OnClickListener,BusinessResponse,XListView.IXListViewListener{
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.xlist_data)
    XListView xlistData;
    @InjectView(R.id.lay_nodata)
    LinearLayout layNodata;

    private ArrayList<Model> msgs = new ArrayList<>();
    private MsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_msg);
        ButterKnife.inject(this);
        // Registered to receive NotiMSG events through onEvent, until onDestroy.
        EventBus.getDefault().register(this);
        topviewTitle.setText("消息");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);

        // Only pull-down refresh is enabled here; loading more rows is turned off.
        xlistData.setPullLoadEnable(false);
        xlistData.setXListViewListener(MSGActivity.this,0);

        msgs = (ArrayList<Model>)new Select()
                .from(Msg.class)
                .orderBy("id desc")
                .execute();
        // With no rows the empty-state layout is shown and the list hidden; with any rows it is
        // the reverse.
        if (msgs.size()>0){
            layNodata.setVisibility(View.GONE);
            xlistData.setVisibility(View.VISIBLE);
        } else {
            layNodata.setVisibility(View.VISIBLE);
            xlistData.setVisibility(View.GONE);
        }
        adapter = new MsgAdapter(this,msgs);
        xlistData.setAdapter(adapter);
        xlistData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds the Msg rows from the query, so the cast holds for each
                // position.
                Msg msg = (Msg) parent.getItemAtPosition(position);
                // Setting isReaded to 1 and saving stores the read flag before the list redraws
                // and the count event is posted.
                msg.isReaded=1;
                msg.save();
                adapter.notifyDataSetChanged();
                NotiMSG notiMSG = new NotiMSG(C.noti_msgcounts);
                EventBus.getDefault().post(notiMSG);
                Intent intent = new Intent(MSGActivity.this,MsgDetailActivity.class);
                // The Msg is passed as a Serializable extra under "msg", the key MsgDetailActivity
                // reads.
                intent.putExtra("msg",msg);
                startActivity(intent);
            }
        });
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.topview_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(int id) {
        // Re-queries the table so rows added or changed since onCreate appear, points the adapter
        // at the new list, then ends the refresh animation and records the refresh time.
        msgs.clear();
        msgs = (ArrayList<Model>)new Select()
                .from(Msg.class)
                .orderBy("id desc")
                .execute();
        adapter.dataList=msgs;
        adapter.notifyDataSetChanged();
        xlistData.stopRefresh();
        xlistData.setRefreshTime();
    }

    @Override
    public void onLoadMore(int id) {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this for each NotiMSG posted while registered; only C.noti_havemsg redraws
     * the list, from the data it already holds.
     */
    public void onEvent(NotiMSG msg) {
        switch (msg.what) {
            case C.noti_havemsg:
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
