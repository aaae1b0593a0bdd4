/*
 * Verification-code step of registration. On creation it asks the SMS SDK to send a code to the
 * phone number from the intent, using country code 86, while a progress dialog shows. Results
 * reach the EventHandler, which posts its UI work through runOnUiThread. A sent code starts a
 * 60-second resend countdown, an accepted code opens RegisterStepThreeActivity with the same
 * number, and a failure shows a toast. The handler is unregistered in onPause and rebuilt on each
 * later onResume.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyProgressDialog;
import com.tellarix.R;

/**
 * 输入验证码
 */
public class RegisterStepTwoActivity extends BaseActivity implements View.OnClickListener {

    // 默认国家码
    public static final String DEFAULT_COUNTRY_ID = "86";

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.edt_code)
    EditText edtCode;
    @InjectView(R.id.btn_verify)
    Button btnVerify;
    @InjectView(R.id.btn_ensure)
    Button btnEnsure;

    private String phoneNum;
    /**
     * Lets the first onResume skip re-initialisation, since onCreate has already registered a
     * handler.
     */
    private boolean isFirstTime = true;
    private EventHandler eh;
    private MyProgressDialog myProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_register_steptwo);
        ButterKnife.inject(this);

        topviewBack.setOnClickListener(this);
        topviewTitle.setText("输入验证码");
        topviewBack.setVisibility(View.VISIBLE);
        btnVerify.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);

        phoneNum = getIntent().getStringExtra("phoneNum");

        myProgressDialog = new MyProgressDialog(this, "请稍后...");
        // Stays visible until the SDK reports whether the code was sent.
        myProgressDialog.show();
        // The handler is registered before the first request so the result of this initial send
        // reaches it.
        initSmsSdk();
        SMSSDK.getVerificationCode(DEFAULT_COUNTRY_ID, phoneNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.btn_ensure://提交验证码
                String code = edtCode.getText().toString().trim();
                // Codes shorter than four characters are rejected locally, without calling the
                // SDK.
                if (code.length() < 4) {
                    toast("请填写正确地验证码");
                    break;
                }
                SMSSDK.submitVerificationCode(DEFAULT_COUNTRY_ID, phoneNum, code);
                break;
            case R.id.btn_verify:
                // A resend is requested only when phoneNum passes StringUtil.isMobile; otherwise
                // the click does nothing.
                if (StringUtil.isMobile(phoneNum)) {
                    SMSSDK.getVerificationCode(DEFAULT_COUNTRY_ID, phoneNum);
                }
                break;
        }
    }

    //60秒后重新发送
    public void updateStatus() {

        // Keeps the button disabled for the whole countdown, so no second send can start until
        // onFinish re-enables it.
        btnVerify.setEnabled(false);
        btnVerify.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_normal_grey));
        btnVerify.setTextColor(getResources().getColor(R.color.white));

        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division; for example, 59500 ms gives "59秒".
                btnVerify.setText(millisUntilFinished / 1000 + "秒");

            }

            @Override
            public void onFinish() {
                btnVerify.setText("验证");
                btnVerify.setEnabled(true);
                btnVerify.setBackgroundDrawable(getResources().getDrawable(R.color.yellow));
                btnVerify.setTextColor(getResources().getColor(R.color.white));
            }
        };
        countDownTimer.start();
    }

    private void initSmsSdk() {
        SMSSDK.initSDK(this, "YOUR_SMSSDK_APP_KEY", "YOUR_SMSSDK_APP_SECRET");
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Any result other than RESULT_COMPLETE is handled as a failure, with data cast to
                // Throwable.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(RegisterStepTwoActivity.this, RegisterStepThreeActivity.class);
                                intent.putExtra("phoneNum", phoneNum);
                                startActivity(intent);
                            }
                        });
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                myProgressDialog.dismiss();
                                // The countdown starts only after the SDK confirms a send, so a
                                // failed request leaves the button usable.
                                updateStatus();
                            }
                        });
                    }
                } else {
                    ((Throwable) data).printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myProgressDialog.dismiss();
                            toast("验证失败");
                        }
                    });
                }
            }
        };
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering here pairs with onResume registering a new handler, so this handler gets
        // no results while the screen is paused.
        SMSSDK.unregisterEventHandler(eh);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstTime == true) {
            isFirstTime = false;
        } else {
            // Re-initialises the SDK and stores a fresh handler in eh, replacing the one
            // unregistered in onPause.
            initSmsSdk();
        }
    }

}
