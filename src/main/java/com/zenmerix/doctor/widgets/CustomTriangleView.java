/*
 * Draws a solid, anti-aliased triangle whose flat side is the view's left edge and whose tip is
 * the middle of the right edge. setColor changes the fill and redraws it.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A solid triangle filling the view and pointing right, joining a coloured tag to its text.
 */
public class CustomTriangleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CustomTriangleView(Context context) {
        this(context, null);
    }

    public CustomTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The one Path is reused on every draw, so it is cleared first. For a view 20 wide and 30
        // high, the points are (0,0), (20,15) and (0,30).
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), getHeight() / 2f);
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
