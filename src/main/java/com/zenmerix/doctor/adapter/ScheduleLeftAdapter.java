/*
 * Produces one row per week of schedule days. Each row is the inflated left-column layout with no
 * data bound to it. getItem returns null, and item ids are positions.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Booking;

import java.util.List;

public class ScheduleLeftAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<Booking.ResultBean.AppointmentUnitListBean.DataBean> days;

    public ScheduleLeftAdapter(Context context, List<Booking.ResultBean.AppointmentUnitListBean.DataBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.days = list;
    }

    @Override
    public int getCount() {
        // one row per started week of days
        if (days != null) {
            // Rounds up to whole weeks: 15 days give 15 / 7 = 2 plus 1 for the remainder, so 3
            // rows; 14 days give 2 rows; an empty list gives 0.
            if (days.size() % 7 != 0) {
                return days.size() / 7 + 1;
            } else {
                return days.size() / 7;
            }
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is returned as it is, because the row shows nothing that depends on its
        // position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.schedule_left_item, parent, false);
        }
        return convertView;
    }
}
