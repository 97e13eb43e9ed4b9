/*
 * The gallery's round "done" button: its icon on a filled circle in the theme's colour, darker
 * while pressed.
 */
package com.zenmerix.galleryfinal.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class FloatingActionButton extends AppCompatImageButton {

    private final GradientDrawable circle = new GradientDrawable();

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.setShape(GradientDrawable.OVAL);
        setColorNormal(Color.parseColor("#F0493C"));
        setBackground(circle);
        setScaleType(ScaleType.CENTER);
    }

    /** The circle's colour; pressed, it is drawn a fifth darker. */
    public void setColorNormal(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        int pressed = Color.HSVToColor(Color.alpha(color), hsv);
        circle.setColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressed, color}));
    }
}
