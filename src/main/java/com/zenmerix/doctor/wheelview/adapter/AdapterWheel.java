/*
 * Shows the items of a WheelAdapter as text rows: the row count and each row's text come from the
 * wrapped adapter, while the parent class builds and styles plain TextViews.
 */
package com.zenmerix.doctor.wheelview.adapter;

import android.content.Context;

import com.zenmerix.doctor.wheelview.WheelAdapter;

public class AdapterWheel extends AbstractWheelTextAdapter {
    public WheelAdapter adapter;
    /**
     * 构造函数
     *
     * @param context        内容
     * @param adapter        数据适配器
     */
    public AdapterWheel(Context context, WheelAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public int getItemsCount() {
        return adapter.getItemsCount();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CharSequence getItemText(int index) {
        return adapter.getItem(index);
    }
}
