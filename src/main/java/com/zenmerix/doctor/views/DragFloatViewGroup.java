/*
 * Moves the container by raw screen coordinates so that its own motion does not disturb the
 * deltas. onInterceptTouchEvent records each press and takes the gesture away from the children
 * once the finger passes the touch slop. onTouchEvent then shifts the view by each raw delta, kept
 * inside the parent, and on release or cancel animates x to the nearer side. The lastRaw, downRaw
 * and isDragging fields are shared by both methods, so the press is always recorded before any
 * move is measured.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * A floating container the user drags inside its parent; on release it slides to the nearer side
 * edge. Its children still take taps; a drag that starts on them moves the container instead.
 */
public class DragFloatViewGroup extends FrameLayout {
    private final int touchSlop;
    private int lastRawX, lastRawY;
    private int downRawX, downRawY;
    private boolean isDragging;

    public DragFloatViewGroup(Context context) {
        this(context, null);
    }

    public DragFloatViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                downRawX = lastRawX = rawX;
                downRawY = lastRawY = rawY;
                if (getParent() != null) {
                    // Asks the parent and its ancestors not to intercept this gesture, so that a
                    // scrolling ancestor cannot claim the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Slop is measured from the press point, not from the last move, so small moves
                // add up until one passes it.
                if (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop) {
                    isDragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the child that had the press gets a cancel, and the later events
        // go to onTouchEvent.
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        ViewGroup parent = (ViewGroup) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = rawX;
                lastRawY = rawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                // When no child took the press, moves come here directly without passing the
                // intercept check, so every move counts as a drag.
                isDragging = true;
                // For example, with a parent 1080 wide, a view 200 wide, x at 870 and a delta of
                // +30, this gives min(880, 900) = 880.
                float x = Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + rawX - lastRawX));
                float y = Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + rawY - lastRawY));
                setX(x);
                setY(y);
                lastRawX = rawX;
                lastRawY = rawY;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    // For example, with x at 500 and a width of 200, the centre is at 600, which
                    // is at least 540, so the view slides to 880.
                    float toX = getX() + getWidth() / 2f >= parent.getWidth() / 2f ? parent.getWidth() - getWidth() : 0;
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).x(toX).start();
                    return true;
                }
                break;
            default:
                break;
        }
        // A tap without a drag falls through to FrameLayout's own handling.
        return super.onTouchEvent(event);
    }
}
