/*
 * Shows a list of pharmacies, one row per entry, each with the pharmacy name, its selected state
 * and an optional label. The adapter owns its list: refreshData empties it, copies in the given
 * entries and notifies the view. Later changes to the caller's list are therefore not seen until
 * refreshData runs again. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.zenmerix.mvp.adapter.takePhoto;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.PhotoPharmacyModel;

import java.util.ArrayList;
import java.util.List;

/**
 *  药房列表
 */

public class PharmacyAdapter extends BaseAdapter {
    public List<PhotoPharmacyModel.HerbTypesBean.PharmaciesBean> items = new ArrayList<>();
    public LayoutInflater inflater;

    public PharmacyAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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

    /**
     * Replaces the rows wholesale. pharmaciesList must not be null, since addAll on a null
     * collection throws. An empty list leaves zero rows.
     */
    public void refreshData(List<PhotoPharmacyModel.HerbTypesBean.PharmaciesBean> pharmaciesList) {
        items.clear();
        items.addAll(pharmaciesList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo_pharmacy, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoPharmacyModel.HerbTypesBean.PharmaciesBean pharmacy = items.get(position);

        holder.tvPhotoPharmacy.setText(pharmacy.getPharmacyName());
        holder.tvPhotoPharmacy.setSelected(pharmacy.isSelected());
        // A null or empty label hides the label view with GONE, so it takes no space. Both
        // branches set visibility because a recycled row may carry the other state.
        if(!TextUtils.isEmpty(pharmacy.getPharmacyLabel())){
            holder.tvPhotoExpress.setText(pharmacy.getPharmacyLabel());
            holder.tvPhotoExpress.setVisibility(View.VISIBLE);
        } else{
            holder.tvPhotoExpress.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_photo_pharmacy)
        public TextView tvPhotoPharmacy;
        @BindView(R.id.tv_photo_express)
        public TextView tvPhotoExpress;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
