package com.zenmerix.doctor.views.PinnedHeaderListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows fall into groups, each group named by a header that an
 * RVHeaderDecoration draws above it and pins while the group scrolls.
 */
public abstract class RVHeaderAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> datas = new ArrayList<>();

    /** The name of the group that info belongs to. */
    public abstract String getHeader(T info);

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    String getHeaderAt(int position) {
        return position >= 0 && position < datas.size() ? getHeader(datas.get(position)) : null;
    }

    /** True for the first row of its group, which gets the header above it. */
    boolean isGroupStart(int position) {
        String header = getHeaderAt(position);
        return header != null && (position == 0 || !header.equals(getHeaderAt(position - 1)));
    }
}
