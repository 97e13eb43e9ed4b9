/*
 * Draws a full ring in the unreached colour, then an arc in the reached colour over it, and writes
 * the percentage in the middle. setProgress clamps the value and asks for a redraw. Ring and text
 * fit the square on the view's shorter side.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filling clockwise from the top with the progress (0 to 100), the percentage written in
 * its middle.
 */
public class CircleNumberProgressBar extends View {
    private static final int REACHED_COLOR = 0xFFFF6B3D;
    private static final int UNREACHED_COLOR = 0xFFE5E5E5;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleNumberProgressBar(Context context) {
        this(context, null);
    }

    public CircleNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring is 2 dp wide; the text below is 10 sp.
        ringPaint.setStrokeWidth(2 * density);
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Values outside 0 to 100 are clamped: 150 shows as 100, and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval, so the oval is inset by half the width to keep the
        // ring inside the view.
        float half = ringPaint.getStrokeWidth() / 2;
        // The square starts at the top-left corner, so in a wider view the ring stays at the left.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        ringPaint.setColor(UNREACHED_COLOR);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(REACHED_COLOR);
        // -90 degrees is the top. Progress 25 sweeps 90 degrees, a quarter turn clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent lowers the baseline until
        // the text's middle sits at the centre.
        canvas.drawText(progress + "%", size / 2, size / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
