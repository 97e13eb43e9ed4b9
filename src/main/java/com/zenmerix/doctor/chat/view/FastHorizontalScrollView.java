/*
 * A horizontal scroll view whose fling starts at twice the given velocity, so a swipe travels
 * further; the constructors only forward to the platform ones.
 */
package com.zenmerix.doctor.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class FastHorizontalScrollView extends HorizontalScrollView {
    public FastHorizontalScrollView(Context context) {
        super(context);
    }

    public FastHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void fling(int velocityX) {
        // For example, a fling of 1000 px/s is passed on as 2000.
        super.fling(velocityX * 2);
    }
}
