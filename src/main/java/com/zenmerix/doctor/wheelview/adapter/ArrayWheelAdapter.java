/*
 * Shows a list of any type on the wheel, each element as itself when it is a CharSequence and
 * otherwise via toString, in the parent's styled TextView rows.
 */
package com.zenmerix.doctor.wheelview.adapter;

import android.content.Context;

import java.util.List;

/**
 * 适配器呈现一个任意对象数组<T>作为wheel项
 *
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    // items
    public List<T> items;

    /**
     * 构造函数
     *
     * @param context 内容
     * @param items   数组项
     */
    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);

        this.items = items;
    }

    public T getItemByIndex(int index) {
        // An index at or past the end gives null rather than an exception.
        if (index >= items.size()) return null;
        return items.get(index);
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    /** Shows newItems in place of the current items. */
    public void notifyData(List<T> newItems) {
        this.items = newItems;
        // The list reference is swapped, not copied, and then notifyDataChangedEvent from the base
        // adapter is called.
        notifyDataChangedEvent();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

}
