/*
 * The list of one board column. It hands its DragItemAdapter the callback that starts a drag, and
 * passes the start on to the board (its DragItemListener) while dragging is enabled.
 */
package com.zenmerix.basemodule.widgets.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DragItemRecyclerView extends RecyclerView {

    /**
     * Its answer travels back through the adapter callback to the row's touch or long-press
     * listener, which consumes the event only when this returns true.
     */
    interface DragItemListener {
        boolean onDragStarted(DragItemRecyclerView list, View itemView, long itemId);
    }

    private DragItemListener mListener;
    /**
     * Read when each drag starts, not when the callback is made, so a change applies from the next
     * touch.
     */
    private boolean mDragEnabled = true;

    public DragItemRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DragItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragItemRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void setDragItemListener(DragItemListener listener) {
        mListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Only a DragItemAdapter gets the callback; rows of any other adapter cannot start a drag.
        // The lambda reads mDragEnabled and mListener on every start, so setting them later still
        // counts.
        if (adapter instanceof DragItemAdapter) {
            ((DragItemAdapter<?, ?>) adapter).setDragStartCallback((itemView, itemId) ->
                    mDragEnabled && mListener != null && mListener.onDragStarted(this, itemView, itemId));
        }
    }
}
