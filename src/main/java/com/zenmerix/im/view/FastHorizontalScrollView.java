/*
 * A horizontal scroll view that doubles every fling velocity, so a flick travels further than it
 * would by default; the three constructors only forward to the superclass.
 */
package com.zenmerix.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class FastHorizontalScrollView extends HorizontalScrollView {
    public FastHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public FastHorizontalScrollView(Context context) {
        super(context);
    }

    public FastHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void fling(int velocityY) {
        // For example, a fling at 1500 px/s is passed on as 3000 px/s.
        super.fling(velocityY * 2);
    }
}
