/*
 * Adapts the picker's WheelAdapter to the app's wheel. setAdapter keeps the adapter for getAdapter
 * and gives the base wheel a text adapter that asks it for the count and turns each item into
 * text.
 */
package com.zenmerix.doctor.CityWheelView;

import android.content.Context;
import android.util.AttributeSet;

import com.zenmerix.doctor.wheelview.adapter.AbstractWheelTextAdapter;

/**
 * One column of the options picker: the app's wheel showing the items of a {@link WheelAdapter},
 * each as its text.
 */
public class WheelView extends com.zenmerix.doctor.wheelview.WheelView {
    /**
     * Kept only so getAdapter can return it; the base wheel draws from the text adapter made in
     * setAdapter.
     */
    private WheelAdapter adapter;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(final WheelAdapter adapter) {
        this.adapter = adapter;
        setViewAdapter(new AbstractWheelTextAdapter(getContext()) {
            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }

            @Override
            public CharSequence getItemText(int index) {
                // String.valueOf uses the item's toString, so T decides the text shown, and a null
                // item shows as "null".
                return String.valueOf(adapter.getItem(index));
            }
        });
    }
}
