/*
 * ListView whose height is capped at maxItemCount rows plus the dividers between them, with the
 * limit read from the ListViewLimitCount_maxItemCount attribute.
 */
package com.zenmerix.im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenmerix.im.R;

public class ListViewLimitCount extends ListView {
    /**
     * Defaults to 0, which turns the cap off, when no attribute is given or the one-argument
     * constructor is used.
     */
    public int maxItemCount;

    public ListViewLimitCount(Context context) {
        super(context);
    }

    public ListViewLimitCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListViewLimitCount);
            maxItemCount = typedArray.getInt(R.styleable.ListViewLimitCount_maxItemCount, 0);
            typedArray.recycle();
        }


    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Caps the height only when maxItemCount is positive and there are more rows than it;
        // otherwise ListView's own measure stands.
        if (maxItemCount > 0 && getCount() > maxItemCount) {
            ListAdapter adapter = getAdapter();
            int totalHeight = 0;
            for (int i = 0; i < maxItemCount; i++) {
                // Builds each of the first maxItemCount rows from the adapter with no view to
                // reuse, only to read its height.
                View itemView = adapter.getView(i, null, this);
                // Specs of 0 mean UNSPECIFIED with size 0, so each row measures at its natural
                // height.
                itemView.measure(0,0);
                totalHeight += itemView.getMeasuredHeight();
            }
            int dividerHeight = getDividerHeight();
            // Only the gaps between the counted rows get a divider. Example: 3 rows of 40 and
            // divider 2 give 120 + 4 = 124.
            totalHeight += dividerHeight*(maxItemCount-1);
            int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The width comes from the spec's size part whatever its mode.
            setMeasuredDimension(sizeWidth,totalHeight);
        }

    }
}
