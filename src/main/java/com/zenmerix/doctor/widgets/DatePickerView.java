/*
 * Shows one picker column as text rows around the selected value, which sits in the middle. A drag
 * changes moveLen, the pixel offset of the strip, and moveBy turns each half-row of offset into a
 * step of selected. On release, settle animates the offset back to 0 and reports the value now
 * selected. Both onDraw and the touch code read selected and moveLen, and each drawn row's size
 * and opacity follow from its distance to the middle.
 */
package com.zenmerix.doctor.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a date picker: its values in a vertical strip, the selected one large in the
 * middle, the others smaller and fainter further out. A drag moves the strip; on release it
 * settles on the nearest value and reports it. A looping column runs round past its ends.
 */
public class DatePickerView extends View {
    private static final int SELECTED_COLOR = 0xFF333333;
    /**
     * The number of rows drawn above and below the selected value, so seven rows show in all.
     */
    private static final int SHOWN_ROWS = 3;

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    private int selected;
    /**
     * The offset of the strip from rest in pixels. moveBy keeps it within plus or minus half an
     * item height, so it only holds the part of a drag that has not yet become a step of selected.
     */
    private float moveLen = 0;
    private float lastY;
    private boolean loop = true;
    private boolean canScroll = true;
    private String endStr = "";
    private onSelectListener selectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    /**
     * Kept so that a new touch can cancel an animation that is still running.
     */
    private ValueAnimator settle;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18sp converted to pixels, the size of the middle row. itemHeight makes each row twice as
        // tall as this.
        maxTextSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(SELECTED_COLOR);
    }

    private float itemHeight() {
        return maxTextSize * 2f;
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    public void setData(List<String> values) {
        data.clear();
        data.addAll(values);
        // Keeps the old index if it still fits, otherwise uses the last one. Selected 10 with a
        // new list of 5 gives 4; an empty list gives 0.
        selected = Math.min(selected, Math.max(0, data.size() - 1));
        moveLen = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** Written after each value, such as a unit. */
    public void setEndStr(String endStr) {
        this.endStr = endStr;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows of itemHeight. resolveSize lets an exact or smaller height from the parent
        // win.
        int height = (int) (itemHeight() * (SHOWN_ROWS * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float itemHeight = itemHeight();
        for (int i = -SHOWN_ROWS; i <= SHOWN_ROWS; i++) {
            int index = selected + i;
            if (loop) {
                // The double modulo wraps negative indexes. Selected 0, i = -2 and 12 values give
                // ((-2 % 12) + 12) % 12 = 10.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + moveLen;
            // The distance is measured in units of four rows, so the outermost row still gets a
            // scale above 0. At rest, row i = 2 has a distance of 0.5 and a scale of 0.5, so it is
            // drawn at 0.8 of the full size with alpha 147.
            float distance = Math.abs(y - centerY) / (itemHeight * (SHOWN_ROWS + 1));
            float scale = Math.max(0f, 1 - distance);
            paint.setTextSize(maxTextSize * (0.6f + 0.4f * scale));
            paint.setAlpha((int) (40 + 215 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moving the baseline by -(ascent+descent)/2 centres the glyphs on y.
            canvas.drawText(data.get(index) + endStr, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off or no data, the view gives the event to the default handling.
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    // Stops the running animation so it cannot overwrite moveLen during the new
                    // drag.
                    settle.cancel();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap with no movement also reaches here and reports the current value again.
                settle();
                break;
            default:
                break;
        }
        // Returning true after ACTION_DOWN keeps the move and up events coming to this view.
        return true;
    }

    /** Moves the strip by dy pixels, stepping the selection each time a value passes the middle. */
    private void moveBy(float dy) {
        float itemHeight = itemHeight();
        moveLen += dy;
        // In a drag down, the earlier values move toward the middle. With itemHeight 100, a
        // moveLen of 130 steps selected back by one and leaves 30. A column that does not loop
        // stays pinned at half a row when it reaches its first value.
        while (moveLen > itemHeight / 2) {
            if (!loop && selected == 0) {
                moveLen = itemHeight / 2;
                break;
            }
            // Adding data.size() keeps the result non-negative when the selection steps back from
            // 0.
            selected = (selected - 1 + data.size()) % data.size();
            moveLen -= itemHeight;
        }
        while (moveLen < -itemHeight / 2) {
            if (!loop && selected == data.size() - 1) {
                moveLen = -itemHeight / 2;
                break;
            }
            selected = (selected + 1) % data.size();
            moveLen += itemHeight;
        }
        invalidate();
    }

    private void settle() {
        // The selection has already changed during the drag, so the listener below is told at
        // once, before the strip has finished easing back over 150 ms.
        settle = ValueAnimator.ofFloat(moveLen, 0);
        settle.setDuration(150);
        settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settle.start();
        if (selectListener != null) {
            selectListener.onSelect(data.get(selected));
        }
    }
}
