/*
 * Shows one message passed in by the caller: its title, update time and content, under a fixed
 * screen title, with a back arrow that closes the screen.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.protocol.Msg;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgDetailActivity extends BaseActivity implements View.OnClickListener,BusinessResponse{
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    private Msg msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_msgdetail);
        ButterKnife.inject(this);
        // Requires a Msg under the "msg" extra, as MSGActivity sends it; without one, msg is null
        // and the setText calls below throw.
        msg = (Msg)getIntent().getSerializableExtra("msg");

        topviewTitle.setText("消息详情");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        tvTitle.setText(msg.title);
        tvUpdatetime.setText(msg.updatetime);
        // Two leading spaces indent the start of the content text.
        tvContent.setText("  "+msg.content);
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
}
