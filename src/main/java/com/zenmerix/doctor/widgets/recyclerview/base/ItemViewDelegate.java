package com.zenmerix.doctor.widgets.recyclerview.base;

import androidx.viewbinding.ViewBinding;

/**
 * One row type of a MultiItemTypeAdapter: its layout, which items it shows, and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    ViewBinding getViewBinding();

    void convert(ViewHolder holder, T t, int position);
}
