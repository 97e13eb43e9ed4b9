/*
 * Lists duty entries as rows that each show the organ name next to a colored sign. getView
 * recycles rows through a tagged ViewHolder, picks a color from the given array by position, and
 * reads the name from dutyList. getItem returns the entry itself.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Booking;

import java.util.List;

public class ClinicsAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public String[] colors;
    public List<Booking.ResultBean.DutyListBean> dutyList;

    public ClinicsAdapter(Context context, String[] colors, List<Booking.ResultBean.DutyListBean> dutyList) {
        this.inflater = LayoutInflater.from(context);

        this.colors = colors;
        this.dutyList = dutyList;

    }

    @Override
    public int getCount() {
        return dutyList == null ? 0 : dutyList.size();
    }

    @Override
    public Object getItem(int position) {
        return dutyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.clinics_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Colors repeat in a cycle: with three colors, position 4 uses colors[1]. The array must
        // be non-empty, because modulo by a zero length throws ArithmeticException. Each string
        // must parse with Color.parseColor, which otherwise throws IllegalArgumentException.
        String colorStr = colors[position % colors.length];

        viewHolder.viewSign.setBackgroundColor(Color.parseColor(colorStr));

        viewHolder.tvClinicName.setText(dutyList.get(position).getOrganName());

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.view_sign)
        public View viewSign;
        @BindView(R.id.tv_clinic_name)
        public TextView tvClinicName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
