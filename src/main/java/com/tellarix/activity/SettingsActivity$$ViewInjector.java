/*
 * Binds the ten view fields of SettingsActivity to views looked up by resource id, and clears them
 * again. inject walks the ids in a fixed order, finds each view through the finder and assigns it
 * to the matching field. reset sets the same ten fields back to null. The target's fields have no
 * access modifier, so this class sits in the same package and writes them directly.
 */
package com.tellarix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ZalteZa.view.DarkImageView;
import com.tellarix.R;

public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView throws if the searched layout has no view with that id, and the quoted
   * field name goes into the error text. A view of the wrong type fails its assignment with a
   * ClassCastException. A failure stops the method, so fields assigned above it stay set and those
   * below it stay null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview_back, "field 'topviewBack'");
    target.topviewBack = finder.castView(view, R.id.topview_back, "field 'topviewBack'");
    view = finder.findRequiredView(source, R.id.topview_title, "field 'topviewTitle'");
    target.topviewTitle = finder.castView(view, R.id.topview_title, "field 'topviewTitle'");
    view = finder.findRequiredView(source, R.id.lay_editpwd, "field 'layEditpwd'");
    target.layEditpwd = finder.castView(view, R.id.lay_editpwd, "field 'layEditpwd'");
    view = finder.findRequiredView(source, R.id.lay_briefintro, "field 'layBriefintro'");
    target.layBriefintro = finder.castView(view, R.id.lay_briefintro, "field 'layBriefintro'");
    view = finder.findRequiredView(source, R.id.lay_aboutus, "field 'layAboutus'");
    target.layAboutus = finder.castView(view, R.id.lay_aboutus, "field 'layAboutus'");
    view = finder.findRequiredView(source, R.id.tv_versionname, "field 'tvVersionname'");
    target.tvVersionname = finder.castView(view, R.id.tv_versionname, "field 'tvVersionname'");
    view = finder.findRequiredView(source, R.id.lay_checkversion, "field 'layCheckversion'");
    target.layCheckversion = finder.castView(view, R.id.lay_checkversion, "field 'layCheckversion'");
    view = finder.findRequiredView(source, R.id.lay_feedback, "field 'layFeedback'");
    target.layFeedback = finder.castView(view, R.id.lay_feedback, "field 'layFeedback'");
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'");
    view = finder.findRequiredView(source, R.id.lay_change_aount, "field 'layChangeAount'");
    target.layChangeAount = finder.castView(view, R.id.lay_change_aount, "field 'layChangeAount'");
  }

  /**
   * After this runs, code that reads any of these ten fields gets null.
   */
  @Override public void reset(T target) {
    target.topviewBack = null;
    target.topviewTitle = null;
    target.layEditpwd = null;
    target.layBriefintro = null;
    target.layAboutus = null;
    target.tvVersionname = null;
    target.layCheckversion = null;
    target.layFeedback = null;
    target.tvExit = null;
    target.layChangeAount = null;
  }
}
