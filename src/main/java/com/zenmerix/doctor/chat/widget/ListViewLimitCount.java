/*
 * A ListView whose height is capped to its first limit rows whenever the adapter holds more than
 * limit items. The limit comes from the ListViewLimitCount styleable or is set on the public
 * field.
 */
package com.zenmerix.doctor.chat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenmerix.doctor.R;

public class ListViewLimitCount extends ListView {

    public int limit = 0;

    public ListViewLimitCount(Context context) {
        super(context);
    }

    public ListViewLimitCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListViewLimitCount);
            // Index 0 is the first attribute declared in the styleable.
            int index = 0;
            limit = a.getInt(index, 0);
            a.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With limit items or fewer, the height measured by the superclass is kept.
        if (limit > 0 && getCount() > limit) {
            ListAdapter adapter = getAdapter();
            int itemHeights = 0;
            // Each row is built as a fresh view and measured unconstrained; e.g. limit 3, rows of
            // 40 px and a 2 px divider give 120 + 2 × 2 = 124 px.
            for (int i = 0; i < limit; i++) {
                View listItem = adapter.getView(i, null, this);
                listItem.measure(0, 0);
                itemHeights += listItem.getMeasuredHeight();
            }
            itemHeights += (getDividerHeight() * (limit - 1));
            setMeasuredDimension(
                    MeasureSpec.getSize(widthMeasureSpec), itemHeights);
        }
    }

}
