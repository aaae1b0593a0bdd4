/*
 * Final registration screen: it collects a username and a password typed twice, checks them, and
 * sends a registration request through Register_LoginModel for the phone number passed in the
 * intent. Responses arrive in OnMessageResponse and are told apart by URL suffix. A successful
 * registration triggers a login with the same number and password. A successful login stores the
 * user as JSON in the session and opens HomeTabActivity.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.tellarix.R;
import com.tellarix.model.Register_LoginModel;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置密码,完成注册
 */
public class RegisterStepThreeActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {

    @InjectView(R.id.edit_pwd)
    EditText editPwd;
    @InjectView(R.id.edt_pwd_again)
    EditText edtPwdAgain;

    @InjectView(R.id.username)
    EditText username;

    @InjectView(R.id.btn_ensure)
    Button btnEnsure;



    private Register_LoginModel registerLoginModel;
    private String phoneNum;

    private Status sta;
    /**
     * Set on each confirm click so the login that follows a successful registration sends the same
     * confirmed password.
     */
    private String pwdAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_register_step_three);
        ButterKnife.inject(this);
        // Number carried over from the code-verification step and sent unchanged in both the
        // register and the login request.
        phoneNum = getIntent().getStringExtra("phoneNum");

        registerLoginModel = new Register_LoginModel(this);
        // Registering this activity as listener is what routes the model's responses into
        // OnMessageResponse.
        registerLoginModel.addResponseListener(this);

        btnEnsure.setOnClickListener(this);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        // Dispatch is by URL suffix only; responses for any other URL fall through both branches
        // and are ignored.
        if (url.endsWith("c=user&a=postUserReg")) {
            sta = new Status(jo);
            toast(sta.message);
            if (sta.code == Status.OK) {
                //注册成功,自动登录
                registerLoginModel.Login(phoneNum, pwdAgain);
            }
        }  else if (url.endsWith("c=user&a=postUserLogin")) {
            sta = new Status(jo);
            if (sta.code == Status.OK) {
                Gson gson = new Gson();
                // Round-trips the data through Gson: it is parsed into User, then serialized
                // again, so only the fields User maps are stored in the session.
                User user = gson.fromJson(sta.data.toString(), User.class);
                new SessionUtil(RegisterStepThreeActivity.this).putUserInfoStr(gson.toJson(user));
                Intent intent = new Intent(RegisterStepThreeActivity.this, HomeTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing here keeps this registration screen from staying in the back stack
                // behind the home screen.
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.btn_ensure:
                // Both passwords are trimmed, so surrounding spaces never count toward the
                // six-character minimum.
                String pwd = editPwd.getText().toString().trim();
                pwdAgain = edtPwdAgain.getText().toString().trim();
                String userName = username.getText().toString().trim();
                // Checks run in order and the first failing one shows its message and stops. For
                // example, "abc123" and "abc124" pass both length checks and the username check,
                // then stop at the mismatch.
                if (pwd.length() < 6) {
                    toast("密码不能小于6位");
                    break;
                }
                if (pwdAgain.length() < 6) {
                    toast("密码不能小于6位");
                    break;
                }
                if (StringUtil.isEmpty(userName)) {
                    toast("用户名不能为空");
                    break;
                }
                if (!pwd.equals(pwdAgain)) {
                    toast("两次密码输入不一致");
                    break;
                }
                if (StringUtil.isEmpty(userName)) {
                    toast("请输入昵称");
                    break;
                }
                //请求网络,注册
                registerLoginModel.register(phoneNum, pwdAgain, userName);
                break;
        }
    }


}
