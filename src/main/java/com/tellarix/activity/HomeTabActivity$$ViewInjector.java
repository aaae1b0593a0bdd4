package com.tellarix.activity;

import android.view.View;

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
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, R.id.img_one, "field 'imgOne'");
    target.imgOne = finder.castView(view, R.id.img_one, "field 'imgOne'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.tab_one, "field 'tabOne'");
    target.tabOne = finder.castView(view, R.id.tab_one, "field 'tabOne'");
    view = finder.findRequiredView(source, R.id.img_two, "field 'imgTwo'");
    target.imgTwo = finder.castView(view, R.id.img_two, "field 'imgTwo'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.tab_two, "field 'tabTwo'");
    target.tabTwo = finder.castView(view, R.id.tab_two, "field 'tabTwo'");
    view = finder.findRequiredView(source, R.id.img_main, "field 'imgMain'");
    target.imgMain = finder.castView(view, R.id.img_main, "field 'imgMain'");
    view = finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'");
    target.tvMain = finder.castView(view, R.id.tv_main, "field 'tvMain'");
    view = finder.findRequiredView(source, R.id.tab_main, "field 'tabMain'");
    target.tabMain = finder.castView(view, R.id.tab_main, "field 'tabMain'");
    view = finder.findRequiredView(source, R.id.img_three, "field 'imgThree'");
    target.imgThree = finder.castView(view, R.id.img_three, "field 'imgThree'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.tab_three, "field 'tabThree'");
    target.tabThree = finder.castView(view, R.id.tab_three, "field 'tabThree'");
    // The unread badge is required too, so any layout used by HomeTabActivity must contain
    // tv_havemsgs.
    view = finder.findRequiredView(source, R.id.tv_havemsgs, "field 'tvHavemsgs'");
    target.tvHavemsgs = finder.castView(view, R.id.tv_havemsgs, "field 'tvHavemsgs'");
    view = finder.findRequiredView(source, R.id.img_four, "field 'imgFour'");
    target.imgFour = finder.castView(view, R.id.img_four, "field 'imgFour'");
    view = finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'");
    target.tvFour = finder.castView(view, R.id.tv_four, "field 'tvFour'");
    view = finder.findRequiredView(source, R.id.tab_four, "field 'tabFour'");
    target.tabFour = finder.castView(view, R.id.tab_four, "field 'tabFour'");
    // android.R.id.tabhost, tabs and tabcontent are the ids TabActivity itself expects, so they
    // are framework ids rather than app ones.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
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
