/*
 * Reads android:maxHeight once when it is built. While measuring, it replaces the parent's height
 * limit with an at-most limit of that height, so the list wraps its rows until it reaches it.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that grows with its rows up to android:maxHeight and scrolls past that.
 */
public class MaxHeightListView extends ListView {
    private final int maxHeight;

    public MaxHeightListView(Context context) {
        this(context, null);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // This is 0 when the attribute is absent, and then the parent's limit is kept as it is.
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced here, not combined with it.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
