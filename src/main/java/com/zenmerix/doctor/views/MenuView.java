/*
 * Draws a row of dotCount filled white circles, with radius and spacing read from a dimension
 * resource, and measures itself to fit them plus padding exactly, ignoring the parent's size
 * specs.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenmerix.doctor.R;

/**
 * 三个圆点的菜单图标
 */
public class MenuView extends View {

    public Paint paint;

    public int dotSpacing;
    public int dotRadius;

    public int dotCount = 3;

    public MenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs); paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        init(context);
    }

    public final void init(Context context) {
        dotSpacing =  (int)context.getResources().getDimension(R.dimen.x2);
        dotRadius =  (int)context.getResources().getDimension(R.dimen.x2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        int left = getPaddingLeft();

        for (int i = 0; i < dotCount; i++) {
           // Dot i is centred at left + (2i + 1) × radius + i × spacing. Example: radius 4 and
           // spacing 4 with no padding put the centres at 4, 16 and 28.
           canvas.drawCircle(left + (1 + 2 * i) * dotRadius + dotSpacing * i,
                    top + dotRadius, dotRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int left = getPaddingLeft();
        int right = getPaddingRight();

        // Matches onDraw: with radius 4, spacing 4 and no padding, the width is 2 × 4 + 3 × 8 =
        // 32, the right edge of the last dot, and the height is 8.
        int width = left + right + (dotCount - 1) * dotSpacing + dotCount * dotRadius * 2;
        int height = top + bottom + dotRadius * 2;

        setMeasuredDimension(width, height);
    }
}
