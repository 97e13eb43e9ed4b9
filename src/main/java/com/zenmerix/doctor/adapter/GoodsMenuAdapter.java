/*
 * Lists product categories in a RecyclerView and highlights the one whose id equals
 * selectedMenuID. selectMenu changes that id and rebinds every row. Each bind sets the row's
 * background, title color and indicator bar depending on whether it is the selected row. It also
 * attaches a click handler that reports the row's position to itemClickListener and records the
 * click.
 */
package com.zenmerix.doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener;
import com.zenmerix.basemodule.utils.ResKit;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.CategoryItem;

import java.util.ArrayList;

/**
 * Desc: 产品分类adapter
 */
public class GoodsMenuAdapter extends RecyclerView.Adapter<GoodsMenuAdapter.ViewHolder> {
    public ArrayList<CategoryItem> items;
    public View.OnClickListener listener;
    public String selectedMenuID = "";
    public Context context;
    public int selectedColor;
    public RecyclerOnItemClickListener itemClickListener;

    public GoodsMenuAdapter(Context context, ArrayList<CategoryItem> items, View.OnClickListener listener, RecyclerOnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // The selected background color is resolved once here rather than on every bind.
        this.selectedColor = context.getResources().getColor(R.color.pale_grey3);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    public void selectMenu(String menuID) {
        selectedMenuID = menuID;
        // Rebinds all rows, because both the previously selected row and the newly selected one
        // must change appearance.
        notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The lambda captures the position at bind time and passes it to dispatchItemClick.
        holder.layoutTitle.setOnClickListener(v -> {
            dispatchItemClick(position, v);
        });

        CategoryItem item = items.get(position);
        // The selected row gets a pale grey background, an orange title and an orange bar. Other
        // rows get a white background, a slate grey title and a transparent bar. For example,
        // after selectMenu("7"), only the item with id "7" is drawn in orange.
        if (item.getId().equals(selectedMenuID))
            holder.layoutTitle.setBackgroundColor(selectedColor);
        else
            holder.layoutTitle.setBackgroundColor(Color.WHITE);

        holder.tvMenuTitle.setText(item.getName());
        if (item.getId().equals(selectedMenuID))
            holder.tvMenuTitle.setTextColor(ResKit.c(R.color.main_color_orange));
        else
            holder.tvMenuTitle.setTextColor(ResKit.c(R.color.slate_grey));

        holder.viewRed.setVisibility(View.GONE);
        holder.viewRed.setVisibility(View.VISIBLE);
        holder.viewRed.setBackgroundColor(context.getResources().getColor(item.getId().equals(selectedMenuID) ? R.color.main_color_orange : R.color.transparent));


    }

    @SensorsDataInstrumented
    private void dispatchItemClick(int position, View view) {
        // The listener receives the clicked view and the bound position, and click tracking runs
        // after it.
        itemClickListener.onItemClick(view, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_menu_title)
        public TextView tvMenuTitle;
        @BindView(R.id.view_red)
        public View viewRed;
        @BindView(R.id.layout_title)
        public LinearLayout layoutTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
