/*
 * Declares what a wheel-style picker needs from its data source: a view for each index, a
 * placeholder view, the item count, and registration for data-change observers.
 */
package com.evrovan.zhongyibang.doctor.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);

    int getItemsCount();

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
