/*
 * Connects RecyclerView touch gestures to an ItemTouchHelperAdapter and the item view holders.
 * Long-press drag is allowed in all four directions only in grid layouts, and every layout gets
 * swipe flags of 0. A move within one view type goes to the adapter, and drag start and end call
 * onDrag and onRelease. Item alpha fades with swipe distance and is reset to full when the gesture
 * ends.
 */
package com.zenmerix.doctor.itemTouchHelper;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_FULL = 1.0f;

    public final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // 网格布局可拖动，列表布局不可拖动
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        } else {
            dragFlags = 0;//直接干掉上下移动标识
        }
        // The second argument holds the swipe directions, and 0 grants none, so no item reports
        // any swipe movement.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A drop onto an item of another view type is refused, and returning false leaves the
        // adapter untouched.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper may pass a null holder in the idle state, so the cast and onItemSelected
        // happen only in the active branch. Every holder that gets here must implement
        // ItemTouchHelperViewHolder, or the cast fails.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

            //拖动的时候把recyclerview的是否可以上滑下滑设置为false。
            mAdapter.onDrag();
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        } else {
            //松手的时候把recyclerview的是否可以上滑下滑设置为true。
            mAdapter.onRelease();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }


    /**
     * 左右滑动时改变Item透明度
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            // Alpha falls linearly with the horizontal offset: a dX of 270 on an item 540 px wide
            // gives 1 - 0.5 = 0.5.
            float alpha = ALPHA_FULL - Math.abs(dX) / (float) itemView.getWidth();
            itemView.setAlpha(alpha);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the fade from onChildDraw so the view is drawn fully opaque afterward.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
        itemViewHolder.onItemClear();
    }


}
