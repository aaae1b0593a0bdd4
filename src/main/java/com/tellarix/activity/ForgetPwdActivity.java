/*
 * Resets a forgotten password once the phone number has been verified by SMS code through the
 * SMSSDK library. onCreate registers this activity with Register_LoginModel and registers an SDK
 * EventHandler, which onDestroy unregisters. The verify button requests a code; when the SDK
 * reports the code sent, the progress dialog closes and updateStatus locks the button for a
 * 60-second countdown. The submit button validates the inputs and submits the code. Only a
 * successful verification event calls forget_pwd, and a successful postResetPass reply saves the
 * number as the remembered user name and closes the screen.
 */
package com.tellarix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.model.BusinessResponse;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyProgressDialog;
import com.tellarix.R;
import com.tellarix.model.Register_LoginModel;
import com.tellarix.protocol.Status;
import com.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener, BusinessResponse {
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.btn_register)
    Button btnRegister;
    @InjectView(R.id.btn_verify)
    Button btnVerify;
    @InjectView(R.id.edt_phonenum)
    EditText edtPhonenum;
    @InjectView(R.id.edt_code)
    EditText edtCode;
    @InjectView(R.id.edt_pwd)
    EditText edtPwd;
    @InjectView(R.id.edt_pwd_again)
    EditText edtPwdAgain;
    /**
     * Created only when the verify button requests a code; the handler dismisses it when that
     * request succeeds or fails.
     */
    private MyProgressDialog myDialog;
    private Register_LoginModel register_loginModel;
    private EventHandler eh;//事件接收器
    /**
     * Set from the input fields on each tap. The SDK callback later reads phoneNum and pwd, so it
     * uses the values from the last submit tap.
     */
    private String phoneNum="";
    private String code="";
    private String pwd="";
    private String pwdAgin="";
    /**
     * The "user" preferences file, where a successfully reset number is stored under the username
     * key.
     */
    private SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_forget_pwd);
        ButterKnife.inject(this);
        register_loginModel = new Register_LoginModel(this);
        register_loginModel.addResponseListener(this);
        topviewTitle.setText("找回密码");
        topviewBack.setVisibility(View.VISIBLE);
        topviewBack.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnVerify.setOnClickListener(this);
        initSmsSdk();
        sharedPreferences=getSharedPreferences("user",MODE_PRIVATE);
    }

    //初始化短信验证sdk
    private void initSmsSdk() {
        // 初始化sdk
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        // Every branch that touches views or the model hands its work to runOnUiThread, so those
        // calls run on the main thread whatever thread delivers afterEvent.
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Log.d("ForgetPwdActivity","result:"+result);
                // Only RESULT_COMPLETE and RESULT_ERROR are acted on; any other result is just
                // logged.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {// 提交验证码成功,验证通过
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Sends the number and password stored by the last submit tap, not
                                // values read again from the fields.
                                register_loginModel.forget_pwd(phoneNum, pwd);
                            }
                        });
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                myDialog.dismiss();
                                updateStatus();//执行倒计时
                            }
                        });
                    }
                } else if(result==SMSSDK.RESULT_ERROR) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is dismissed only for a failed code request, because only
                            // the verify button shows it.
                            if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                                myDialog.dismiss();
                            }
                            toast("验证失败");
                        }
                    });
                }
            }
        };
        // Registered once per activity; onDestroy removes the same handler instance.
        SMSSDK.registerEventHandler(eh); // 注册短信回调
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSSDK.unregisterEventHandler(eh);
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) throws JSONException {
        if (url.endsWith("c=user&a=postResetPass")){
            Status sta=new Status(jo);
            // The fixed success text replaces the server message only when the code is OK.
            toast(sta.code==Status.OK ? "找回成功，请重新登录" : sta.message);
            if (sta.code==Status.OK){
                // commit writes the preference synchronously, before finish closes the screen.
                sharedPreferences.edit().putString("username",phoneNum).commit();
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
            case R.id.btn_verify:
                phoneNum=edtPhonenum.getText().toString().trim();
                // The number must pass StringUtil.isMobile before any SDK request. Returning here
                // ends onClick just as break would.
                if (!StringUtil.isMobile(phoneNum)){
                    toast("请填写正确地手机号");
                    return;
                }
                myDialog=new MyProgressDialog(this,"请稍后...");
                myDialog.show();
                // Requests a code for the number with country code 86. The outcome arrives later
                // in the EventHandler, not here.
                SMSSDK.getVerificationCode("86", phoneNum);
                break;
            case R.id.btn_register:
                phoneNum=edtPhonenum.getText().toString().trim();
                code=edtCode.getText().toString().trim();
                pwd=edtPwd.getText().toString().trim();
                pwdAgin=edtPwdAgain.getText().toString().trim();
                // Checks run in this order: valid number, code present, code at most 4 characters,
                // both passwords present, each at least 6 characters, then equal. The first
                // failure toasts and returns. For example, code 12345 fails the length check,
                // while passwords abcdef and abcdeg pass the length check but fail the match.
                if (!StringUtil.isMobile(phoneNum)){
                    toast("请填写正确地手机号");
                    return;
                }
                if ("".equals(code)){
                    toast("验证码不能为空");
                    return;
                }
                if (code.length()>4){
                    toast("验证码不能超过四位");
                    return;
                }
                if ("".equals(pwd)||"".equals(pwdAgin)){
                    toast("密码不能为空");
                    return;
                }else{
                    if (pwd.length()<6||pwdAgin.length()<6){
                        toast("密码不能小于六位");
                        return;
                    }
                    if (!pwd.equals(pwdAgin)){
                        toast("两密码输入不一致");
                        return;
                    }
                }
                // The SDK checks the code. The reset request is sent from the EventHandler only
                // after that check completes.
                SMSSDK.submitVerificationCode("86", phoneNum, code);
                break;
        }

    }

    /**
     * Disables and greys the verify button, then runs a CountDownTimer of 60000 ms ticking every
     * 1000 ms. onFinish restores the label, colours and enabled state.
     */
    public void updateStatus() {
        btnVerify.setEnabled(false);
        //更新验证码按钮为不可点
        btnVerify.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_normal_grey));
        btnVerify.setTextColor(getResources().getColor(R.color.gray));
        //60秒后更新可点击
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {//计时过程显示
                // l is the remaining milliseconds, so integer division turns 59500 into 59, shown
                // with the seconds suffix.
                btnVerify.setText((l / 1000) + "秒");
            }

            @Override
            public void onFinish() {//计时完毕时触发
                btnVerify.setText("验证");
                btnVerify.setEnabled(true);
                btnVerify.setTextColor(getResources().getColor(R.color.white));
                btnVerify.setBackgroundDrawable(getResources().getDrawable(R.color.yellow));
            }
        };
        countDownTimer.start();
    }

}
