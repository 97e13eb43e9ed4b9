/*
 * A loading indicator: an arc turning round the view's centre while the view is shown.
 */
package com.zenmerix.basemodule.widgets.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colour, stroke width and speed are fixed in code and no attributes are read; only the padded
 * size of the view changes how the arc looks.
 */
public class AVLoadingIndicatorView extends View {

    /** One turn takes this long. */
    private static final long TURN_MS = 1000;

    /**
     * Both objects are reused on every frame, so onDraw allocates nothing; the stroke width is set
     * again on each draw from the current size.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc fits the smaller side of the padded area, so it stays round in a view that is
        // not square; with no room it returns early and schedules no next frame.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) return;
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius keeps the whole stroke inside the box: with size 100 the stroke is 10 and r
        // is 45, so the stroke's outer edge lies 50 from the centre.
        float r = (size - stroke) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        // The angle comes from the uptime clock and not from a frame counter, so speed does not
        // depend on frame rate: 250 ms into a turn gives 90 degrees.
        float start = (SystemClock.uptimeMillis() % TURN_MS) * 360f / TURN_MS;
        canvas.drawArc(oval, start, 270f, false, paint);
        // The next frame is requested only while the view is VISIBLE; otherwise the loop stops
        // until the view is drawn again.
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
