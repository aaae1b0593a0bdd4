/*
 * Shows the signed-in user's profile and submits a changed user name. onCreate reads the mobile,
 * user name, update time, points and level passed in the starting Intent, fills the views with
 * them, and registers this activity as a Register_LoginModel listener. Tapping the confirm text
 * sends the session user's id and the edited name through userpostUserInfo. The reply arrives in
 * OnMessageResponse, which shows the server message and closes the screen only when the status
 * code is Status.OK.
 */
package com.tellarix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.model.ArticleModel;
import com.tellarix.model.Register_LoginModel;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {
        @InjectView(R.id.topview_back)
        DarkImageView topviewBack;
        @InjectView(R.id.topview_title)
        TextView topviewTitle;
        @InjectView(R.id.edt_username)
        EditText edtUsername;
        @InjectView(R.id.tv_username)
        TextView tvUsername;
        @InjectView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @InjectView(R.id.tv_points)
        TextView tvPoints;
        @InjectView(R.id.tv_level)
        TextView tvLevel;
        @InjectView(R.id.tv_ensure)
        TextView tvEnsure;
        private String pid;
        private Register_LoginModel register_loginModel;
        private ArticleModel articleModel;
        /**
         * Profile values shown on screen. onCreate replaces these empty defaults with
         * getStringExtra, which yields null for an extra the caller did not put.
         */
        private String updateTime="";
        private String mobile = "";
        private String username ="";
        private String points ="";
        private String level ="";
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setC(R.layout.activity_editprofile);
                updateTime = getIntent().getStringExtra("updatetime");
                mobile = getIntent().getStringExtra("mobile");
                username = getIntent().getStringExtra("username");
                points = getIntent().getStringExtra("points");
                level = getIntent().getStringExtra("level");
                // Injection needs the content view set by setC above. Every view field stays null
                // until this line, so all view calls must come after it.
                ButterKnife.inject(this);
                topviewTitle.setText("修改资料");
                register_loginModel = new Register_LoginModel(this);
                // Registering this activity routes the model's replies back to OnMessageResponse.
                register_loginModel.addResponseListener(this);
                topviewBack.setVisibility(View.VISIBLE);
                topviewBack.setOnClickListener(this);
                tvEnsure.setOnClickListener(this);
                tvUpdatetime.setText(updateTime);
                // The read-only name label shows the mobile extra, while the editable field gets
                // the username extra.
                tvUsername.setText(mobile);
                tvPoints.setText(points);
                tvLevel.setText(level);
                edtUsername.setText(username);
        }

        @Override
        public void OnMessageResponse(String url,JSONObject jo, AjaxStatus status) throws JSONException {
                Status sta = new Status(jo);
                // Only the reply to the postUserInfo request is handled; replies for any other url
                // from the same model are ignored.
                if (url.endsWith("c=user&a=postUserInfo")){
                        toast(sta.message);
                        if (sta.code==Status.OK){
                                finish();
                        }
                }

        }

        @Override
        public void onClick(View view) {
                switch (view.getId()) {
                        case R.id.topview_back:
                                finish();
                                break;
                        case R.id.tv_ensure:
                                // Leading and trailing spaces are stripped before the name is sent
                                // together with the id of the user held in the session.
                                String userName=edtUsername.getText().toString().trim();
                        SessionUtil sessionUtil=new SessionUtil(this);
                        String id=sessionUtil.getUser().id;
                                register_loginModel.userpostUserInfo(id,userName);
                                break;
                        case R.id.tv_cancel:
                                finish();
                                break;
                        default:
                                break;
                }
        }

}
