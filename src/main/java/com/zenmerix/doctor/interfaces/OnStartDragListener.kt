/*
 * Callback asking the listener to start dragging a RecyclerView row; the holder may be null.
 */
package com.zenmerix.doctor.interfaces

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
