/*
 * On every drawable state change the view checks its pressed state: a translucent black filter
 * darkens it while pressed, and the filter is cleared otherwise.
 */
package com.ZalteZa.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image button that draws darker while it is pressed.
 */
public class DarkImageView extends ImageView {

	public DarkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (isPressed()) {
			// Black at alpha 100 of 255, drawn only over the image's own pixels.
			setColorFilter(Color.argb(100, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
		} else {
			clearColorFilter();
		}
	}
}
