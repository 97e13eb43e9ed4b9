package com.zenmerix.mvp.interfaces;

import android.view.View;

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;

/**
 * recyclerView的 ViewHolder 需要两种点击事件
 */
public interface RecyclerOnItemAndOnClickListener extends RecyclerOnItemClickListener {
    /**
     * RecyclerView 的 ViewHolder 上控件的点击的回调
     */
    void onViewClick(View view);
}
