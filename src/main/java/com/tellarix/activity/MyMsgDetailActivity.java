/*
 * Shows one message fetched by the id passed in the starting intent. onCreate binds the views and
 * registers for ArticleModel responses before requesting the detail. The response fills the title,
 * a relative time and the decoded content. The avatar, username and content layout are bound here
 * but never set by this class.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.Encoder;
import com.ZalteZa.Utils.TimeUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.EmojiTextView;
import com.tellarix.R;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.MyMsg;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMsgDetailActivity extends BaseActivity implements
        View.OnClickListener, BusinessResponse {
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.img_avatar)
    CircularImageView imgAvatar;
    @InjectView(R.id.tv_username)
    TextView tvUsername;
    @InjectView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @InjectView(R.id.tv_title)
    EmojiTextView tvTitle;
    @InjectView(R.id.tv_content)
    EmojiTextView tvContent;
    private ArticleModel articleModel;
    @InjectView(R.id.lay_content)
    LinearLayout layContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_msg_detail);
        ButterKnife.inject(this);
        
        articleModel= new ArticleModel(this);
        articleModel.addResponseListener(this);
        
        // If the intent lacks the "id" extra, null is passed on to the request unchanged.
        String id = getIntent().getStringExtra("id");
        articleModel.getMsgDetail(id);
        topviewBack.setOnClickListener(this);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // There is no URL check, so any response delivered to this listener is parsed as a message
        // detail.
        Status sta = new Status(jo);
        Gson gson = new Gson();
        // On a non-OK status nothing is set, and the views keep their layout defaults.
        if (sta.code == Status.OK) {
            MyMsg myMsg = gson.fromJson(sta.data.toString(),MyMsg.class);
            tvTitle.setText(myMsg.title);
            tvUpdatetime.setText(TimeUtil.timeAgo(myMsg.addtime));
            // The content passes through Encoder.getDecodeStr before display, while the title is
            // shown as received.
            tvContent.setText(Encoder.getDecodeStr(myMsg.content));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
        }
    }
    
}
