/*
 * The column gap is split so that every cell loses the same width and two neighbouring cells add
 * up to the full gap. With 4 columns and columnSpace 12, left/right come out as 0/9, 3/6, 6/3 and
 * 9/0, and each gap is 9+3 = 12.
 */
package com.zenmerix.mvvm.business.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 首页功能宫格的间距：spanCount 列，columnSpace 为列间距，rowSpace 为行间距（首行上方不留）
 */
class MoreFuncItemDecoration(
    private val spanCount: Int,
    private val columnSpace: Int,
    private val rowSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * columnSpace / spanCount
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
        outRect.top = if (position >= spanCount) rowSpace else 0
    }
}
