/*
 * Shows POIResult rows in a RecyclerView. addItems replaces the backing list and redraws it, and
 * onBindViewHolder fills each row's title, district text and selector. Row taps go through
 * dispatchItemClick to the listener given in the constructor, and selectionMode, fixed at
 * construction, decides whether the selector image appears.
 */
package com.zenmerix.amap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.amap.R;
import com.zenmerix.amap.R2;
import com.zenmerix.amap.bean.POIResult;

import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;

import java.util.ArrayList;

public class POIAdapter extends RecyclerView.Adapter<POIAdapter.ViewHolder> {
    public RecyclerOnItemClickListener itemClickListener;
    public ArrayList<POIResult> poiItems = new ArrayList<>();
    /**
     * Only compared against TYPE_BOUND; any other value, including TYPE_KEYWORD, hides the
     * selector.
     */
    public int selectionMode;
    public static final int TYPE_BOUND = 0;//模式-周边搜索
    public static final int TYPE_KEYWORD = 1;//模式-关键词搜索

    public POIAdapter(int selectionMode, RecyclerOnItemClickListener itemClickListener) {
        this.selectionMode = selectionMode;
        this.itemClickListener = itemClickListener;
    }

    private void dispatchItemClick(int position, View view) {
        RecyclerOnItemClickListener itemClickListener = this.itemClickListener;
        // With a null listener a tap does nothing instead of failing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * Replaces rather than appends: old rows are cleared first, and a null list leaves the adapter
     * empty; notifyDataSetChanged then rebinds every visible row.
     */
    public void addItems(ArrayList<POIResult> items) {
        poiItems.clear();
        if (items != null) {
            poiItems.addAll(items);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return poiItems != null ? poiItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        POIResult poiResult = poiItems.get(position);
        holder.tvTitle.setText(poiResult.title);
        holder.tvSnippet.setText(poiResult.District);
        // Bound mode shows the selector; keyword mode uses GONE, so the image takes no space.
        holder.imgSelector.setVisibility(selectionMode == TYPE_BOUND ? View.VISIBLE : View.GONE);
        // The row view carries its POIResult as a tag, so a handler given only the view can
        // recover the item.
        holder.itemView.setTag(poiResult);
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
        // Selection state is set on every bind from the item itself, so a recycled row shows the
        // current item's state, not the previous one's.
        holder.imgSelector.setSelected(poiResult.selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi_search, parent, false);
        return new ViewHolder(inflate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_selector)
        public ImageView imgSelector;
        @BindView(R2.id.tv_title)
        public TextView tvTitle;
        @BindView(R2.id.tv_snippet)
        public TextView tvSnippet;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
