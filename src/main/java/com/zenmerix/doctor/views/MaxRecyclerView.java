/*
 * Replaces the parent's height spec with an AT_MOST bound of Integer.MAX_VALUE >> 2, so the list
 * is measured against a near-unbounded height and can size itself to its content. The shift keeps
 * the size inside the spec's size bits, clear of the mode bits.
 */
package com.zenmerix.doctor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView{
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MaxRecyclerView(Context context) {
        super(context);
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int maxHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, maxHeight);
    }
}
