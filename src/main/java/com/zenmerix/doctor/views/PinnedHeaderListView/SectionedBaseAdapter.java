/*
 * Flattens sections into list positions: each section takes one header position followed by its
 * rows. locate walks the sections and subtracts each section's size until the position falls
 * inside one, so every flat lookup costs a pass over the sections.
 */
package com.zenmerix.doctor.views.PinnedHeaderListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter made of sections: each section shows its header row, then its own rows.
 * Subclasses give the sections; the flat list positions are worked out here.
 */
public abstract class SectionedBaseAdapter extends BaseAdapter {
    /**
     * These values must stay between 0 and getViewTypeCount() − 1, so that a recycled view always
     * goes back to a row of the same kind.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public final int getCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // The +1 is for the header row, so an empty section still takes one position.
            count += getCountForSection(section) + 1;
        }
        return count;
    }

    /**
     * The section of a flat position and the row inside it, -1 for the section's header.
     */
    private int[] locate(int position) {
        for (int section = 0; section < getSectionCount(); section++) {
            int size = getCountForSection(section) + 1;
            if (position < size) {
                // For example, with counts 2 and 3 the sizes are 3 and 4. Position 4 skips section
                // 0 and becomes 1, giving {1, 0}; position 3 gives {1, −1}, the header of section
                // 1.
                return new int[]{section, position - 1};
            }
            position -= size;
        }
        // By this point, position holds only what is left past the end, not the value that was
        // passed in.
        throw new IndexOutOfBoundsException("position " + position + " past the last section");
    }

    @Override
    public final Object getItem(int position) {
        int[] at = locate(position);
        // Header rows have no item, so they report null here and −1 as their id.
        return at[1] < 0 ? null : getItem(at[0], at[1]);
    }

    @Override
    public final long getItemId(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? -1 : getItemId(at[0], at[1]);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return getSectionHeaderView(at[0], convertView, parent);
        }
        return getItemView(at[0], at[1], convertView, parent);
    }

    @Override
    public final int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }
}
