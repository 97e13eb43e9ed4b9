/*
 * Shows one row per calendar day, with a weekday label, a date label and two half-day cells for
 * morning and afternoon duty. The constructor stores the day list and resolves six colors once.
 * getView then reuses or inflates a row, binds its ViewHolder through ButterKnife, and styles each
 * label from the day's calendar and consult info. Rows are recycled, so each matched case sets
 * both the color and the background or text, leaving nothing from an earlier day in that part.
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
import com.zenmerix.doctor.utils.ZhongYiBangUtil;

import java.util.List;

public class ClinicRightAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    public List<Booking.FaceConsultBean.CalendarBean> calendarBeans;
    public int lightBgColor;
    public int whiteColor;
    public int patientTypeFirstColor;
    public int coolGreyColor;
    public int slateGreyColor;
    public int mainOrangeColor;

    /**
     * Colors are read once here so that getView only applies stored ints.
     */
    public ClinicRightAdapter(Context context, List<Booking.FaceConsultBean.CalendarBean> calendarBeans) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.calendarBeans = calendarBeans;

        lightBgColor = this.context.getResources().getColor(R.color.light_bg);
        whiteColor = this.context.getResources().getColor(R.color.white);
        patientTypeFirstColor = this.context.getResources().getColor(R.color.patient_type_first);
        coolGreyColor = this.context.getResources().getColor(R.color.cool_grey);
        slateGreyColor = this.context.getResources().getColor(R.color.slate_grey);
        mainOrangeColor = this.context.getResources().getColor(R.color.main_color_orange);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows.
        return calendarBeans != null ? calendarBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; getView reads the day directly from calendarBeans
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // With no recycled row, a new one is inflated and its ViewHolder is kept in the tag, so
        // later reuse skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.clinic_right_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Booking.FaceConsultBean.CalendarBean calendarBean = calendarBeans.get(position);

        viewHolder.tvWeekday.setText(ZhongYiBangUtil.getWeekday(calendarBean.getCalendar().getDayOfWeek()));

        // The first row and any first day of a month show month.day, and the rest show only the
        // day. For example, position 0 with month 3 and day 28 shows 3.28, a later row with month
        // 4 and day 1 shows 4.1, and day 2 shows 2.
        if (position != 0 && calendarBean.getCalendar().getDayOfMonth() != 1) {
            viewHolder.tvDate.setText(String.valueOf(calendarBean.getCalendar().getDayOfMonth()));
        } else {
            viewHolder.tvDate.setText(calendarBean.getCalendar().getMonthOfYear() + "." + calendarBean.getCalendar().getDayOfMonth());
        }

        // Relative coordinate -1 gets cool grey, 0 gets orange with the oval_stroke_white
        // background, and 1 gets slate grey. Resetting the background to 0 for -1 and 1 removes an
        // oval left by a recycled row. Any other value keeps the recycled row's styling.
        switch (calendarBean.getCalendar().getRelativeCoordinate()) {
            case -1:
                viewHolder.tvDate.setTextColor(coolGreyColor);
                viewHolder.tvDate.setBackgroundResource(0);
                break;
            case 0:
                viewHolder.tvDate.setTextColor(mainOrangeColor);
                viewHolder.tvDate.setBackgroundResource(R.drawable.oval_stroke_white);
                break;
            case 1:
                viewHolder.tvDate.setTextColor(slateGreyColor);
                viewHolder.tvDate.setBackgroundResource(0);
                break;
        }

        Booking.FaceConsultBean.CalendarBean.ConsultInfoBean consultInfo = calendarBean.getConsultInfo();

        Booking.FaceConsultBean.CalendarBean.ConsultInfoBean.MorningBean morning = consultInfo.getMorning();
        // getDutyType must not be null, since switching on a null String throws
        // NullPointerException. NOTWORK blanks the cell on white. APPOINTMENT and NOAPPOINTMENT
        // are handled alike: clickable 0 gives the light background, any other value gives the
        // patient_type_first color, and the text is existCount over availableCount, e.g. 3 and 10
        // show 3/10. Other duty types leave the recycled cell as it was.
        switch (morning.getDutyType()) {
            case "NOTWORK":
                viewHolder.tvMorning.setBackgroundColor(whiteColor);
                viewHolder.tvMorning.setText("");
                break;
            case "APPOINTMENT":
                if (morning.getClickable() == 0) {
                    viewHolder.tvMorning.setBackgroundColor(lightBgColor);
                } else {
                    viewHolder.tvMorning.setBackgroundColor(patientTypeFirstColor);
                }

                viewHolder.tvMorning.setText(morning.getExistCount() + "/" + morning.getAvailableCount());

                break;
            case "NOAPPOINTMENT":
                if (morning.getClickable() == 0) {
                    viewHolder.tvMorning.setBackgroundColor(lightBgColor);
                } else {
                    viewHolder.tvMorning.setBackgroundColor(patientTypeFirstColor);
                }

                viewHolder.tvMorning.setText(morning.getExistCount() + "/" + morning.getAvailableCount());

                break;
        }

        Booking.FaceConsultBean.CalendarBean.ConsultInfoBean.AfternoonBean afternoon = consultInfo.getAfternoon();
        // Same rules as the morning cell, applied to the afternoon cell tvNoon.
        switch (afternoon.getDutyType()) {
            case "NOTWORK":
                viewHolder.tvNoon.setBackgroundColor(whiteColor);
                viewHolder.tvNoon.setText("");
                break;
            case "APPOINTMENT":
                if (afternoon.getClickable() == 0) {
                    viewHolder.tvNoon.setBackgroundColor(lightBgColor);
                } else {
                    viewHolder.tvNoon.setBackgroundColor(patientTypeFirstColor);
                }

                viewHolder.tvNoon.setText(afternoon.getExistCount() + "/" + afternoon.getAvailableCount());

                break;
            case "NOAPPOINTMENT":
                if (afternoon.getClickable() == 0) {
                    viewHolder.tvNoon.setBackgroundColor(lightBgColor);
                } else {
                    viewHolder.tvNoon.setBackgroundColor(patientTypeFirstColor);
                }

                viewHolder.tvNoon.setText(afternoon.getExistCount() + "/" + afternoon.getAvailableCount());

                break;
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_weekday)
        public TextView tvWeekday;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_morning)
        public TextView tvMorning;
        @BindView(R.id.tv_noon)
        public TextView tvNoon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
