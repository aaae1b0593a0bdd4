package com.tellarix.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;
import com.external.maxwin.view.XListView;

public class MySubscribeActivity$$ViewInjector<T extends MySubscribeActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The description string names the field in the error raised when a view is missing or has
        // the wrong type.
        view = (View) finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
        target.topviewBack = (DarkImageView) finder.castView(view, R.id.topview_back, "field 'topviewBack'");
        view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = (View) finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = (XListView) finder.castView(view, R.id.list_data, "field 'listData'");
        view = (View) finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
        target.tvFinished = (TextView) finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
        view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        view = (View) finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
        target.tvAction = (TextView) finder.castView(view, R.id.tv_action, "field 'tvAction'");
        view = (View) finder.findRequiredView(source, R.id.lay_nodata, "field 'layNodata'");
        target.layNodata = (LinearLayout) finder.castView(view, R.id.lay_nodata, "field 'layNodata'");
    }

    @Override public void reset(T target) {
        target.topviewBack = null;
        target.topviewTitle = null;
        target.listData = null;
        target.tvFinished = null;
        target.tvTips = null;
        target.tvAction = null;
        target.layNodata = null;
    }
}
