package com.ZalteZa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view whose height is its width times a ratio, for the staggered two-column lists.
 * Without a ratio (0 or less) it measures as a plain ImageView.
 */
public class DynamicHeightImageView extends ImageView {

	private double heightRatio;

	public DynamicHeightImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Height over width; triggers a new layout when it changes. */
	public void setHeightRatio(double ratio) {
		if (ratio != heightRatio) {
			heightRatio = ratio;
			requestLayout();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Only the width's size is used, whatever its mode.
		if (heightRatio > 0.0) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Truncated: width 400 with ratio 1.5 gives 600, and width 333 with ratio 0.5 gives
			// 166.
			int height = (int) (width * heightRatio);
			setMeasuredDimension(width, height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
