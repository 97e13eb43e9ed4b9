/*
 * Backs the left-hand date column with one row per seven calendar days. Each row only inflates the
 * fixed item layout, and no day data is bound into it.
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

//左侧的日期列表
public class ClinicLeftAdapter extends BaseAdapter {
	public LayoutInflater inflater;
	public List<Booking.FaceConsultBean.CalendarBean> calendarDays;

	public ClinicLeftAdapter(Context context, List<Booking.FaceConsultBean.CalendarBean> calendarDays) {

		inflater = LayoutInflater.from(context);
		this.calendarDays = calendarDays;
	}

	@Override
	public int getCount() {
		// Rounds up to whole weeks: 15 days gives 15/7 = 2, plus 1 for the remainder, so 3 rows;
		// 14 days gives 2; a null list gives 0.
		if (calendarDays != null)
			if (calendarDays.size() % 7 != 0) {
				return calendarDays.size() / 7 + 1;
			} else {
				return calendarDays.size() / 7;
			}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the stable row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled views are returned as they are, since nothing in the row depends on its
		// position.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.clinic_left_item, parent, false);
		}
		return convertView;
	}
}
