/*
 * An image view the user drags inside its parent, which slides to the nearer side edge after a
 * real drag. onTouchEvent keeps the last raw screen point between events: DOWN records it and the
 * parent size, each MOVE shifts the view by the finger delta clamped to the parent, and UP calls
 * snapToEdge. isDragging, cleared on DOWN, decides whether the gesture is consumed or left to
 * normal click handling.
 */
package com.zenmerix.doctor.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatActionButton extends AppCompatImageView {
    public ViewGroup parentView;
    public int parentHeight, parentWidth;
    public int lastRawX, lastRawY;
    public boolean isDragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                setPressed(true);
                // Stops ancestors from intercepting the rest of this gesture, so MOVE events keep
                // arriving here.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                if (getParent() != null) {
                    parentView = (ViewGroup) getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;

                //  计算偏移量，刷新视图
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                // Distance is measured per event, not from the DOWN point: dx=2, dy=2 gives
                // sqrt(8) truncated to 2 and starts no drag, while dx=3, dy=0 does.
                if (distance > 2) {
                    if (!isDragging) {
                        isDragging = true;
                    }
                }

                float x = getX() + dx;
                float y = getY() + dy;

                // 检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                y = y < 0 ? 0 : y + getHeight() > parentHeight ? parentHeight - getHeight() : y;
                setX(x);
                setY(y);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    setPressed(false);
                    snapToEdge(rawX);
                }
                break;
            default:
                break;
        }
        // A drag consumes the event so the release does not count as a click.
        return isDragging || super.onTouchEvent(event);
    }

    /**
     * Picks the right edge when the raw release x is at or past half the parent width, else the
     * left; either way the view ends 8 dp from that edge after a 500 ms decelerating slide.
     */
    public final void snapToEdge(int rawX) {
        if (rawX >= parentWidth / 2) {
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX() - dp2px(getContext(), 8))
                    .start();
        } else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), dp2px(getContext(), 8));
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    /**
     * The +0.5 is added but the fraction is kept: at density 3, 8 dp gives 24.5.
     */
    public float dp2px(Context context, float value) {
        return context.getResources().getDisplayMetrics().density * value + 0.5f;
    }
}
