/*
 * Shows two fragment pages from PostsFragmentAdapter in a ViewPager and keeps them in step with a
 * two-button radio group. The selected button is recolored white and the other black. A swipe
 * updates the radio group and a button tap moves the pager, and each direction is guarded so
 * neither echoes back. The clear button toggles between two states and posts a NotiMSG on EventBus
 * for each tap, NOTI_DEL first and NOTI_DEL_SURE on the next; what gets deleted is left to
 * subscribers.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.Utils.NotiMSG;
import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.PostsFragmentAdapter;
import com.tellarix.base.C;
import de.greenrobot.event.EventBus;

public class MyPostsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance and keeps its value after the activity closes.
     * Only onPageSelected writes it, always with 0 or 1.
     */
    public static int nowPage = 0;
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.rbtn_pageone)
    RadioButton rbtnPageone;
    @InjectView(R.id.rbtn_pagetwo)
    RadioButton rbtnPagetwo;
    @InjectView(R.id.radio_group)
    RadioGroup radioGroup;
    @InjectView(R.id.tv_clear)
    TextView tvClear;

    private Intent intent;
    /**
     * When false, the next tap on clear posts NOTI_DEL and relabels the button. When true, the
     * next tap posts NOTI_DEL_SURE and restores the label.
     */
    private boolean isSure = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myposts);
        ButterKnife.inject(this);
        // viewPager设置适配器
        PostsFragmentAdapter pagerAdapter = new PostsFragmentAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        topviewTitle.setText("发帖/回复");

        // 设置滑动时View的变化
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                case 0:
                    nowPage = 0 ;
                    // Checking the button here fires onCheckedChanged. Its current-item test then
                    // finds the pager already on this page and does nothing, so a swipe does not
                    // bounce back.
                    radioGroup.check(R.id.rbtn_pageone);
                    rbtnPageone.setTextColor(Color.parseColor("#ffffff"));
                    rbtnPagetwo.setTextColor(Color.BLACK);
                    break;
                case 1:
                    nowPage = 1 ;
                    radioGroup.check(R.id.rbtn_pagetwo);
                    rbtnPagetwo.setTextColor(Color.parseColor("#ffffff"));
                    rbtnPageone.setTextColor(Color.BLACK);
                    break;
                default:
                    break;
                }
            }
        });
        // 设置按钮点击监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                case R.id.rbtn_pageone:
                    // The current-item test skips setCurrentItem and the recoloring when the pager
                    // already shows this page, as it does when the change came from a swipe.
                    if (rbtnPageone.isChecked()
                            && pager.getCurrentItem() != 0) {
                        pager.setCurrentItem(0);
                        rbtnPageone.setTextColor(Color.parseColor("#ffffff"));
                        rbtnPagetwo.setTextColor(Color.BLACK);
                    }
                    break;
                case R.id.rbtn_pagetwo:
                    if (rbtnPagetwo.isChecked()
                            && pager.getCurrentItem() != 1) {
                        pager.setCurrentItem(1);
                        rbtnPagetwo.setTextColor(Color.parseColor("#ffffff"));
                        rbtnPageone.setTextColor(Color.BLACK);
                    }
                    break;
                default:
                    break;
                }
            }
        });
        // Whether or not this check fires the listener, the pager already shows page 0. The
        // listener's guard therefore skips both the page change and the recoloring for this first
        // check.
        radioGroup.check(R.id.rbtn_pageone);
        topviewBack.setOnClickListener(this);
        tvClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.topview_back:
            finish();
            break;
        case R.id.img_publish:
            intent = new Intent(this,PublishCommentActivity.class);
            startActivity(intent);
            break;
        case R.id.tv_clear:
            // Taps alternate between posting NOTI_DEL and NOTI_DEL_SURE, flipping isSure and the
            // button label each time. A first tap that is never followed by a second leaves isSure
            // true.
            if(isSure){
                EventBus.getDefault().post(new NotiMSG(C.NOTI_DEL_SURE));
                tvClear.setText("删除");
                isSure = false;
            }else{
                EventBus.getDefault().post(new NotiMSG(C.NOTI_DEL));
                tvClear.setText("确定");
                isSure = true;
            }
            break;
        default:
            break;
        }
    }
}
