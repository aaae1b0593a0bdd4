/*
 * Shows pages in a ViewPager with a three-button radio tab bar kept in step with it, plus a
 * publish button. A page change checks the matching radio button and recolours the labels through
 * check. Checking a button moves the pager, and each side guards against the other so no loop
 * starts. The back key sends the user to the home screen instead of closing this screen.
 */
package com.tellarix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ZalteZa.activity.BaseActivity;
import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.tellarix.adapter.MainTabFragmentAdapter;

public class MainTabActivity extends BaseActivity implements View.OnClickListener {
    public static final int MAINTAB = 1;
    @InjectView(R.id.topview_back)
    DarkImageView topviewBack;
    @InjectView(R.id.topview_title)
    TextView topviewTitle;
    @InjectView(R.id.rbtn_pageone)
    RadioButton rbtnPageone;
    @InjectView(R.id.rbtn_pagetwo)
    RadioButton rbtnPagetwo;
    @InjectView(R.id.rbtn_pagethree)
    RadioButton rbtnPagethree;
    @InjectView(R.id.radio_group)
    RadioGroup radioGroup;
    @InjectView(R.id.pager)
    ViewPager pager;
    private Intent intent;
    @InjectView(R.id.img_publish)
    ImageView imgPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintab);
        ButterKnife.inject(this);
        MainTabFragmentAdapter pagerAdapter = new MainTabFragmentAdapter(getSupportFragmentManager(), "1");
        pager.setAdapter(pagerAdapter);
        // A limit of 2 keeps two pages on each side of the current one in memory; with three pages
        // that is all of them.
        pager.setOffscreenPageLimit(2);
        topviewTitle.setText("随便晒");
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.rbtn_pageone);
                        check(0);
                        break;
                    case 1:
                        radioGroup.check(R.id.rbtn_pagetwo);
                        check(1);
                        break;
                    case 2:
                        radioGroup.check(R.id.rbtn_pagethree);
                        check(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids outside the three buttons are ignored; a button drives the pager only when
                // it is the checked one and the pager shows another page.
                switch (checkedId) {
                    case R.id.rbtn_pageone:
                        if (rbtnPageone.isChecked()) {
                            if (pager.getCurrentItem() != 0) {
                                // setCurrentItem fires onPageSelected, which checks this same
                                // button again; RadioGroup does nothing when the id is already
                                // checked, so the chain stops there.
                                pager.setCurrentItem(0);
                                check(0);
                            }
                        }
                        break;
                    case R.id.rbtn_pagetwo:
                        if (rbtnPagetwo.isChecked()) {
                            if (pager.getCurrentItem() != 1) {
                                pager.setCurrentItem(1);
                                check(1);
                            }
                        }
                        break;
                    case R.id.rbtn_pagethree:
                        if (rbtnPagethree.isChecked()) {
                            if (pager.getCurrentItem() != 2) {
                                pager.setCurrentItem(2);
                                check(2);
                            }
                        }
                        break;
                }
            }
        });
        radioGroup.check(R.id.rbtn_pageone);
        imgPublish.setOnClickListener(this);
    }

    /**
     * Colours the selected tab label white (#FFFFFF) and the other two grey (#5b5f62); a position
     * outside 0 to 2 changes nothing.
     */
    private void check(int postion) {
        switch (postion) {
            case 0:
                rbtnPageone.setTextColor(Color.parseColor("#FFFFFF"));
                rbtnPagetwo.setTextColor(Color.parseColor("#5b5f62"));
                rbtnPagethree.setTextColor(Color.parseColor("#5b5f62"));
                break;
            case 1:
                rbtnPageone.setTextColor(Color.parseColor("#5b5f62"));
                rbtnPagetwo.setTextColor(Color.parseColor("#FFFFFF"));
                rbtnPagethree.setTextColor(Color.parseColor("#5b5f62"));
                break;
            case 2:
                rbtnPageone.setTextColor(Color.parseColor("#5b5f62"));
                rbtnPagetwo.setTextColor(Color.parseColor("#5b5f62"));
                rbtnPagethree.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topview_back:
                finish();
                break;
            case R.id.img_publish:
                intent = new Intent(this, PublishCommunityActivity.class);
                // Passes 1 under the key "whitch", which the receiving activity has to read with
                // that exact key.
                intent.putExtra("whitch",1);
                startActivity(intent);
                break;
        }
    }
    // 按返回键时回到桌面，不关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean statue = false;
        // Only the back key is consumed, by returning true after launching the home screen; any
        // other key goes to the superclass and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // ACTION_MAIN with CATEGORY_HOME resolves to the launcher, and FLAG_ACTIVITY_NEW_TASK
            // lets it start from this activity as its own task.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            statue = true;

        } else {
            statue = super.onKeyDown(keyCode, event);
        }
        return statue;
    }
}
