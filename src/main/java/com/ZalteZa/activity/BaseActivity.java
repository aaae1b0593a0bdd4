package com.ZalteZa.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.androidquery.AQuery;

/**
 * Base of every screen: an AQuery bound to the activity, a short way to set the content view and
 * a short toast.
 */
public class BaseActivity extends FragmentActivity {

	/** Created before the subclass sets its content view; it looks views up when used. */
	protected AQuery aq;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created after super.onCreate so the activity is set up; subclasses may use aq once their
		// content view is set.
		aq = new AQuery(this);
	}

	/** Sets the content view; callers inject their views right after. */
	public void setC(int layoutResId) {
		// Subclasses call this instead of setContentView directly.
		setContentView(layoutResId);
	}

	/** Shows msg in a short Toast. */
	public void toast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
