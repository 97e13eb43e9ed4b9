/*
 * An ImageView that shows its picture cropped to the largest centred circle (avatars).
 */
package com.zenmerix.basemodule.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws the ImageView's picture clipped to the largest circle centred in the padded content area.
 * Because the scale type is centre-crop, the picture fills that circle instead of leaving empty
 * edges.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        clip.reset();
        // The radius is half the shorter side of the content box: a 100 by 60 view with no padding
        // gets radius 30, centred at (50, 30).
        clip.addCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        // Restoring to the saved count drops the clip, so later drawing on this canvas is not cut
        // to the circle.
        canvas.restoreToCount(save);
    }
}
