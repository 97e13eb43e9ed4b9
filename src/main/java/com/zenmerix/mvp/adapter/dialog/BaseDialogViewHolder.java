/*
 * Row holder for the dialog pick lists: it wraps an item view and exposes that row's tv_content
 * text view for the adapters to fill.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.amap.R;

public class BaseDialogViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_content)
    public TextView tvContent;

    public BaseDialogViewHolder(View view) {
        super(view);
        // Binding in the constructor means tvContent is ready before any onBindViewHolder call
        // reads it.
        bindView(view);
    }

    /**
     * 使用 ButterKnife 绑定视图
     *
     * @param view ViewHolder的视图
     */
    public void bindView(View view) {
        ButterKnife.bind(this, view);
    }
}
