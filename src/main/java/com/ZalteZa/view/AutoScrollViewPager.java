package com.ZalteZa.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Banner pager that moves to the next page every interval once startAutoScroll is called, going
 * from the last page back to the first.
 */
public class AutoScrollViewPager extends ViewPager {

	private long interval = 5000;
	/**
	 * Bound to the thread that builds the view, normally the main thread.
	 */
	private Handler handler = new Handler();
	private Runnable next = new Runnable() {
		@Override
		public void run() {
			// An adapter must be set before the first tick.
			int count = getAdapter().getCount();
			if (count > 0) {
				// Wraps around: with 3 pages, page 2 goes to 0.
				setCurrentItem((getCurrentItem() + 1) % count);
			}
			// It reschedules itself, so one start keeps running until removed. A new interval
			// applies from the next tick.
			handler.postDelayed(this, interval);
		}
	};

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Time between page changes, in milliseconds. */
	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void startAutoScroll() {
		// Removed first, so calling startAutoScroll again does not run two ticks at once.
		handler.removeCallbacks(next);
		handler.postDelayed(next, interval);
	}

	/** Stops the ticks once the pager leaves the window, so a closed screen is not kept alive. */
	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(next);
		super.onDetachedFromWindow();
	}
}
