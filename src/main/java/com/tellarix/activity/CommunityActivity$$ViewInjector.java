/*
 * Binds the ten views CommunityActivity declares: the two header views, the two tab labels with
 * their layouts and marker views, the pager and the publish button. inject finds each id through
 * the finder, casts it to the field's type and assigns it; reset nulls the same fields.
 */
package com.tellarix.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

public class CommunityActivity$$ViewInjector<T extends CommunityActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails at once if an id is absent from the layout, and castView fails if the
   * view is not of the field's type; the quoted field names only label those errors.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.tv_pageone, "field 'tvPageone'");
    target.tvPageone = finder.castView(view, R.id.tv_pageone, "field 'tvPageone'");
    view = finder.findRequiredView(source, R.id.cb_community, "field 'cbCommunity'");
    target.cbCommunity = finder.castView(view, R.id.cb_community, "field 'cbCommunity'");
    view = finder.findRequiredView(source, R.id.lay_pageone, "field 'layPageone'");
    target.layPageone = finder.castView(view, R.id.lay_pageone, "field 'layPageone'");
    view = finder.findRequiredView(source, R.id.tv_pagetwo, "field 'tvPagetwo'");
    target.tvPagetwo = finder.castView(view, R.id.tv_pagetwo, "field 'tvPagetwo'");
    view = finder.findRequiredView(source, R.id.lay_pagetwo, "field 'layPagetwo'");
    target.layPagetwo = finder.castView(view, R.id.lay_pagetwo, "field 'layPagetwo'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.img_publish, "field 'imgPublish'");
    target.imgPublish = finder.castView(view, R.id.img_publish, "field 'imgPublish'");
    view = finder.findRequiredView(source, R.id.cb_community_two, "field 'cbCommunityTwo'");
    target.cbCommunityTwo = finder.castView(view, R.id.cb_community_two, "field 'cbCommunityTwo'");
  }

  /**
   * Leaves the target holding none of the bound views, so any later access to them gets null.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.tvPageone = null;
    target.cbCommunity = null;
    target.layPageone = null;
    target.tvPagetwo = null;
    target.layPagetwo = null;
    target.pager = null;
    target.imgPublish = null;
    target.cbCommunityTwo = null;
  }
}
