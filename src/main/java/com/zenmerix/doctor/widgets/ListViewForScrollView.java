/*
 * A ListView that always measures to its full content height instead of a bounded, internally
 * scrolling height.
 */
package com.zenmerix.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewForScrollView extends ListView {


    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置高度为“内容高度”
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size within the 30 bits a MeasureSpec leaves beside its
        // mode bits; with AT_MOST the ListView sums all rows and reports that total as its height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
