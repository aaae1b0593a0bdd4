package com.tellarix.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tellarix.R;

/**
 * Binds each annotated field in HomeTabActivity to its view by id; a field must be at least
 * package-visible for this class to assign it.
 */
public class HomeTabActivity$$ViewInjector<T extends HomeTabActivity>
    implements ButterKnife.Injector<T>
{

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    // One scratch variable is reused for every lookup; findRequiredView fails at injection time
    // when an id is absent from the layout, and castView when the view is not of the field's type.
    View view;
    view = (View)finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = (TabWidget)finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = (View)finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = (FrameLayout)finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = (View)finder.findRequiredView(source, R.id.img_one, "field 'imgOne'");
    target.imgOne = (ImageView)finder.castView(view, R.id.img_one, "field 'imgOne'");
    view = (View)finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = (TextView)finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = (View)finder.findRequiredView(source, R.id.tab_one, "field 'tabOne'");
    target.tabOne = (LinearLayout)finder.castView(view, R.id.tab_one, "field 'tabOne'");
    view = (View)finder.findRequiredView(source, R.id.img_two, "field 'imgTwo'");
    target.imgTwo = (ImageView)finder.castView(view, R.id.img_two, "field 'imgTwo'");
    view = (View)finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = (TextView)finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = (View)finder.findRequiredView(source, R.id.tab_two, "field 'tabTwo'");
    target.tabTwo = (LinearLayout)finder.castView(view, R.id.tab_two, "field 'tabTwo'");
    view = (View)finder.findRequiredView(source, R.id.img_main, "field 'imgMain'");
    target.imgMain = (ImageView)finder.castView(view, R.id.img_main, "field 'imgMain'");
    view = (View)finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'");
    target.tvMain = (TextView)finder.castView(view, R.id.tv_main, "field 'tvMain'");
    view = (View)finder.findRequiredView(source, R.id.tab_main, "field 'tabMain'");
    target.tabMain = (LinearLayout)finder.castView(view, R.id.tab_main, "field 'tabMain'");
    view = (View)finder.findRequiredView(source, R.id.img_three, "field 'imgThree'");
    target.imgThree = (ImageView)finder.castView(view, R.id.img_three, "field 'imgThree'");
    view = (View)finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = (TextView)finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = (View)finder.findRequiredView(source, R.id.tab_three, "field 'tabThree'");
    target.tabThree = (LinearLayout)finder.castView(view, R.id.tab_three, "field 'tabThree'");
    // The unread badge is required too, so any layout used by HomeTabActivity must contain
    // tv_havemsgs.
    view = (View)finder.findRequiredView(source, R.id.tv_havemsgs, "field 'tvHavemsgs'");
    target.tvHavemsgs = (TextView)finder.castView(view, R.id.tv_havemsgs, "field 'tvHavemsgs'");
    view = (View)finder.findRequiredView(source, R.id.img_four, "field 'imgFour'");
    target.imgFour = (ImageView)finder.castView(view, R.id.img_four, "field 'imgFour'");
    view = (View)finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = (TextView)finder.castView(view, R.id.tv_four, "field 'tvFour'");
    view = (View)finder.findRequiredView(source, R.id.tab_four, "field 'tabFour'");
    target.tabFour = (LinearLayout)finder.castView(view, R.id.tab_four, "field 'tabFour'");
    // android.R.id.tabhost, tabs and tabcontent are the ids TabActivity itself expects, so they
    // are framework ids rather than app ones.
    view = (View)finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = (TabHost)finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
  }

  @Override
  public void reset(T target)
  {
    target.tabs = null;
    target.tabcontent = null;
    target.imgOne = null;
    target.tvOne = null;
    target.tabOne = null;
    target.imgTwo = null;
    target.tvTwo = null;
    target.tabTwo = null;
    target.imgMain = null;
    target.tvMain = null;
    target.tabMain = null;
    target.imgThree = null;
    target.tvThree = null;
    target.tabThree = null;
    target.tvHavemsgs = null;
    target.imgFour = null;
    target.tvFour = null;
    target.tabFour = null;
    target.tabhost = null;
  }
}
