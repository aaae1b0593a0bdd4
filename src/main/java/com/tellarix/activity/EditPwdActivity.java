/*
 * Lets the signed-in user change their password. onCreate wires the back, confirm and
 * forgot-password taps to onClick and registers this activity with a Register_LoginModel. On
 * confirm, the three trimmed entries are checked for length and the two new ones for equality.
 * Only then is editPwd called with the session user's id and the old and new passwords. The
 * postPass reply comes to OnMessageResponse, which shows the server message and finishes on
 * Status.OK.
 */
package com.tellarix.activity;

import android.content.Intent;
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
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class EditPwdActivity extends BaseActivity implements View.OnClickListener ,BusinessResponse{
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.edt_old_pwd)
    EditText edtOldPwd;
    @InjectView(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @InjectView(R.id.edt_new_pwd_again)
    EditText edtNewPwdAgain;
    @InjectView(R.id.btn_ensure)
    Button btnEnsure;

    private Register_LoginModel register_loginModel;
    @InjectView(R.id.forget_pwd)
    TextView forgetPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_editpwd);
        ButterKnife.inject(this);
        register_loginModel=new Register_LoginModel(this);
        register_loginModel.addResponseListener(this);
        topviewTitle.setText("修改密码");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
        forgetPwd.setOnClickListener(this);

    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        Status sta=new Status(jo);
        // Replies for any other request url are ignored.
        if (url.endsWith("c=user&a=postPass")){
            toast(sta.message);
            if (sta.code==Status.OK){
                finish();
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.topview_back:
                finish();
                break;
            case R.id.btn_ensure:
                String oldpwd=edtOldPwd.getText().toString().trim();
                String pwd=edtNewPwd.getText().toString().trim();
                String pwd2=edtNewPwdAgain.getText().toString().trim();
                // Each of the three entries must be 6 to 10 characters after trimming. A
                // 5-character old password stops at this check with the too-short toast, and an
                // 11-character new one stops at the next check. break leaves the switch, so the
                // later checks and the request are skipped.
                if (oldpwd.length()<6||pwd.length()<6||pwd2.length()<6){
                    toast("密码长度不能小于6位");
                    break;
                }
                if (oldpwd.length()>10||pwd.length()>10||pwd2.length()>10){
                    toast("密码长度不能大于10位");
                    break;
                }
                if ("".equals(pwd)||"".equals(oldpwd)||"".equals(pwd2)){
                    toast("密码不能为空");
                }else {
                 // Only the two new entries are compared with each other; the old password is
                 // passed along as typed, minus surrounding spaces.
                 if (!pwd2.equals(pwd)){
                     toast("密码不一致");
                 }else {
                     SessionUtil sessionUtil=new SessionUtil(this);
                     String id=sessionUtil.getUser().id;
                     register_loginModel.editPwd(id,oldpwd,pwd);
                 }
                }
                break;
            case R.id.forget_pwd:
              // This screen is not finished, so it stays on the back stack beneath
              // ForgetPwdActivity.
              startActivity(new Intent(EditPwdActivity.this,ForgetPwdActivity.class));
                break;
        }
    }
}
