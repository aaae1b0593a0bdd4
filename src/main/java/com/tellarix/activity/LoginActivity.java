/*
 * Signs a user in with a phone number and password and, on success, stores the returned user and
 * opens the home tab screen. onCreate binds the views, opens the private "user" preferences and
 * registers this activity as the listener of a Register_LoginModel. The login click validates the
 * input and calls Login, and the model's answer arrives in OnMessageResponse. The phone number
 * typed at login is kept in a field between those two steps, then saved so the next start
 * pre-fills it.
 */
package com.tellarix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.SessionUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.model.Register_LoginModel;
import com.tellarix.protocol.Status;
import com.tellarix.protocol.User;
import com.androidquery.callback.AjaxStatus;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {
    @InjectView(R.id.phonenum)
    EditText phonenum;
    @InjectView(R.id.pwd)
    EditText pwd;
    @InjectView(R.id.login)
    Button login;
    @InjectView(R.id.forget_pwd)
    TextView forgetPwd;
    @InjectView(R.id.go_register)
    TextView goRegister;
    private int isBackAble = 0;
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    private String phoneNUm;
    private String password;
    private Register_LoginModel registerLoginModel;
    private SharedPreferences sharedPreferences;// 数据存储

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_login);
        ButterKnife.inject(this);

        sharedPreferences = getSharedPreferences("user",
                Context.MODE_PRIVATE);
        registerLoginModel = new Register_LoginModel(this);
        registerLoginModel.addResponseListener(this);
        // Defaults to 1 when the extra is absent, so the back arrow is shown and wired unless a
        // caller passes another value.
        isBackAble = getIntent().getIntExtra("isbackable", 1);

        if (isBackAble == 1) {
            topviewBack.setVisibility(View.VISIBLE);
            topviewBack.setOnClickListener(this);
        }

        login.setOnClickListener(this);
        forgetPwd.setOnClickListener(this);
        goRegister.setOnClickListener(this);
        // Pre-fills the phone number saved by the last successful login, or empty text if none was
        // saved.
        phonenum.setText(sharedPreferences.getString("username", ""));
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {

        Status sta = new Status(jo);
        // The server message is shown whatever the code is, so failed logins are reported here
        // too.
        toast(sta.message);
        if(sta.code == Status.OK){
            Gson gson = new Gson();
            // Only sta.data is parsed into User; re-encoding it with Gson stores just the fields
            // User declares.
            User user = gson.fromJson(sta.data.toString(), User.class);
            SessionUtil sessionUtil = new SessionUtil(this);
            sessionUtil.putUserInfoStr(gson.toJson(user));//将用户信息存入本地
            // phoneNUm is the value trimmed at the last login click, not read again from the
            // field; commit writes synchronously.
            sharedPreferences.edit().putString("username", phoneNUm).commit();

            Intent intent = new Intent(LoginActivity.this,HomeTabActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finish();
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
                break;
            case R.id.login:
                phoneNUm = phonenum.getText().toString().trim();
                password = pwd.getText().toString().trim();
                // Both values are trimmed first, so input made only of spaces counts as empty.
                boolean isChecked = checkInput(phoneNUm, password);
                if (!isChecked){
                    toast("手机号或者密码不能为空");
                } else {
                    registerLoginModel.Login(phoneNUm, password);
                }
                break;
            case R.id.go_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }

    /**
     * Returns true only when neither string equals the empty string; for example ("123", "") gives
     * false and ("a", "b") gives true.
     */
    private boolean checkInput(String phoneNUm, String password) {
        boolean checked = false;
        if (!("".equals(phoneNUm) || "".equals(password))){
            checked = true;
        } 
        return checked;
    }

}
