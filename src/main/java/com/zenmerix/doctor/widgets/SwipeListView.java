/*
 * onInterceptTouchEvent records the down point and the row under it, and closes any other open
 * row. onTouchEvent turns a mostly horizontal move past the touch slop into scrolling that row's
 * content to the left, limited to the width of the row's last child. On release the row snaps
 * fully open or shut, and an open row is remembered in openRow. hideRight lets callers close it
 * from outside.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A list whose rows slide left under the finger to show the action placed right of each row's
 * content: a row is a ViewGroup whose last child is that action, laid out past the right edge.
 * A row left more than half open snaps open, else shut; one row is open at a time.
 */
public class SwipeListView extends ListView {
    private final int touchSlop;
    private float downX, downY;
    private boolean swiping;
    /**
     * The row under the finger at ACTION_DOWN; it is null when the touch starts outside any row,
     * and then no swipe can start.
     */
    private View touchedRow;
    /**
     * The row currently scrolled open, or null.
     */
    private View openRow;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Rows that are not ViewGroups, or that have a single child, reveal a width of 0, so swiping
     * them moves nothing.
     */
    private int rightWidth(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    /** Closes the open row, if any. */
    public void hideRight() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            int position = pointToPosition((int) downX, (int) downY);
            // pointToPosition gives an adapter position, and subtracting the first visible
            // position turns it into a child index: position 12 with 10 first visible is child 2.
            touchedRow = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            // A new touch on any other row, or outside the rows, closes the open row first.
            if (openRow != null && openRow != touchedRow) {
                hideRight();
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A swipe starts only once horizontal travel passes the touch slop and exceeds
                // vertical travel, which leaves vertical drags to the list's own scrolling.
                if (!swiping && touchedRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                }
                if (swiping) {
                    int max = rightWidth(touchedRow);
                    // An open row starts from max, so dragging right closes it: with max 200 and
                    // dx 50 the scroll is 150. Clamping keeps the scroll within 0..max.
                    int start = touchedRow == openRow ? max : 0;
                    int x = (int) Math.max(0, Math.min(max, start - dx));
                    touchedRow.scrollTo(x, 0);
                    // Consuming the move here keeps the list from scrolling vertically during a
                    // swipe.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    int max = rightWidth(touchedRow);
                    // A row more than half revealed snaps open: with max 200, a scroll of 101
                    // opens it and 100 shuts it.
                    if (touchedRow.getScrollX() > max / 2) {
                        touchedRow.scrollTo(max, 0);
                        openRow = touchedRow;
                    } else {
                        touchedRow.scrollTo(0, 0);
                        if (openRow == touchedRow) {
                            openRow = null;
                        }
                    }
                    // The list receives a cancel, so it does not treat the release as a click on
                    // the row.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
