/*
 * Binds every view field of IndexActivity to the view with the matching id, and clears those
 * fields again. ButterKnife.inject(this) in IndexActivity.onCreate leads to inject. For each
 * field, inject finds the view by id in the source, then casts it to the field's declared type,
 * and fails with the quoted field name in the message if either step cannot be done. reset sets
 * the same fields back to null in the same order. The fields are package-private in IndexActivity,
 * so this class can assign them only while both stay in com.tellarix.activity.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.tellarix.R;

/**
 * The bound T extends IndexActivity lets one injector fill IndexActivity or a subclass, since
 * every assignment below touches only fields declared in IndexActivity.
 */
public class IndexActivity$$ViewInjector<T extends IndexActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs once per inject call. source is the object the views are searched in, which is the
     * activity itself for ButterKnife.inject(this), and finder chooses how that kind of source is
     * searched.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: it holds a found view only until the next line
        // casts it into its field, so no lookup depends on an earlier one.
        View view;
        // Lookups run top to bottom. If the layout lacks img_search, findRequiredView fails here
        // before any field is set; a missing id further down leaves all earlier fields already
        // assigned.
        view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
        // castView takes its target type from the assignment. imgSearch is an ImageView, so a view
        // of any other class under img_search fails here, naming 'imgSearch' in the message.
        target.imgSearch = finder.castView(view, R.id.img_search, "field 'imgSearch'");
        view = finder.findRequiredView(source, R.id.img_qr, "field 'imgQr'");
        target.imgQr = finder.castView(view, R.id.img_qr, "field 'imgQr'");
        view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
        target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
        // tv_vote is bound as a TextView and gets the click listener itself, unlike the
        // layout-based entries further down.
        view = finder.findRequiredView(source, R.id.tv_vote, "field 'tvVote'");
        target.tvVote = finder.castView(view, R.id.tv_vote, "field 'tvVote'");
        // btnToupiao is declared as a LinearLayout, so the view under btn_toupiao must be a
        // LinearLayout or a subclass of it for the cast to pass.
        view = finder.findRequiredView(source, R.id.btn_toupiao, "field 'btnToupiao'");
        target.btnToupiao = finder.castView(view, R.id.btn_toupiao, "field 'btnToupiao'");
        // The pager and the indicator are bound separately here. IndexActivity ties the indicator
        // to the pager later, only after its slide list arrives.
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        // From here on, most entries come as a TextView followed by its enclosing RelativeLayout.
        // The layout is the view IndexActivity registers for clicks in most of these groups.
        view = finder.findRequiredView(source, R.id.tv_yaoyiyao, "field 'tvYaoyiyao'");
        target.tvYaoyiyao = finder.castView(view, R.id.tv_yaoyiyao, "field 'tvYaoyiyao'");
        view = finder.findRequiredView(source, R.id.lay_shake, "field 'layShake'");
        target.layShake = finder.castView(view, R.id.lay_shake, "field 'layShake'");
        view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
        target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
        view = finder.findRequiredView(source, R.id.lay_activity, "field 'layActivity'");
        target.layActivity = finder.castView(view, R.id.lay_activity, "field 'layActivity'");
        view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
        target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
        view = finder.findRequiredView(source, R.id.lay_sign, "field 'laySign'");
        target.laySign = finder.castView(view, R.id.lay_sign, "field 'laySign'");
        // Twelve numbered groups follow, each an ImageView, a TextView and a RelativeLayout bound
        // in that order. Each of their layouts is a tile that IndexActivity.onClick maps to an id
        // and title for ArticleListActivity.
        view = finder.findRequiredView(source, R.id.img_icon1, "field 'imgIcon1'");
        target.imgIcon1 = finder.castView(view, R.id.img_icon1, "field 'imgIcon1'");
        view = finder.findRequiredView(source, R.id.tv_yxtx, "field 'tvYxtx'");
        target.tvYxtx = finder.castView(view, R.id.tv_yxtx, "field 'tvYxtx'");
        view = finder.findRequiredView(source, R.id.lay_yxtx, "field 'layYxtx'");
        target.layYxtx = finder.castView(view, R.id.lay_yxtx, "field 'layYxtx'");
        view = finder.findRequiredView(source, R.id.img_icon2, "field 'imgIcon2'");
        target.imgIcon2 = finder.castView(view, R.id.img_icon2, "field 'imgIcon2'");
        view = finder.findRequiredView(source, R.id.tv_wsx, "field 'tvWsx'");
        target.tvWsx = finder.castView(view, R.id.tv_wsx, "field 'tvWsx'");
        view = finder.findRequiredView(source, R.id.lay_wsx, "field 'layWsx'");
        target.layWsx = finder.castView(view, R.id.lay_wsx, "field 'layWsx'");
        view = finder.findRequiredView(source, R.id.img_icon3, "field 'imgIcon3'");
        target.imgIcon3 = finder.castView(view, R.id.img_icon3, "field 'imgIcon3'");
        view = finder.findRequiredView(source, R.id.tv_chwl, "field 'tvChwl'");
        target.tvChwl = finder.castView(view, R.id.tv_chwl, "field 'tvChwl'");
        view = finder.findRequiredView(source, R.id.lay_chwl, "field 'layChwl'");
        target.layChwl = finder.castView(view, R.id.lay_chwl, "field 'layChwl'");
        view = finder.findRequiredView(source, R.id.img_icon4, "field 'imgIcon4'");
        target.imgIcon4 = finder.castView(view, R.id.img_icon4, "field 'imgIcon4'");
        view = finder.findRequiredView(source, R.id.tv_tean, "field 'tvTean'");
        target.tvTean = finder.castView(view, R.id.tv_tean, "field 'tvTean'");
        view = finder.findRequiredView(source, R.id.lay_tean, "field 'layTean'");
        target.layTean = finder.castView(view, R.id.lay_tean, "field 'layTean'");
        view = finder.findRequiredView(source, R.id.img_icon5, "field 'imgIcon5'");
        target.imgIcon5 = finder.castView(view, R.id.img_icon5, "field 'imgIcon5'");
        view = finder.findRequiredView(source, R.id.tv_xlg, "field 'tvXlg'");
        target.tvXlg = finder.castView(view, R.id.tv_xlg, "field 'tvXlg'");
        view = finder.findRequiredView(source, R.id.lay_xlg, "field 'layXlg'");
        target.layXlg = finder.castView(view, R.id.lay_xlg, "field 'layXlg'");
        view = finder.findRequiredView(source, R.id.img_icon6, "field 'imgIcon6'");
        target.imgIcon6 = finder.castView(view, R.id.img_icon6, "field 'imgIcon6'");
        view = finder.findRequiredView(source, R.id.tv_mldr, "field 'tvMldr'");
        target.tvMldr = finder.castView(view, R.id.tv_mldr, "field 'tvMldr'");
        view = finder.findRequiredView(source, R.id.lay_mldr, "field 'layMldr'");
        target.layMldr = finder.castView(view, R.id.lay_mldr, "field 'layMldr'");
        view = finder.findRequiredView(source, R.id.img_icon7, "field 'imgIcon7'");
        target.imgIcon7 = finder.castView(view, R.id.img_icon7, "field 'imgIcon7'");
        view = finder.findRequiredView(source, R.id.tv_lxtd, "field 'tvLxtd'");
        target.tvLxtd = finder.castView(view, R.id.tv_lxtd, "field 'tvLxtd'");
        view = finder.findRequiredView(source, R.id.lay_lxtd, "field 'layLxtd'");
        target.layLxtd = finder.castView(view, R.id.lay_lxtd, "field 'layLxtd'");
        view = finder.findRequiredView(source, R.id.img_icon8, "field 'imgIcon8'");
        target.imgIcon8 = finder.castView(view, R.id.img_icon8, "field 'imgIcon8'");
        view = finder.findRequiredView(source, R.id.tv_xlgw, "field 'tvXlgw'");
        target.tvXlgw = finder.castView(view, R.id.tv_xlgw, "field 'tvXlgw'");
        view = finder.findRequiredView(source, R.id.lay_xlgw, "field 'layXlgw'");
        target.layXlgw = finder.castView(view, R.id.lay_xlgw, "field 'layXlgw'");
        view = finder.findRequiredView(source, R.id.img_icon9, "field 'imgIcon9'");
        target.imgIcon9 = finder.castView(view, R.id.img_icon9, "field 'imgIcon9'");
        view = finder.findRequiredView(source, R.id.tv_dsbb, "field 'tvDsbb'");
        target.tvDsbb = finder.castView(view, R.id.tv_dsbb, "field 'tvDsbb'");
        view = finder.findRequiredView(source, R.id.lay_dsbb, "field 'layDsbb'");
        target.layDsbb = finder.castView(view, R.id.lay_dsbb, "field 'layDsbb'");
        view = finder.findRequiredView(source, R.id.img_icon10, "field 'imgIcon10'");
        target.imgIcon10 = finder.castView(view, R.id.img_icon10, "field 'imgIcon10'");
        view = finder.findRequiredView(source, R.id.tv_rzzc, "field 'tvRzzc'");
        target.tvRzzc = finder.castView(view, R.id.tv_rzzc, "field 'tvRzzc'");
        view = finder.findRequiredView(source, R.id.lay_rzzc, "field 'layRzzc'");
        target.layRzzc = finder.castView(view, R.id.lay_rzzc, "field 'layRzzc'");
        view = finder.findRequiredView(source, R.id.img_icon11, "field 'imgIcon11'");
        target.imgIcon11 = finder.castView(view, R.id.img_icon11, "field 'imgIcon11'");
        view = finder.findRequiredView(source, R.id.tv_fwzl, "field 'tvFwzl'");
        target.tvFwzl = finder.castView(view, R.id.tv_fwzl, "field 'tvFwzl'");
        view = finder.findRequiredView(source, R.id.lay_fwzl, "field 'layFwzl'");
        target.layFwzl = finder.castView(view, R.id.lay_fwzl, "field 'layFwzl'");
        view = finder.findRequiredView(source, R.id.img_icon12, "field 'imgIcon12'");
        target.imgIcon12 = finder.castView(view, R.id.img_icon12, "field 'imgIcon12'");
        view = finder.findRequiredView(source, R.id.tv_ajz, "field 'tvAjz'");
        target.tvAjz = finder.castView(view, R.id.tv_ajz, "field 'tvAjz'");
        view = finder.findRequiredView(source, R.id.lay_ajz, "field 'layAjz'");
        target.layAjz = finder.castView(view, R.id.lay_ajz, "field 'layAjz'");
        // The img_bus, img_express, img_wheather and img_diandongbi groups repeat the image, text,
        // layout order of the numbered groups. Each layout is bound before the next group starts.
        view = finder.findRequiredView(source, R.id.img_bus, "field 'imgBus'");
        target.imgBus = finder.castView(view, R.id.img_bus, "field 'imgBus'");
        view = finder.findRequiredView(source, R.id.tv_bus, "field 'tvBus'");
        target.tvBus = finder.castView(view, R.id.tv_bus, "field 'tvBus'");
        view = finder.findRequiredView(source, R.id.lay_bus, "field 'layBus'");
        target.layBus = finder.castView(view, R.id.lay_bus, "field 'layBus'");
        view = finder.findRequiredView(source, R.id.img_express, "field 'imgExpress'");
        target.imgExpress = finder.castView(view, R.id.img_express, "field 'imgExpress'");
        view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress'");
        target.tvExpress = finder.castView(view, R.id.tv_express, "field 'tvExpress'");
        view = finder.findRequiredView(source, R.id.lay_express, "field 'layExpress'");
        target.layExpress = finder.castView(view, R.id.lay_express, "field 'layExpress'");
        view = finder.findRequiredView(source, R.id.img_wheather, "field 'imgWheather'");
        target.imgWheather = finder.castView(view, R.id.img_wheather, "field 'imgWheather'");
        view = finder.findRequiredView(source, R.id.tv_wheather, "field 'tvWheather'");
        target.tvWheather = finder.castView(view, R.id.tv_wheather, "field 'tvWheather'");
        view = finder.findRequiredView(source, R.id.lay_wheather, "field 'layWheather'");
        target.layWheather = finder.castView(view, R.id.lay_wheather, "field 'layWheather'");
        view = finder.findRequiredView(source, R.id.img_diandongbi, "field 'imgDiandongbi'");
        target.imgDiandongbi = finder.castView(view, R.id.img_diandongbi, "field 'imgDiandongbi'");
        view = finder.findRequiredView(source, R.id.tv_diandongbi, "field 'tvDiandongbi'");
        target.tvDiandongbi = finder.castView(view, R.id.tv_diandongbi, "field 'tvDiandongbi'");
        view = finder.findRequiredView(source, R.id.lay_diandongbi, "field 'layDiandongbi'");
        target.layDiandongbi = finder.castView(view, R.id.lay_diandongbi, "field 'layDiandongbi'");
        // The announcement group breaks that shape: tv_line and img_recommend sit between its
        // image and its text. The lookups follow the field order of IndexActivity, not a fixed
        // triple.
        view = finder.findRequiredView(source, R.id.img_announcement, "field 'imgAnnouncement'");
        target.imgAnnouncement = finder.castView(view, R.id.img_announcement, "field 'imgAnnouncement'");
        view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
        target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
        view = finder.findRequiredView(source, R.id.img_recommend, "field 'imgRecommend'");
        target.imgRecommend = finder.castView(view, R.id.img_recommend, "field 'imgRecommend'");
        view = finder.findRequiredView(source, R.id.tv_announcement, "field 'tvAnnouncement'");
        target.tvAnnouncement = finder.castView(view, R.id.tv_announcement, "field 'tvAnnouncement'");
        view = finder.findRequiredView(source, R.id.lay_announcement, "field 'layAnnouncement'");
        target.layAnnouncement = finder.castView(view, R.id.lay_announcement, "field 'layAnnouncement'");
        view = finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'");
        target.imgHot = finder.castView(view, R.id.img_hot, "field 'imgHot'");
        // listData must be a MyListView and scrollData a PullToRefreshScrollView, since
        // IndexActivity calls adapter, item-click, refresh-mode and refresh-complete methods on
        // them. A view of any other class under these ids fails the cast.
        view = finder.findRequiredView(source, R.id.list_data, "field 'listData'");
        target.listData = finder.castView(view, R.id.list_data, "field 'listData'");
        view = finder.findRequiredView(source, R.id.scroll_data, "field 'scrollData'");
        target.scrollData = finder.castView(view, R.id.scroll_data, "field 'scrollData'");
        // tv_finished is the last lookup, so a layout missing only this id still has every earlier
        // field assigned when the failure is thrown.
        view = finder.findRequiredView(source, R.id.tv_finished, "field 'tvFinished'");
        target.tvFinished = finder.castView(view, R.id.tv_finished, "field 'tvFinished'");
    }

    /**
     * Reached through ButterKnife.reset. Every field inject set is cleared, so the activity no
     * longer holds those view references. Code that reads these fields afterwards, such as the
     * banner handler's viewpager check, has to tolerate null.
     */
    @Override
    public void reset(T target) {
        // Adding an @InjectView field to IndexActivity needs a matching line both here and in
        // inject; a field left out here keeps its view after reset.
        target.imgSearch = null;
        target.imgQr = null;
        target.topviewTitle = null;
        target.tvVote = null;
        target.btnToupiao = null;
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
