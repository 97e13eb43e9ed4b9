/*
 * Turns a caller-owned list of herb type entries into list rows, one per entry. Each row shows the
 * entry's label and selected state. The list is kept by reference, so edits the caller makes to it
 * appear once the adapter is notified. getView reuses row views through a ViewHolder stored in
 * each view's tag, and every bind rewrites both the label and the selected flag.
 */
package com.zenmerix.mvp.adapter.takePhoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.PhotoPharmacyModel;

import java.util.List;

/**
 *  药品状态选择列表
 */

public class DrugStateAdapter extends BaseAdapter {

    public List<PhotoPharmacyModel.HerbTypesBean> items;
    public LayoutInflater inflater;

    public DrugStateAdapter(Context context, List<PhotoPharmacyModel.HerbTypesBean> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view asks for no rows at all.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo_status, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoPharmacyModel.HerbTypesBean drugState = items.get(position);
        holder.tvPhotoDrugState.setText(drugState.getHerbTypeLabel());
        // Selected state is set on every bind, true or false, so a recycled row never keeps the
        // previous entry's highlight.
        holder.tvPhotoDrugState.setSelected(drugState.isSelected());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_photo_drug_state)
        public TextView tvPhotoDrugState;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
