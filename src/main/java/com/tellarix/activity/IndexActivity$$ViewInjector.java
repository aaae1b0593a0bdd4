package com.tellarix.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.MyListView;
import com.tellarix.R;
import com.viewpagerindicator.CirclePageIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * View binder for IndexActivity. inject fills each annotated field from the layout, and reset
 * clears them again.
 */
public class IndexActivity$$ViewInjector<T extends IndexActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every field here is required, so a layout without any one of these ids cannot be bound
        // and injection fails instead of leaving a field null.
        view = (View) finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
        target.imgSearch = (ImageView) finder.castView(view, R.id.img_search, "field 'imgSearch'");
        view = (View) finder.findRequiredView(source, R.id.img_qr, "field 'imgQr'");
        target.imgQr = (ImageView) finder.castView(view, R.id.img_qr, "field 'imgQr'");
        view = (View) finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = (TextView) finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_vote, "field 'tvVote'");
        target.tvVote = (TextView) finder.castView(view, R.id.tv_vote, "field 'tvVote'");
        view = (View) finder.findRequiredView(source, R.id.btn_toupiao, "field 'btnToupiao'");
        target.btnToupiao = (LinearLayout) finder.castView(view, R.id.btn_toupiao, "field 'btnToupiao'");
        // The carousel handler reads this field on every tick, and its null check only helps after
        // reset has run.
        view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = (View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = (CirclePageIndicator) finder.castView(view, R.id.indicator, "field 'indicator'");
        view = (View) finder.findRequiredView(source, R.id.tv_yaoyiyao, "field 'tvYaoyiyao'");
        target.tvYaoyiyao = (TextView) finder.castView(view, R.id.tv_yaoyiyao, "field 'tvYaoyiyao'");
        view = (View) finder.findRequiredView(source, R.id.lay_shake, "field 'layShake'");
        target.layShake = (RelativeLayout) finder.castView(view, R.id.lay_shake, "field 'layShake'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
        target.tvActivity = (TextView) finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
        view = (View) finder.findRequiredView(source, R.id.lay_activity, "field 'layActivity'");
        target.layActivity = (RelativeLayout) finder.castView(view, R.id.lay_activity, "field 'layActivity'");
        view = (View) finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
        target.tvSign = (TextView) finder.castView(view, R.id.tv_sign, "field 'tvSign'");
        view = (View) finder.findRequiredView(source, R.id.lay_sign, "field 'laySign'");
        target.laySign = (RelativeLayout) finder.castView(view, R.id.lay_sign, "field 'laySign'");
        view = (View) finder.findRequiredView(source, R.id.img_icon1, "field 'imgIcon1'");
        target.imgIcon1 = (ImageView) finder.castView(view, R.id.img_icon1, "field 'imgIcon1'");
        view = (View) finder.findRequiredView(source, R.id.tv_yxtx, "field 'tvYxtx'");
        target.tvYxtx = (TextView) finder.castView(view, R.id.tv_yxtx, "field 'tvYxtx'");
        view = (View) finder.findRequiredView(source, R.id.lay_yxtx, "field 'layYxtx'");
        target.layYxtx = (RelativeLayout) finder.castView(view, R.id.lay_yxtx, "field 'layYxtx'");
        view = (View) finder.findRequiredView(source, R.id.img_icon2, "field 'imgIcon2'");
        target.imgIcon2 = (ImageView) finder.castView(view, R.id.img_icon2, "field 'imgIcon2'");
        // Each of the twelve category tiles binds three views: an icon, a label and the clickable
        // layout. The layout ids must match the switch cases in IndexActivity.onClick.
        view = (View) finder.findRequiredView(source, R.id.tv_wsx, "field 'tvWsx'");
        target.tvWsx = (TextView) finder.castView(view, R.id.tv_wsx, "field 'tvWsx'");
        view = (View) finder.findRequiredView(source, R.id.lay_wsx, "field 'layWsx'");
        target.layWsx = (RelativeLayout) finder.castView(view, R.id.lay_wsx, "field 'layWsx'");
        view = (View) finder.findRequiredView(source, R.id.img_icon3, "field 'imgIcon3'");
        target.imgIcon3 = (ImageView) finder.castView(view, R.id.img_icon3, "field 'imgIcon3'");
        view = (View) finder.findRequiredView(source, R.id.tv_chwl, "field 'tvChwl'");
        target.tvChwl = (TextView) finder.castView(view, R.id.tv_chwl, "field 'tvChwl'");
        view = (View) finder.findRequiredView(source, R.id.lay_chwl, "field 'layChwl'");
        target.layChwl = (RelativeLayout) finder.castView(view, R.id.lay_chwl, "field 'layChwl'");
        view = (View) finder.findRequiredView(source, R.id.img_icon4, "field 'imgIcon4'");
        target.imgIcon4 = (ImageView) finder.castView(view, R.id.img_icon4, "field 'imgIcon4'");
        view = (View) finder.findRequiredView(source, R.id.tv_tean, "field 'tvTean'");
        target.tvTean = (TextView) finder.castView(view, R.id.tv_tean, "field 'tvTean'");
        view = (View) finder.findRequiredView(source, R.id.lay_tean, "field 'layTean'");
        target.layTean = (RelativeLayout) finder.castView(view, R.id.lay_tean, "field 'layTean'");
        view = (View) finder.findRequiredView(source, R.id.img_icon5, "field 'imgIcon5'");
        target.imgIcon5 = (ImageView) finder.castView(view, R.id.img_icon5, "field 'imgIcon5'");
        view = (View) finder.findRequiredView(source, R.id.tv_xlg, "field 'tvXlg'");
        target.tvXlg = (TextView) finder.castView(view, R.id.tv_xlg, "field 'tvXlg'");
        view = (View) finder.findRequiredView(source, R.id.lay_xlg, "field 'layXlg'");
        target.layXlg = (RelativeLayout) finder.castView(view, R.id.lay_xlg, "field 'layXlg'");
        view = (View) finder.findRequiredView(source, R.id.img_icon6, "field 'imgIcon6'");
        target.imgIcon6 = (ImageView) finder.castView(view, R.id.img_icon6, "field 'imgIcon6'");
        view = (View) finder.findRequiredView(source, R.id.tv_mldr, "field 'tvMldr'");
        target.tvMldr = (TextView) finder.castView(view, R.id.tv_mldr, "field 'tvMldr'");
        view = (View) finder.findRequiredView(source, R.id.lay_mldr, "field 'layMldr'");
        target.layMldr = (RelativeLayout) finder.castView(view, R.id.lay_mldr, "field 'layMldr'");
        view = (View) finder.findRequiredView(source, R.id.img_icon7, "field 'imgIcon7'");
        target.imgIcon7 = (ImageView) finder.castView(view, R.id.img_icon7, "field 'imgIcon7'");
        view = (View) finder.findRequiredView(source, R.id.tv_lxtd, "field 'tvLxtd'");
        target.tvLxtd = (TextView) finder.castView(view, R.id.tv_lxtd, "field 'tvLxtd'");
        view = (View) finder.findRequiredView(source, R.id.lay_lxtd, "field 'layLxtd'");
        target.layLxtd = (RelativeLayout) finder.castView(view, R.id.lay_lxtd, "field 'layLxtd'");
        view = (View) finder.findRequiredView(source, R.id.img_icon8, "field 'imgIcon8'");
        target.imgIcon8 = (ImageView) finder.castView(view, R.id.img_icon8, "field 'imgIcon8'");
        view = (View) finder.findRequiredView(source, R.id.tv_xlgw, "field 'tvXlgw'");
        target.tvXlgw = (TextView) finder.castView(view, R.id.tv_xlgw, "field 'tvXlgw'");
        view = (View) finder.findRequiredView(source, R.id.lay_xlgw, "field 'layXlgw'");
        target.layXlgw = (RelativeLayout) finder.castView(view, R.id.lay_xlgw, "field 'layXlgw'");
        view = (View) finder.findRequiredView(source, R.id.img_icon9, "field 'imgIcon9'");
        target.imgIcon9 = (ImageView) finder.castView(view, R.id.img_icon9, "field 'imgIcon9'");
        view = (View) finder.findRequiredView(source, R.id.tv_dsbb, "field 'tvDsbb'");
        target.tvDsbb = (TextView) finder.castView(view, R.id.tv_dsbb, "field 'tvDsbb'");
        view = (View) finder.findRequiredView(source, R.id.lay_dsbb, "field 'layDsbb'");
        target.layDsbb = (RelativeLayout) finder.castView(view, R.id.lay_dsbb, "field 'layDsbb'");
        view = (View) finder.findRequiredView(source, R.id.img_icon10, "field 'imgIcon10'");
        target.imgIcon10 = (ImageView) finder.castView(view, R.id.img_icon10, "field 'imgIcon10'");
        view = (View) finder.findRequiredView(source, R.id.tv_rzzc, "field 'tvRzzc'");
        target.tvRzzc = (TextView) finder.castView(view, R.id.tv_rzzc, "field 'tvRzzc'");
        view = (View) finder.findRequiredView(source, R.id.lay_rzzc, "field 'layRzzc'");
        target.layRzzc = (RelativeLayout) finder.castView(view, R.id.lay_rzzc, "field 'layRzzc'");
        view = (View) finder.findRequiredView(source, R.id.img_icon11, "field 'imgIcon11'");
        target.imgIcon11 = (ImageView) finder.castView(view, R.id.img_icon11, "field 'imgIcon11'");
        view = (View) finder.findRequiredView(source, R.id.tv_fwzl, "field 'tvFwzl'");
        target.tvFwzl = (TextView) finder.castView(view, R.id.tv_fwzl, "field 'tvFwzl'");
        view = (View) finder.findRequiredView(source, R.id.lay_fwzl, "field 'layFwzl'");
        target.layFwzl = (RelativeLayout) finder.castView(view, R.id.lay_fwzl, "field 'layFwzl'");
        view = (View) finder.findRequiredView(source, R.id.img_icon12, "field 'imgIcon12'");
        target.imgIcon12 = (ImageView) finder.castView(view, R.id.img_icon12, "field 'imgIcon12'");
        view = (View) finder.findRequiredView(source, R.id.tv_ajz, "field 'tvAjz'");
        target.tvAjz = (TextView) finder.castView(view, R.id.tv_ajz, "field 'tvAjz'");
        view = (View) finder.findRequiredView(source, R.id.lay_ajz, "field 'layAjz'");
        target.layAjz = (RelativeLayout) finder.castView(view, R.id.lay_ajz, "field 'layAjz'");
        view = (View) finder.findRequiredView(source, R.id.img_bus, "field 'imgBus'");
        target.imgBus = (ImageView) finder.castView(view, R.id.img_bus, "field 'imgBus'");
        view = (View) finder.findRequiredView(source, R.id.tv_bus, "field 'tvBus'");
        target.tvBus = (TextView) finder.castView(view, R.id.tv_bus, "field 'tvBus'");
        view = (View) finder.findRequiredView(source, R.id.lay_bus, "field 'layBus'");
        target.layBus = (RelativeLayout) finder.castView(view, R.id.lay_bus, "field 'layBus'");
        view = (View) finder.findRequiredView(source, R.id.img_express, "field 'imgExpress'");
        target.imgExpress = (ImageView) finder.castView(view, R.id.img_express, "field 'imgExpress'");
        view = (View) finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress'");
        target.tvExpress = (TextView) finder.castView(view, R.id.tv_express, "field 'tvExpress'");
        view = (View) finder.findRequiredView(source, R.id.lay_express, "field 'layExpress'");
        target.layExpress = (RelativeLayout) finder.castView(view, R.id.lay_express, "field 'layExpress'");
        view = (View) finder.findRequiredView(source, R.id.img_wheather, "field 'imgWheather'");
        target.imgWheather = (ImageView) finder.castView(view, R.id.img_wheather, "field 'imgWheather'");
        view = (View) finder.findRequiredView(source, R.id.tv_wheather, "field 'tvWheather'");
        target.tvWheather = (TextView) finder.castView(view, R.id.tv_wheather, "field 'tvWheather'");
        view = (View) finder.findRequiredView(source, R.id.lay_wheather, "field 'layWheather'");
        target.layWheather = (RelativeLayout) finder.castView(view, R.id.lay_wheather, "field 'layWheather'");
        view = (View) finder.findRequiredView(source, R.id.img_diandongbi, "field 'imgDiandongbi'");
        target.imgDiandongbi = (ImageView) finder.castView(view, R.id.img_diandongbi, "field 'imgDiandongbi'");
        view = (View) finder.findRequiredView(source, R.id.tv_diandongbi, "field 'tvDiandongbi'");
        target.tvDiandongbi = (TextView) finder.castView(view, R.id.tv_diandongbi, "field 'tvDiandongbi'");
        view = (View) finder.findRequiredView(source, R.id.lay_diandongbi, "field 'layDiandongbi'");
        target.layDiandongbi = (RelativeLayout) finder.castView(view, R.id.lay_diandongbi, "field 'layDiandongbi'");
        // The notice label is set from the first article of the "notice" reply, and the enclosing
        // layout opens the notices screen for signed-in users.
        view = (View) finder.findRequiredView(source, R.id.img_announcement, "field 'imgAnnouncement'");
        target.imgAnnouncement = (ImageView) finder.castView(view, R.id.img_announcement, "field 'imgAnnouncement'");
        view = (View) finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
        target.tvLine = (TextView) finder.castView(view, R.id.tv_line, "field 'tvLine'");
        view = (View) finder.findRequiredView(source, R.id.img_recommend, "field 'imgRecommend'");
        target.imgRecommend = (ImageView) finder.castView(view, R.id.img_recommend, "field 'imgRecommend'");
        view = (View) finder.findRequiredView(source, R.id.tv_announcement, "field 'tvAnnouncement'");
        target.tvAnnouncement = (TextView) finder.castView(view, R.id.tv_announcement, "field 'tvAnnouncement'");
        view = (View) finder.findRequiredView(source, R.id.lay_announcement, "field 'layAnnouncement'");
        target.layAnnouncement = (RelativeLayout) finder.castView(view, R.id.lay_announcement, "field 'layAnnouncement'");
        view = (View) finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'");
        target.imgHot = (ImageView) finder.castView(view, R.id.img_hot, "field 'imgHot'");
        // The list view gets the article adapter and the item click handler in onCreate, after
        // injection.
        view = (View) finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = (MyListView) finder.castView(view, R.id.list_data, "field 'listData'");
        // The pull-to-refresh scroll view gets this activity as its refresh listener, and its mode
        // changes on each article page reply.
        view = (View) finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
        target.scrollData = (PullToRefreshScrollView) finder.castView(view, R.id.scroll_data, "field 'scrollData'");
        view = (View) finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
        target.tvFinished = (TextView) finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
    }

    @Override
    public void reset(T target) {
        target.imgSearch = null;
        target.imgQr = null;
        target.topviewTitle = null;
        target.tvVote = null;
        target.btnToupiao = null;
        // The carousel handler checks this field for null, so ticks after reset do nothing.
        target.viewpager = null;
        target.indicator = null;
        target.tvYaoyiyao = null;
        target.layShake = null;
        target.tvActivity = null;
        target.layActivity = null;
        target.tvSign = null;
        target.laySign = null;
        target.imgIcon1 = null;
        target.tvYxtx = null;
        target.layYxtx = null;
        target.imgIcon2 = null;
        target.tvWsx = null;
        target.layWsx = null;
        target.imgIcon3 = null;
        target.tvChwl = null;
        target.layChwl = null;
        target.imgIcon4 = null;
        target.tvTean = null;
        target.layTean = null;
        target.imgIcon5 = null;
        target.tvXlg = null;
        target.layXlg = null;
        target.imgIcon6 = null;
        target.tvMldr = null;
        target.layMldr = null;
        target.imgIcon7 = null;
        target.tvLxtd = null;
        target.layLxtd = null;
        target.imgIcon8 = null;
        target.tvXlgw = null;
        target.layXlgw = null;
        target.imgIcon9 = null;
        target.tvDsbb = null;
        target.layDsbb = null;
        target.imgIcon10 = null;
        target.tvRzzc = null;
        target.layRzzc = null;
        target.imgIcon11 = null;
        target.tvFwzl = null;
        target.layFwzl = null;
        target.imgIcon12 = null;
        target.tvAjz = null;
        target.layAjz = null;
        target.imgBus = null;
        target.tvBus = null;
        target.layBus = null;
        target.imgExpress = null;
        target.tvExpress = null;
        target.layExpress = null;
        target.imgWheather = null;
        target.tvWheather = null;
        target.layWheather = null;
        target.imgDiandongbi = null;
        target.tvDiandongbi = null;
        target.layDiandongbi = null;
        target.imgAnnouncement = null;
        target.tvLine = null;
        target.imgRecommend = null;
        target.tvAnnouncement = null;
        target.layAnnouncement = null;
        target.imgHot = null;
        target.listData = null;
        target.scrollData = null;
        target.tvFinished = null;
    }
}
