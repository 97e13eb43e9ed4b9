/*
 * Draws five stars in code. setRating clamps the value and redraws. onMeasure asks for 16dp stars
 * with gaps a quarter of that size. onDraw takes the star size from the height and spreads the
 * leftover width into equal gaps, rebuilding one shared Path for each star.
 */
package com.zenmerix.im.widget.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of five stars, the first `rating` of them filled: the score a patient gave.
 */
public class RatingStarView extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILLED = 0xFFFFB400;
    private static final int EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRating(float rating) {
        // Clamped to 0..5: 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2: size 32px and gap 8, so the width is 5×32 + 4×8 = 192 plus padding and the
        // height is 32 plus padding, before resolveSize applies the parent's limits.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        int width = resolveSize(STAR_COUNT * size + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = (getWidth() - getPaddingLeft() - getPaddingRight() - STAR_COUNT * size) / (STAR_COUNT - 1);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left + size / 2, getPaddingTop() + size / 2, size / 2);
            // Stars are whole: 3.5 rounds to 4 filled, 3.4 to 3.
            paint.setColor(i < Math.round(rating) ? FILLED : EMPTY);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        // The path is shared across stars, so it is cleared before each one.
        star.reset();
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart, starting at -90°, which is straight up because canvas y grows
            // downward; even k are outer tips, odd k the inner corners at 0.4 of the radius.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
