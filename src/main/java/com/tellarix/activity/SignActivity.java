/*
 * Shows the daily sign-in screen. onCreate binds the views, sets the title and back button, then
 * sends a sign request for the logged-in user's id through UserModel, with this activity
 * registered as listener. The reply arrives in OnMessageResponse: on success it fills the counters
 * through getDeta and shows a congratulation dialog, on code 401 it fills the counters without a
 * dialog, and otherwise it shows a dialog that opens LoginActivity. onClick only handles the back
 * button.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialog;
import com.tellarix.R;
import com.tellarix.model.UserModel;
import com.tellarix.protocol.SignEntity;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到页面
 */
public class SignActivity extends BaseActivity implements View.OnClickListener , BusinessResponse  {

    /**
     * Fields are package-private because the injector class assigns them directly from the same
     * package; none is usable before ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.tv_status_one)
    TextView tvStatusOne;
    @InjectView(R.id.tv_status_two)
    TextView tvStatusTwo;
    @InjectView(R.id.tv_today)
    TextView tvToday;
    @InjectView(R.id.lay_circle_one)
    RelativeLayout layCircleOne;
    @InjectView(R.id.tv_status_three)
    TextView tvStatusThree;
    @InjectView(R.id.tv_status_four)
    TextView tvStatusFour;
    @InjectView(R.id.tv_status_ten)
    TextView tvStatusTen;
    @InjectView(R.id.tv_status_evlevent)
    TextView tvStatusEvlevent;
    @InjectView(R.id.tv_line)
    TextView tvLine;
    @InjectView(R.id.tv_dianjibi_count_text)
    TextView tvDianjibiCountText;
    @InjectView(R.id.tv_dianjibi_count)
    TextView tvDianjibiCount;
    @InjectView(R.id.tv_status_seven)
    TextView tvStatusSeven;
    @InjectView(R.id.tv_status_eight)
    TextView tvStatusEight;
    @InjectView(R.id.tv_needs_text)
    TextView tvNeedsText;
    @InjectView(R.id.tv_needs)
    TextView tvNeeds;
    @InjectView(R.id.tv_intro)
    TextView tvIntro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_sign);
        // Must follow the layout call: every binding is required, so injecting before the views
        // exist would throw.
        ButterKnife.inject(this);

        topviewTitle.setText("签到");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);

        UserModel userModel=new UserModel(this);
        userModel.addResponseListener(this);
        // Sent after the listener is added so the reply reaches OnMessageResponse; getUser() must
        // return a user here, since its id is read directly.
        userModel.sign(new SessionUtil(this).getUser().id);
    }

	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status)
			throws JSONException {
		// The listener can receive any reply from the model; only the signIn URL is handled and
		// every other reply is ignored.
		if (url.endsWith("c=sign&a=signIn")) {
			final Status sta=new Status(jo);
			if (sta.code==Status.OK) {
				getDeta(sta);
				final MyDialog dialog = new MyDialog(this, "", "恭喜成功签到\n请明天继续");
                dialog.dialog_title.setVisibility(View.VISIBLE);
                dialog.dialog_title.setText("温馨提示");
                dialog.positive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
                dialog.show();
			}else if (sta.code==401) {
				getDeta(sta);
			}else {
                final MyDialog dialog = new MyDialog(this, "", "签到失败\n请您先登录账号再签到");
                dialog.positive.setText("去登陆");
                dialog.positive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(SignActivity.this,LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                dialog.show();
			}
		}
	}

	/**
	 * Parses sta.data as a SignEntity with Gson and writes its fields into six labels. If strdays
	 * is a number such as 3, tvStatusOne reads +3, tvStatusThree reads 3天 and tvStatusTen reads
	 * +4点动币; the brackets make the addition happen before the text is joined.
	 */
	private void getDeta(Status sta){
        Gson gson=new Gson();
        SignEntity signEntity=gson.fromJson(sta.data.toString(),SignEntity.class);
        tvStatusOne.setText("+"+signEntity.strdays);
        tvStatusThree.setText(signEntity.strdays+"天");
        tvStatusTen.setText("+"+(signEntity.strdays+1)+"点动币");
        tvDianjibiCount.setText(signEntity.points+"个");
        tvStatusEight.setText(signEntity.nextgorup);
        tvNeeds.setText(signEntity.pointsup+"点动币");
    }

	
    @Override
    public void onClick(View v) {

        switch(v.getId()) {
            case R.id.topview_back: //返回
                finish();
                break;
        }
    }
}
