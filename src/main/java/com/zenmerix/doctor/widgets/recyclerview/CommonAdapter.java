/*
 * Fits a single-layout list into the delegate model of MultiItemTypeAdapter. The constructor
 * registers one delegate that claims every item, so every row is view type 0 and is inflated from
 * layoutId. The delegate hands each row's binding on to the subclass's convert.
 */
package com.zenmerix.doctor.widgets.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.widgets.recyclerview.base.ItemViewDelegate;
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter with one row layout: subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Claiming every item keeps getItemViewType at 0 for each position. Any delegate
                // added later through addItemViewDelegate is never chosen, because the first match
                // wins.
                return true;
            }

            @Override
            public ViewBinding getViewBinding() {
                return null;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
