/*
 * Turns touches into whole-pixel shifts that doScroll splits into currentItem plus a leftover
 * scrollingOffset, and onDraw places the cached row views around the middle slot from those two
 * values. Drags reach doScroll through the GestureDetector's onScroll. Flings and the final snap
 * run on the Scroller, and computeScroll feeds its positions into doScroll frame by frame.
 * buildItems keeps measured rows in itemViews and rebuilds them only after invalidateItems or a
 * width change. isScrollingPerformed spans one scroll: startScrolling sets it, and justify clears
 * it once the offset is zero.
 */
package com.zenmerix.doctor.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.zenmerix.doctor.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter with the current item in the
 * middle between two lines. Dragging or flinging turns the wheel; when it comes to rest it snaps
 * to the nearest row and tells the scrolling listeners. A cyclic wheel runs on past its ends.
 */
public class WheelView extends View {
    /**
     * Five rows are shown by default. buildItems makes visibleItems / 2 + 1 rows on each side of
     * the current one, here 3, so seven views in all.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Duration in milliseconds of the snap that justify starts on the Scroller.
     */
    private static final int SNAP_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    /**
     * The adapter index in the middle slot. setCurrentItem either accepts it within 0 to count - 1
     * or wraps it into that range.
     */
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;
    /** With midBold the adapter draws the current row in bold. */
    public boolean midBold = false;

    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Only passed to the adapter as the parent of the row views. It is never added to the view
     * tree or drawn.
     */
    private final FrameLayout itemsParent;
    /**
     * Entry i holds the view for adapter position firstItem + i. Null entries, for rows with no
     * view, are kept so the indices stay aligned.
     */
    private final List<View> itemViews = new ArrayList<>();
    private int firstItem;
    private boolean itemsDirty = true;
    /**
     * Together with itemsDirty, this tells buildItems whether the cached rows are stale. -1
     * matches no real width, so the first call always builds.
     */
    private int builtWidth = -1;
    /**
     * Slot height, taken from the tallest measured row. It stays 0 with no adapter or no items,
     * and then onDraw and doScroll do nothing and the measured height is only the padding.
     */
    private int itemHeight = 0;

    /**
     * Pixels the rows are shifted from their resting place, positive downwards. doScroll folds
     * whole rows into currentItem and leaves the remainder here.
     */
    private int scrollingOffset = 0;
    private boolean isScrollingPerformed = false;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * The last Scroller y already passed to doScroll. Both fling and snap start the Scroller at y
     * 0, so they reset this to 0 first.
     */
    private int lastScrollY;
    private float pendingScroll;
    private final Paint linePaint = new Paint();
    /** Redraws the rows when the adapter's items change (ArrayWheelAdapter.notifyData). */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateItems();
            // Row sizes may change with the new items, so the wheel is measured again as well as
            // redrawn.
            requestLayout();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsParent = new FrameLayout(context);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or snap still running, so the finger catches the
                // wheel where it is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // Fractions of a pixel are carried over, so a slow drag loses no distance.
                pendingScroll -= distanceY;
                // distanceY is the previous position minus the current one, so a finger moving
                // down adds to pendingScroll. At 0.4 px per event, the first two events pass 0;
                // the third reaches 1.2, passes 1 and keeps 0.2.
                int whole = (int) pendingScroll;
                pendingScroll -= whole;
                doScroll(whole);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The velocity is negated here, and computeScroll negates again by passing
                // lastScrollY - y. So a downward fling gives positive deltas and moves to earlier
                // items, like a downward drag. A non-cyclic wheel is held at its ends by doScroll,
                // not by these bounds.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                // computeScroll runs as part of drawing, so this invalidate is what starts the
                // fling moving.
                invalidate();
                return true;
            }
        });
        // With long press enabled, a finger held still before moving would stop onScroll being
        // reported for the rest of the gesture.
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            // The old adapter must not keep calling this wheel's observer after it is replaced.
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateItems();
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves the wheel to index. A cyclic wheel wraps an index past either end; any other wheel
     * ignores an index out of range.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // With 10 items, 12 becomes 2. -3 stays -3 under Java's remainder and becomes 7 after
            // adding the count.
            index %= count;
            if (index < 0) {
                index += count;
            }
        }
        if (index != currentItem) {
            currentItem = index;
            // Any partial shift belonged to the old item. doScroll, which calls this mid-scroll,
            // writes its own remainder afterwards.
            scrollingOffset = 0;
            invalidateItems();
        }
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidateItems();
        // The measured height is itemHeight times visibleItems, so layout must run again.
        requestLayout();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        // Rows past the ends switch between empty and wrapped, but their number stays the same, so
        // no new layout is needed.
        invalidateItems();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void invalidateItems() {
        itemsDirty = true;
        invalidate();
    }

    private View itemView(int index) {
        int count = viewAdapter.getItemsCount();
        if (count == 0) {
            return null;
        }
        if (isCyclic) {
            index %= count;
            if (index < 0) {
                index += count;
            }
        } else if (index < 0 || index >= count) {
            // Rows beyond the ends of a non-cyclic wheel take the adapter's empty item, which
            // AbstractWheelAdapter returns as null.
            return viewAdapter.getEmptyItem(null, itemsParent);
        }
        // No view is passed for reuse, so every rebuild makes new row views.
        return viewAdapter.getItem(index, null, itemsParent);
    }

    /** Builds and measures the rows from one beyond the top to one beyond the bottom. */
    private void buildItems(int width) {
        if (!itemsDirty && builtWidth == width) {
            return;
        }
        itemsDirty = false;
        builtWidth = width;
        itemViews.clear();
        itemHeight = 0;
        if (viewAdapter == null) {
            return;
        }
        if (midBold) {
            // The adapter learns the current index before the views are made. Rows are rebuilt on
            // each change of current item, so the bold row follows it.
            viewAdapter.setCurrentIndex(currentItem);
        }
        // One extra row on each side is built so a row sliding in during a drag is already there.
        // With 5 visible rows, half is 3 and rows current - 3 to current + 3 are made.
        int half = visibleItems / 2 + 1;
        firstItem = currentItem - half;
        // A width of 0 comes from an unspecified measure. The rows then report their natural
        // width, which onMeasure uses.
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = firstItem; i <= currentItem + half; i++) {
            View view = itemView(i);
            if (view != null) {
                view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Each row is laid out at the origin; onDraw places it by translating the canvas.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                itemHeight = Math.max(itemHeight, view.getMeasuredHeight());
            }
            itemViews.add(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = widthMode == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        buildItems(width);
        if (width == 0) {
            for (View view : itemViews) {
                if (view != null) {
                    width = Math.max(width, view.getMeasuredWidth());
                }
            }
        }
        // Example: rows 40 px high, 5 visible and no padding give 200 px, unless the parent fixes
        // or caps the height.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Measuring may have built the rows at width 0; here they are rebuilt if the real width
        // differs.
        buildItems(getWidth());
        if (itemHeight == 0) {
            return;
        }
        // Top of the middle slot, e.g. (200 - 40) / 2 = 80.
        int centerTop = (getHeight() - itemHeight) / 2;
        for (int i = 0; i < itemViews.size(); i++) {
            View view = itemViews.get(i);
            if (view == null) {
                continue;
            }
            // With firstItem three above the current item and rows of 40 px, row 0 sits at 80 -
            // 120 = -40, above the view, plus scrollingOffset.
            int top = centerTop + (firstItem + i - currentItem) * itemHeight + scrollingOffset;
            canvas.save();
            canvas.translate(0, top + (itemHeight - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when disabled or empty, so they do not fall through to views
        // behind.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Stops a scrolling parent from taking over the gesture once the finger moves.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The detector reports a fling as handled, and its snap comes later from computeScroll.
        // Any other lift snaps here at once.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // The Scroller gives absolute positions, so doScroll gets the change since the last
            // frame.
            int delta = lastScrollY - y;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (y == scroller.getFinalY()) {
                scroller.forceFinished(true);
            }
            // Asks for another frame even after the last step, so the next computeScroll finds the
            // Scroller idle.
            postInvalidateOnAnimation();
        } else if (isScrollingPerformed) {
            // While a scroll is marked as running and the Scroller is idle, justify either starts
            // the snap or, with the offset at 0, ends the scroll.
            justify();
        }
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Shifts the rows by delta pixels; each whole row passed changes the current item, a pull
     * downwards (positive delta) to earlier items. A non-cyclic wheel stops at its first and last
     * items.
     */
    private void doScroll(int delta) {
        int itemCount = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (itemHeight == 0 || itemCount == 0) {
            return;
        }
        scrollingOffset += delta;
        // Java division truncates toward zero. With rows of 40 px, an offset of 90 gives 2 rows
        // and -50 gives -1.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        if (isCyclic) {
            pos %= itemCount;
            if (pos < 0) {
                pos += itemCount;
            }
        } else if (pos < 0) {
            // Example: current item 1, offset 90, rows of 40 px. The position would be -1, so
            // count becomes 1 and the remainder 50, which the check below cuts to 20.
            count = currentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = currentItem - itemCount + 1;
            pos = itemCount - 1;
        }
        int rest = scrollingOffset - count * itemHeight;
        if (!isCyclic) {
            // Past either end the wheel gives at most half a row before it stops.
            if (pos == 0) {
                rest = Math.min(rest, itemHeight / 2);
            }
            if (pos == itemCount - 1) {
                rest = Math.max(rest, -itemHeight / 2);
            }
        }
        if (pos != currentItem) {
            // setCurrentItem clears scrollingOffset, so the remainder waits in rest and is written
            // after it.
            setCurrentItem(pos);
        }
        scrollingOffset = rest;
        invalidate();
    }

    /** Snaps to the nearest row once the wheel stops, then reports the end of the scroll. */
    private void justify() {
        if (!isScrollingPerformed) {
            return;
        }
        int offset = scrollingOffset;
        // With nothing left to snap, or no rows, the scroll ends here and the listeners are told.
        if (offset == 0 || itemHeight == 0) {
            isScrollingPerformed = false;
            scrollingOffset = 0;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
            invalidate();
            return;
        }
        if (Math.abs(offset) > itemHeight / 2) {
            // Past half a row, the snap goes on to the neighbouring row. With rows of 40 px, 30
            // becomes -10; the snap's deltas then add +10, reaching 40, which doScroll turns into
            // the previous item with 0 left.
            offset += offset > 0 ? -itemHeight : itemHeight;
        }
        lastScrollY = 0;
        // The Scroller moves y from 0 to offset, and computeScroll hands doScroll the negated
        // steps, which bring scrollingOffset to 0.
        scroller.startScroll(0, 0, 0, offset, SNAP_DURATION);
        invalidate();
    }
}
