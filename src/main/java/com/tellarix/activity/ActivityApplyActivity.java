/*
 * Collects an event sign-up and submits it. onCreate reads the event id and title from the intent
 * and prefills username and phone from the session user. The confirm button validates four fields
 * and sends them through ArticleModel. OnMessageResponse shows the server message and, on success,
 * returns COMPLETE_APPLY to the caller and closes.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.model.ArticleModel;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityApplyActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.tv_name)
    EditText tvName;
    @InjectView(R.id.tv_username)
    EditText tvUsername;
    @InjectView(R.id.tv_realname)
    EditText tvRealname;
    @InjectView(R.id.tv_phonenum)
    EditText tvPhonenum;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.tv_ensure)
    TextView tvEnsure;

    /**
     * Both come from the starting intent; pid is sent unchanged with the form, while title only
     * seeds the editable name field.
     */
    private String pid, title;

    /**
     * Result code set for the caller when the sign-up succeeds.
     */
    public static final int COMPLETE_APPLY = 4;

    private ArticleModel articleModel;

    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_activity_apply);
        ButterKnife.inject(this);

        pid = getIntent().getStringExtra("pid");
        title = getIntent().getStringExtra("title");
        topviewTitle.setText("填写报名");
        tvName.setText(title);

        user = new SessionUtil(this).getUser();
        // With no session user the username and phone fields stay blank for the user to fill in.
        if (null != user) {
            tvUsername.setText(user.username);
            tvPhonenum.setText(user.mobile);
        }

        articleModel = new ArticleModel(this);
        articleModel.addResponseListener(this);

        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // Only the sign-up endpoint is handled, and the server message is shown whether or not it
        // succeeded.
        if (url.endsWith("c=active&a=postInfo")) {
            Status sta = new Status(jo);
            toast(sta.message);
            if (sta.code == Status.OK) {
                setResult(COMPLETE_APPLY);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ensure:
                // This local title shadows the field, so the submitted name is whatever is in the
                // edited field, not the intent extra.
                String title = tvName.getText().toString().trim();
                String userName = tvUsername.getText().toString().trim();
                String name = tvRealname.getText().toString().trim();
                String mobile = tvPhonenum.getText().toString().trim();

                // Checks run in order and stop at the first failure, showing one toast: with an
                // empty title and a bad phone, only the title prompt appears.
                if (StringUtil.isEmpty(title)) {
                    toast("请填写活动名称");
                } else if (StringUtil.isEmpty(userName)) {
                    toast("请填写用户名");
                } else if (StringUtil.isEmpty(name)) {
                    toast("请填写真实姓名");
                } else if (!StringUtil.isMobile(mobile)) {
                    toast("请填写正确的手机号码");
                } else {
                    // The user is read again from the session at submit time, not taken from the
                    // copy made in onCreate. Without one the uid is empty and the server's answer
                    // is shown.
                    user = new SessionUtil(this).getUser();
                    String uid = null == user ? "" : user.id;

                    articleModel.activityApply(pid, uid, title, userName, name, mobile);
                }
                break;
            default:
                break;
        }
    }
}
