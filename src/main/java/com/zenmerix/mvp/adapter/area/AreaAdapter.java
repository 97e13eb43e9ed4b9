/*
 * Shows a list of AreaBean items through a BaseAdapter, one item_area row per entry displaying the
 * name and the bean's selected state. refreshData replaces the whole list and notifies the view,
 * and getView reuses recycled rows by keeping their ViewHolder under one tag key and the current
 * bean under another.
 */
package com.zenmerix.mvp.adapter.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.doctorPay.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:区域相关
 */

public class AreaAdapter extends BaseAdapter {


    public List<AreaBean> areas;
    public LayoutInflater inflater;

    public AreaAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        areas = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return areas != null ? areas.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return areas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_area, parent, false);
            holder = new ViewHolder(convertView);
            // Keyed tags let the holder and the bean live on the same view without overwriting
            // each other.
            convertView.setTag(R.id.areaTagHolder, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.areaTagHolder);
        }
        AreaBean areaBean = areas.get(position);
        // The bean is re-tagged on every call, for new and recycled rows alike, so the tag always
        // matches the position the row now shows.
        convertView.setTag(R.id.areaTagBean, areaBean);
        holder.tvArea.setText(areaBean.getName());
        holder.tvArea.setSelected(areaBean.isSelected());
        return convertView;
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's reference, so later
     * changes to the passed list do not reach the adapter; a null argument makes addAll throw.
     */
    public void refreshData(List<AreaBean> list) {
        areas.clear();
        areas.addAll(list);
        notifyDataSetChanged();
    }


    public static class ViewHolder {
        @BindView(R.id.tv_area)
        public TextView tvArea;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
