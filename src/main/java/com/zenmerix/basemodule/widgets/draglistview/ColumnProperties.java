/*
 * What one board column is made of: its adapter, layout manager, item decorations, whether its
 * items have a fixed size, and the colours behind the column and behind its items.
 */
package com.zenmerix.basemodule.widgets.draglistview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are set only through Builder and never change after build; addColumn reads them once,
 * when the column is made.
 */
public class ColumnProperties {
    private final DragItemAdapter mDragItemAdapter;
    private final RecyclerView.LayoutManager mLayoutManager;
    private final List<RecyclerView.ItemDecoration> mItemDecorations;
    private final boolean mHasFixedItemSize;
    private final int mColumnBackgroundColor;
    private final int mItemsSectionBackgroundColor;

    private ColumnProperties(Builder builder) {
        mDragItemAdapter = builder.mDragItemAdapter;
        mLayoutManager = builder.mLayoutManager;
        // The builder's own list is stored as is, so decorations added to the builder after
        // build() also appear here.
        mItemDecorations = builder.mItemDecorations;
        mHasFixedItemSize = builder.mHasFixedItemSize;
        mColumnBackgroundColor = builder.mColumnBackgroundColor;
        mItemsSectionBackgroundColor = builder.mItemsSectionBackgroundColor;
    }

    /**
     * Raw type; BoardView.getAdapter casts it to the board's item type.
     */
    public DragItemAdapter getDragItemAdapter() {
        return mDragItemAdapter;
    }

    /**
     * Null means addColumn uses a vertical LinearLayoutManager.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public List<RecyclerView.ItemDecoration> getItemDecorations() {
        return mItemDecorations;
    }

    public boolean hasFixedItemSize() {
        return mHasFixedItemSize;
    }

    public int getColumnBackgroundColor() {
        return mColumnBackgroundColor;
    }

    public int getItemsSectionBackgroundColor() {
        return mItemsSectionBackgroundColor;
    }

    public static class Builder {
        private final DragItemAdapter mDragItemAdapter;
        private RecyclerView.LayoutManager mLayoutManager;
        private final List<RecyclerView.ItemDecoration> mItemDecorations = new ArrayList<>();
        private boolean mHasFixedItemSize;
        /**
         * Colours left unset stay 0, which is fully transparent.
         */
        private int mColumnBackgroundColor;
        private int mItemsSectionBackgroundColor;

        /**
         * The adapter is required up front and cannot be changed; newBuilder is the only way in.
         */
        private Builder(DragItemAdapter adapter) {
            mDragItemAdapter = adapter;
        }

        public static Builder newBuilder(DragItemAdapter adapter) {
            return new Builder(adapter);
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        /**
         * Passed to RecyclerView.setHasFixedSize for the column's list.
         */
        public Builder setHasFixedItemSize(boolean hasFixedItemSize) {
            mHasFixedItemSize = hasFixedItemSize;
            return this;
        }

        public Builder setColumnBackgroundColor(int color) {
            mColumnBackgroundColor = color;
            return this;
        }

        public Builder setItemsSectionBackgroundColor(int color) {
            mItemsSectionBackgroundColor = color;
            return this;
        }

        /**
         * Decorations are kept in call order, repeated calls add more, and addColumn adds them to
         * the list in that order.
         */
        public Builder addItemDecorations(RecyclerView.ItemDecoration... decorations) {
            Collections.addAll(mItemDecorations, decorations);
            return this;
        }

        /**
         * Each call gives a new ColumnProperties, but all of them share this builder's decoration
         * list.
         */
        public ColumnProperties build() {
            return new ColumnProperties(this);
        }
    }
}
