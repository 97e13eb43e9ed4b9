/*
 * A layout, filled from a given resource, that can be dragged inside its parent and, after a real
 * drag, slides to the parent's right edge, where its position is stored through DragLocNote. The
 * same tracking runs in onInterceptTouchEvent and onTouchEvent: DOWN stores the raw point and
 * parent size, MOVE shifts and clamps the view, UP starts animateToEdge. Intercepting lets a drag
 * that begins over a child move the whole layout. The position is also saved when the view leaves
 * the window.
 */
package com.zenmerix.doctor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.zenmerix.doctor.widgets.DragLocNote;

public class DragVerticalFloatBtn extends RelativeLayout {
    public ViewGroup parentView;
    public int parentHeight, parentWidth;
    public int lastRawX, lastRawY;
    public boolean isDragging;

    /**
     * Every constructor chains to the four-argument one, so the resource is inflated as soon as
     * the view is created.
     */
    public DragVerticalFloatBtn(Context context, int layoutRes) {
        this(context, null, layoutRes);
    }

    public DragVerticalFloatBtn(Context context, AttributeSet attrs, int layoutRes) {
        this(context, attrs, 0, layoutRes);
    }

    public DragVerticalFloatBtn(Context context, AttributeSet attrs, int defStyle, int layoutRes) {
        super(context, attrs, defStyle);
        inflateLayout(layoutRes);
    }

    public final void inflateLayout(int layoutRes) {
        // The inflated content becomes children of this layout.
        inflate(getContext(), layoutRes, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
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
                    animateToEdge();
                }
                break;
            default:
                break;
        }
        // A drag consumes the event; otherwise RelativeLayout's default handling decides.
        return isDragging || super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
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
                    animateToEdge();
                    // Taking the UP event makes the child receive ACTION_CANCEL instead of the
                    // release, so a drag does not end in a click on it.
                    return true;
                }
                break;
            default:
                break;
        }
        // Returning false leaves the gesture with the child, so the child still gets DOWN and MOVE
        // while this method moves the view.
        return false;
    }

    /**
     * Moves to the right edge with no margin: xBy adds the gap from the current x to parentWidth
     * minus own width, e.g. parent 1080, width 200, x 300 gives +580 to land at 880. The
     * coordinates are saved when the 500 ms animation ends.
     */
    public final void animateToEdge() {
        animate().setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .xBy(parentWidth - getWidth() - getX())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        DragLocNote.Companion.getInstance().save(getX(), getY());
                    }
                })
                .start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Saves the current coordinates when the view is removed, so they are stored even if the
        // edge animation has not finished.
        super.onDetachedFromWindow();
        DragLocNote.Companion.getInstance().save(getX(), getY());
    }
}
