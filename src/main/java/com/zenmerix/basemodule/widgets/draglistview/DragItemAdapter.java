/*
 * Adapter of one list of the drag board. It keeps the items in mItemList, gives each row the id of
 * getUniqueItemId (stable ids) and hides the row whose id is being dragged, so the floating copy
 * drawn by BoardView stands in for it. A ViewHolder starts the drag from its grab view, on a long
 * press or on touch down, through the callback its list hands it.
 */
package com.zenmerix.basemodule.widgets.draglistview;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DragItemAdapter<T, VH extends DragItemAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Payload of the rebind that shows the dropped row again without a change animation. */
    static final Object PAYLOAD_DROPPED = new Object();

    interface DragStartCallback {
        boolean startDrag(View itemView, long itemId);
    }

    private DragStartCallback mDragStartCallback;
    private long mDragItemId = RecyclerView.NO_ID;
    protected List<T> mItemList;

    public DragItemAdapter() {
        setHasStableIds(true);
    }

    /** An id that stays with the item while it moves, so the dragged row can be found again. */
    public abstract long getUniqueItemId(int position);

    @Override
    public long getItemId(int position) {
        return getUniqueItemId(position);
    }

    public void setItemList(List<T> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return mItemList;
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    public int getPositionForItemId(long id) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (getItemId(i) == id) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public T removeItem(int pos) {
        if (mItemList != null && pos >= 0 && pos < mItemList.size()) {
            T item = mItemList.remove(pos);
            notifyItemRemoved(pos);
            return item;
        }
        return null;
    }

    public void addItem(int pos, T item) {
        if (mItemList != null && pos >= 0 && pos <= mItemList.size()) {
            mItemList.add(pos, item);
            notifyItemInserted(pos);
        }
    }

    public void changeItemPosition(int fromPos, int toPos) {
        if (mItemList != null && fromPos != toPos && fromPos >= 0 && fromPos < mItemList.size()
                && toPos >= 0 && toPos < mItemList.size()) {
            T item = mItemList.remove(fromPos);
            mItemList.add(toPos, item);
            notifyItemMoved(fromPos, toPos);
        }
    }

    void setDragStartCallback(DragStartCallback callback) {
        mDragStartCallback = callback;
    }

    void setDragItemId(long dragItemId) {
        mDragItemId = dragItemId;
    }

    long getDragItemId() {
        return mDragItemId;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        long itemId = getItemId(position);
        holder.mItemId = itemId;
        holder.itemView.setVisibility(mDragItemId == itemId ? View.INVISIBLE : View.VISIBLE);
        holder.mDragStartCallback = mDragStartCallback;
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.mDragStartCallback = null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mGrabView;
        public long mItemId;
        DragStartCallback mDragStartCallback;

        /**
         * handleResId names the view the drag is started from; with dragOnLongPress the drag starts
         * on its long press, else as soon as it is touched (while dragging is enabled).
         */
        public ViewHolder(final View itemView, int handleResId, boolean dragOnLongPress) {
            super(itemView);
            mGrabView = itemView.findViewById(handleResId);
            if (mGrabView == null) {
                mGrabView = itemView;
            }
            if (dragOnLongPress) {
                mGrabView.setOnLongClickListener(v -> {
                    if (mDragStartCallback != null && mDragStartCallback.startDrag(itemView, mItemId)) {
                        return true;
                    }
                    return itemView == mGrabView && onItemLongClicked(v);
                });
            } else {
                mGrabView.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mDragStartCallback != null
                            && mDragStartCallback.startDrag(itemView, mItemId)) {
                        return true;
                    }
                    return itemView == mGrabView && onItemTouch(v, event);
                });
            }
            itemView.setOnClickListener(this::onItemClicked);
            if (itemView != mGrabView) {
                itemView.setOnLongClickListener(this::onItemLongClicked);
                itemView.setOnTouchListener(this::onItemTouch);
            }
        }

        public void onItemClicked(View view) {
        }

        public boolean onItemLongClicked(View view) {
            return false;
        }

        public boolean onItemTouch(View view, MotionEvent event) {
            return false;
        }
    }
}
