/*
 * Lists clinic duties by organ name and marks the one that matches a given day unit. A row whose
 * duty id equals the day unit's duty id is drawn in orange; every other row is drawn in slate
 * grey. The duty list and the day unit are fixed at construction and read on each getView, so
 * dayUnit must be non-null while rows are drawn. getItem and getItemId both return the position
 * itself.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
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

public class RadioClinicsAdapter extends BaseAdapter {
    public List<Booking.ResultBean.DutyListBean> dutyList;
    /**
     * The reference day unit; its duty id decides which row is highlighted.
     */
    public Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayUnit;
    public LayoutInflater inflater;
    public Context context;


    public RadioClinicsAdapter(Context context, Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayUnit, List<Booking.ResultBean.DutyListBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dutyList = list;
        this.dayUnit = dayUnit;
    }

    @Override
    public int getCount() {
        // A null duty list gives zero rows.
        if (dutyList == null) {
            return 0;
        }
        return dutyList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the duty bean; position 2 gives back 2.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent view; the holder is kept in the tag so reuse skips the
            // lookup.
            convertView = inflater.inflate(R.layout.radio_duty_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Booking.ResultBean.DutyListBean duties = dutyList.get(position);
        holder.tvMain.setText(duties.getOrganName());
        // equals is called on the row's duty id, so that id must be non-null. If both ids are
        // "D1", the row turns orange.
        if (duties.getDutyId().equals(dayUnit.getDutyId())) {
            holder.tvMain.setTextColor(context.getResources().getColor(R.color.main_color_orange));
        } else {
            // Setting the color in both branches keeps a recycled row from showing the previous
            // row's highlight.
            holder.tvMain.setTextColor(context.getResources().getColor(R.color.slate_grey));
        }
        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.tv_main)
        public TextView tvMain;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
