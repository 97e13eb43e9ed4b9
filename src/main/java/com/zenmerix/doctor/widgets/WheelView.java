/*
 * Fills a vertical LinearLayout with one TextView per item plus offset blank rows at each end, and
 * sizes the view to displayItemCount rows of the first row's height. Each scroll restyles the row
 * nearest the centre through refreshItemView. After a finger lift, scrollerTask polls the scroll
 * position until it stops, then snaps to the nearest row and reports it. selectedIndex counts
 * within the padded list, so it is offset higher than the index callers see. setOffset and
 * setDEFAULT_PADDING affect only rows built by a later setItems.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of strings: a scrolling column that shows offset rows above and below the selected
 * one, snaps to a row when the scroll stops and reports the row to its OnWheelViewListener.
 */
public class WheelView extends ScrollView {
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NO_SELECTED_COLOR = 0xFFBBBBBB;
    /**
     * Milliseconds between checks of the scroll position while waiting for scrolling to stop.
     */
    private static final int CHECK_DELAY = 50;

    /**
     * Told the index (into the items given to setItems) and the text of the row the wheel rests
     * on.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    /**
     * The number of blank rows added at each end, which is also how many rows show above and below
     * the selected one.
     */
    private int offset = 1;
    private int displayItemCount;
    /**
     * An index into the padded items list, not into the caller's list.
     */
    private int selectedIndex = 1;
    /**
     * The height of one row, taken from the first row created and assumed for all rows; while it
     * is 0, snapping, restyling and the fixed-height measure are skipped.
     */
    private int itemHeight = 0;
    public int DEFAULT_PADDING = 15;
    public int DEFAULT_SELECTED_SIZE = 20;
    public int DEFAULT_NO_SELECTED_SIZE = 14;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // Still moving: the task remembers the position and checks again later, so snapping
            // happens only when two readings 50ms apart are equal.
            if (lastScrollY != newY) {
                lastScrollY = newY;
                postDelayed(this, CHECK_DELAY);
                return;
            }
            if (itemHeight == 0) {
                return;
            }
            // Snaps to the nearer row boundary. With itemHeight 40 and scrollY 130, the remainder
            // is 10 and divided is 3, so the wheel scrolls back to 120 and selects padded index
            // 3+offset. At scrollY 150 the remainder of 30 is over 20, so it scrolls to 160 and
            // selects 4+offset.
            int remainder = lastScrollY % itemHeight;
            int divided = lastScrollY / itemHeight;
            if (remainder == 0) {
                // scrollY divided by the row height gives the top visible row, and the selected
                // row sits offset rows below it.
                selectedIndex = divided + offset;
                onSelectedCallBack();
            } else if (remainder > itemHeight / 2) {
                smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                selectedIndex = divided + offset + 1;
                onSelectedCallBack();
            } else {
                smoothScrollTo(0, lastScrollY - remainder);
                selectedIndex = divided + offset;
                onSelectedCallBack();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public int getDEFAULT_PADDING() {
        return DEFAULT_PADDING;
    }

    public void setDEFAULT_PADDING(int padding) {
        DEFAULT_PADDING = padding;
    }

    public int getDEFAULT_SELECTED_SIZE() {
        return DEFAULT_SELECTED_SIZE;
    }

    public void setDEFAULT_SELECTED_SIZE(int size) {
        DEFAULT_SELECTED_SIZE = size;
    }

    public int getDEFAULT_NO_SELECTED_SIZE() {
        return DEFAULT_NO_SELECTED_SIZE;
    }

    public void setDEFAULT_NO_SELECTED_SIZE(int size) {
        DEFAULT_NO_SELECTED_SIZE = size;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Pads the list with offset empty rows at each end, so the first and last can be centred. */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Each pass adds one blank at each end; with offset 1, [a, b] becomes ["", a, b, ""].
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        // Points at the first real item, which is centred when scrollY is 0.
        selectedIndex = offset;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        refreshItemView(0);
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_NO_SELECTED_SIZE);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PADDING,
                getResources().getDisplayMetrics());
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row is measured, at the unselected text size, and every row is assumed to
        // share its height; the layout request lets onMeasure use it.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            requestLayout();
        }
        return tv;
    }

    /** Tall enough for the selected row with offset rows above and below it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // An exact height for displayItemCount rows, so 3 rows of 40px gives 120px, whatever
            // the parent offers.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * displayItemCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Restyles on every scroll step, so the highlight follows the row that is moving into the
        // centre.
        refreshItemView(t);
    }

    /** Shows the row nearest the middle in the selected size and colour, the others plainer. */
    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // This uses the same rounding as scrollerTask, so the highlighted row is the one the wheel
        // will snap to.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position++;
        }
        // Each child index matches an index in the padded items list.
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            boolean selected = position == i;
            itemView.setTextColor(selected ? SELECTED_COLOR : NO_SELECTED_COLOR);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? DEFAULT_SELECTED_SIZE : DEFAULT_NO_SELECTED_SIZE);
        }
    }

    private void onSelectedCallBack() {
        // The listener receives the caller's index, which is offset lower than selectedIndex, and
        // the text from the padded list.
        if (onWheelViewListener != null && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    public void setSelection(int position) {
        setSelection(position, true);
    }

    /** Moves to the item at position, scrolling there smoothly or at once. */
    public void setSelection(final int position, final boolean smooth) {
        // Stored immediately, while the scroll waits for post; position 0 scrolls to y 0, where
        // the first real item is centred.
        selectedIndex = position + offset;
        post(new Runnable() {
            @Override
            public void run() {
                if (smooth) {
                    smoothScrollTo(0, position * itemHeight);
                } else {
                    scrollTo(0, position * itemHeight);
                }
                refreshItemView(position * itemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public String getSeletedItem() {
        // Reads the padded list directly with the padded index.
        return items.get(selectedIndex);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the finger lift starts polling; any fling that continues after it is what
        // scrollerTask waits out.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            postDelayed(scrollerTask, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Flings run at a third of their velocity, so the wheel travels less before it settles.
        super.fling(velocityY / 3);
    }
}
