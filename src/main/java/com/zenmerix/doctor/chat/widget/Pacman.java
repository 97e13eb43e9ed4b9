/*
 * A loading animation of a pac-man wedge eating a dot that slides in from the right.
 * createAnimation starts four endless 650 ms animators that write x, alpha, topAngle and
 * bottomAngle and post a redraw on every frame. draw paints the mouth and the dot from those
 * fields. Sizes come from the target view, so setTarget must come first.
 */
package com.zenmerix.doctor.chat.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class Pacman extends ProgressViewController {
    public float x;
    public int alpha;
    public float topAngle;
    public float bottomAngle;

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // E.g. a 220 px wide target gives a 20 px dot that moves from x = 200 to the centre at
        // 110, then restarts.
        final float circleRadius = getWidth() / 11;

        ValueAnimator va = ValueAnimator.ofFloat(getWidth() - circleRadius, getWidth() / 2);
        va.setDuration(650);
        va.setInterpolator(new LinearInterpolator());
        va.setRepeatCount(-1);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                x = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        va.start();

        // The dot fades from opaque to about half alpha, in step with its movement because all
        // four animators share one duration.
        ValueAnimator circleAlphaValueAnimator = ValueAnimator.ofInt(255, 122);
        circleAlphaValueAnimator.setDuration(650);
        circleAlphaValueAnimator.setRepeatCount(-1);
        circleAlphaValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        circleAlphaValueAnimator.start();

        ValueAnimator topMouth = ValueAnimator.ofFloat(0, 45, 0);
        topMouth.setDuration(650);
        topMouth.setRepeatCount(-1);
        topMouth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                topAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        topMouth.start();

        ValueAnimator bottomMouth = ValueAnimator.ofFloat(0, -45, 0);
        bottomMouth.setDuration(650);
        bottomMouth.setRepeatCount(-1);
        bottomMouth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                bottomAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        bottomMouth.start();

        animators.add(va);
        animators.add(circleAlphaValueAnimator);
        animators.add(topMouth);
        animators.add(bottomMouth);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The mouth is drawn first, so the dot paints over it where they overlap.
        drawMouth(canvas, paint);
        drawBody(canvas, paint);
    }

    public final void drawBody(Canvas canvas, Paint paint) {
        float circleRadius = getWidth() / 11;
        paint.setAlpha(alpha);
        canvas.drawCircle(x, getHeight() / 2, circleRadius, paint);
    }

    public final void drawMouth(Canvas canvas, Paint paint) {
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;

        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(topAngle);
        // This reset is needed because drawBody leaves the shared paint at the dot's alpha.
        paint.setAlpha(255);
        // At angle 0 the top wedge covers 0–270° and the bottom covers 90–360°, a full disc; at
        // ±45° both span 45–315°, leaving a 90° mouth facing the dot.
        canvas.drawArc(new RectF( -cx / 1.7f, -cy / 1.7f, cx / 1.7f, cy / 1.7f), 0, 270, true, paint);
        canvas.restore();

        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(bottomAngle);
        paint.setAlpha(255);
        canvas.drawArc(new RectF( -cx / 1.7f, -cy / 1.7f, cx / 1.7f, cy / 1.7f), 90, 270, true, paint);
        canvas.restore();
    }
}
