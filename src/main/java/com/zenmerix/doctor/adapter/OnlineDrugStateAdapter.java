/*
 * Shows prescription types as list rows, each with a label plus either a selected marker or a
 * not-supported marker. The caller passes a list to refreshData, which asks the list to redraw.
 * getView then reuses each row's holder through the view tag and sets the markers from the item's
 * two flags.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

import java.util.List;

/**
 * @describe 在线开方 - 用药状态
 */
public class OnlineDrugStateAdapter extends BaseAdapter {
    /**
     * Null until refreshData first runs. getCount treats null as an empty list, but getItem and
     * getView index it without a check.
     */
    public List<PharmacyAndTypeBean.PrescTypesBean> prescTypes;
    public final LayoutInflater inflater;

    public OnlineDrugStateAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (prescTypes != null) {
            return prescTypes.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return prescTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder is stored in the tag
        // so that later reuses skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_online_state, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PharmacyAndTypeBean.PrescTypesBean prescTypeslistItem = prescTypes.get(position);
        holder.layout.setSelected(prescTypeslistItem.isSelected());

        // Both checks together let at most one marker show, and selection wins. Unsupported and
        // selected shows only the selected marker. Unsupported and unselected shows only the
        // support marker. Supported and unselected shows neither. Every path sets both views, so a
        // recycled row never keeps the previous item's markers.
        if (!prescTypeslistItem.isSupported()) {
            holder.tvOnlineStateSupport.setVisibility(View.VISIBLE);
            holder.tvOnlineStateSelected.setVisibility(View.GONE);
        } else {
            holder.tvOnlineStateSupport.setVisibility(View.GONE);
        }
        if (prescTypeslistItem.isSelected()) {
            holder.tvOnlineStateSelected.setVisibility(View.VISIBLE);
            holder.tvOnlineStateSupport.setVisibility(View.GONE);
        } else {
            holder.tvOnlineStateSelected.setVisibility(View.GONE);
        }
        holder.tvOnlineState.setText(prescTypeslistItem.getPrescTypeLabel());
        return convertView;
    }

    /**
     * Keeps the caller's list object itself, not a copy. Later edits to that list appear once the
     * adapter is notified again.
     */
    public void refreshData(List<PharmacyAndTypeBean.PrescTypesBean> prescTypes) {
        this.prescTypes = prescTypes;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.tv_online_state)
        public TextView tvOnlineState;
        @BindView(R.id.tv_online_state_selected)
        public TextView tvOnlineStateSelected;
        @BindView(R.id.tv_online_state_support)
        public TextView tvOnlineStateSupport;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
