/*
 * Supplies the rows of the side column beside a day grid. It yields one row per started week of
 * the days list and draws the same static layout in every row, binding no data to it.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.AppointSettingModel;

import java.util.List;

public class AppointLeftAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<AppointSettingModel.DaysBean> days;

    public AppointLeftAdapter(Context context, List<AppointSettingModel.DaysBean> days) {
        inflater = LayoutInflater.from(context);
        this.days = days;
    }

    @Override
    public int getCount() {
        // This is the number of 7-day rows, rounded up. For example, 10 days gives 10/7+1 = 2 rows
        // and 14 days gives exactly 2 rows.
        if (days != null) {
            if (days.size() % 7 != 0) {
                return days.size() / 7 + 1;
            } else {
                return days.size() / 7;
            }
        } else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled views are returned unchanged, since every row looks the same.
        if (view == null) {
            view = inflater.inflate(R.layout.appoint_left_item, viewGroup, false);
        }
        return view;
    }

}
