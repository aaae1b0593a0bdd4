/*
 * First registration screen: takes a phone number, checks that it is non-empty and passes
 * StringUtil.isMobile, then asks the user to confirm it in a two-button dialog. Only the positive
 * button moves on, starting RegisterStepTwoActivity with the number in the phoneNum extra. This
 * screen is not finished, so going back returns to it.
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

import com.ZalteZa.Utils.StringUtil;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.view.DarkImageView;
import com.ZalteZa.view.MyDialogTwo;
import com.tellarix.R;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;

    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.phonenum)
    EditText phonenum;
    @InjectView(R.id.btn_ensure)
    Button btnEnsure;
    private String phoneNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setC(R.layout.activity_register);
        ButterKnife.inject(this);
        topviewBack.setOnClickListener(this);
        topviewBack.setVisibility(View.VISIBLE);
        topviewTitle.setText("注册");
        btnEnsure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Input is trimmed before both checks, so a value made only of spaces is reported as
        // empty.
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.btn_ensure:
                phoneNum = phonenum.getText().toString().trim();
                if ("".equals(phoneNum)) {
                    toast("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobile(phoneNum)) {
                    toast("请输入正确地手机号");
                    return;
                }
                String content = "我们的验证码将以短信的形式发送到您的手机:" + phoneNum;
                final MyDialogTwo myDialogTwo = new MyDialogTwo(RegisterActivity.this, "确认手机号", content);
                // The listener reads the phoneNum field when tapped, and that field holds the
                // number validated on the latest press of the button.
                myDialogTwo.positive.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();
                        Intent intent = new Intent(RegisterActivity.this, RegisterStepTwoActivity.class);
                        intent.putExtra("phoneNum", phoneNum);
                        startActivity(intent);

                    }
                });
                // Cancelling only dismisses the dialog, leaving the entered number in place for
                // editing.
                myDialogTwo.negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialogTwo.dismiss();
                    }
                });
                myDialogTwo.show();
                break;
        }
    }
}
