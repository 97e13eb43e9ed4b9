/*
 * Spacing for the two-column grids of a prescription in an order: herbs, solids and accessories.
 * Columns are split by size, and every row but the first keeps size above it.
 */
package com.zenmerix.mvvm.business.order.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

private fun gridOffsets(outRect: Rect, view: View, parent: RecyclerView, size: Int) {
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
    val column = position % spanCount
    outRect.left = column * size / spanCount
    outRect.right = size - (column + 1) * size / spanCount
    outRect.top = if (position >= spanCount) size else 0
}

/**
 * 处方药材宫格间距
 */
class PrescriptionSpacingDecoration(private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, size)
    }
}

/**
 * 固形物宫格间距
 */
class SolidsSpacingDecoration(private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, size)
    }
}

/**
 * 辅料宫格间距
 */
class AdditionSpacingDecoration(private val size: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, view, parent, size)
    }
}
