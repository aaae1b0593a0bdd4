package com.ZalteZa.view.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.nineoldandroids.animation.Animator;

import java.util.List;

/**
 * Base of loading indicators: a subclass draws into the target view's bounds and animates it.
 */
public abstract class BaseIndicatorController {

	private View mTarget;

	/** The view the indicator draws in and animates. */
	public View getTarget() {
		return mTarget;
	}

	/** Width of the target view. */
	public int getWidth() {
		// Both sizes are 0 until the target has been laid out.
		return mTarget.getWidth();
	}

	/** Height of the target view. */
	public int getHeight() {
		// Same rule as getWidth: 0 before layout.
		return mTarget.getHeight();
	}

	/** Draws one frame with paint. */
	public abstract void draw(Canvas canvas, Paint paint);

	/** Creates (and starts) the animators that move the target. */
	public abstract List<Animator> createAnimation();
}
