/*
 * Draws a fixed 120-degree arc and turns the whole target view with a rotation animator, so the
 * arc circles once every 600 ms.
 */
package com.ZalteZa.view.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class SemiCircleSpinIndicator extends BaseIndicatorController {

    public void draw(Canvas canvas, Paint paint) {
        RectF arcRect = new RectF(0, 0, getWidth(), getHeight());
        // Angles run clockwise from 3 o'clock, so -60 plus a 120 sweep spans the right side.
        canvas.drawArc(arcRect, -60, 120, false, paint);
    }

    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator degree = ObjectAnimator.ofFloat(getTarget(), "rotation", 0.0f, 180f, 360f);

        degree.setDuration(600);
        degree.setRepeatCount(ValueAnimator.INFINITE);
        // Started here, before the caller receives the list.
        degree.start();

        animators.add(degree);

        return animators;
    }
}
