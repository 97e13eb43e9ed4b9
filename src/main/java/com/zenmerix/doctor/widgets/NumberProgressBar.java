/*
 * Draws a thin horizontal line filled to the current percentage, then the percentage text, then
 * the unfilled rest of the line. setProgress stores a clamped value and invalidates. onDraw reads
 * that value together with the two paints set up in the constructor. onMeasure takes its height
 * from the bar thickness or the text line, whichever is taller.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to the progress (0 to 100) with the percentage written where the filled
 * part ends, as for a download.
 */
public class NumberProgressBar extends View {
    private static final int REACHED_COLOR = 0xFFFF6B3D;
    private static final int UNREACHED_COLOR = 0xFFE5E5E5;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textGap;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textGap = 4 * density;
        textPaint.setColor(REACHED_COLOR);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so -5 becomes 0 and 150 becomes 100; onDraw relies on this range to
        // keep the filled end inside the track.
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The height is the taller of the 2dp bar and the text's ascent-to-descent span, rounded
        // up, plus vertical padding; resolveSize then applies the parent's limit.
        int height = (int) Math.ceil(Math.max(barHeight, fm.descent - fm.ascent)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        // The track the filled part can span excludes the label and its two gaps, so at 100% the
        // text still fits before the right padding. For example, 300px wide with no padding, a
        // 30px label and 8px gaps gives 254px, and at 50% the filled end lands at 127px.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textGap;
        float reachedEnd = left + width * progress / 100;
        float centerY = getHeight() / 2f;
        barPaint.setStrokeWidth(barHeight);
        barPaint.setColor(REACHED_COLOR);
        canvas.drawLine(left, centerY, reachedEnd, centerY, barPaint);
        float textStart = reachedEnd + textGap;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on the
        // bar's line.
        canvas.drawText(text, textStart, centerY - (fm.ascent + fm.descent) / 2, textPaint);
        barPaint.setColor(UNREACHED_COLOR);
        // The unfilled part starts after the label and its trailing gap and runs to the right
        // padding, so the label always sits in a break in the line.
        canvas.drawLine(textStart + textWidth + textGap, centerY, getWidth() - getPaddingRight(), centerY, barPaint);
    }
}
