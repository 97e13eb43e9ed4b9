/*
 * Renders a list of days as rows, each with a date label and up to three time-slot cells (morning,
 * noon, evening) built from the first three units of that day. Only units whose month equals the
 * value given to setMonth are drawn; units from any other month are greyed and emptied. A cell's
 * colour is the position of its duty id in dutyList, wrapped to the palette. The unit's clickable
 * flag picks the tap behaviour: 0 gives a grey cell with no listener, 1 opens InClinicInfoActivity
 * for a result, and 2 shows a toast. month starts at 0 until setMonth is called.
 */
package com.zenmerix.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.InClinicInfoActivity;
import com.zenmerix.doctor.models.Booking;

import java.io.Serializable;
import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

public class ScheduleRightAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * One entry per row; getCount reports its size, or zero when the list is null.
     */
    private List<Booking.ResultBean.AppointmentUnitListBean.DataBean> days;
    /**
     * List order decides each duty's colour index, and the whole list is sent to the info screen
     * as a Serializable, so the list object must be serializable at runtime for that cast to
     * succeed.
     */
    private List<Booking.ResultBean.DutyListBean> dutyList;
    /**
     * Compared with each unit's getMonthOfYear; only matching units get status text, colour and
     * click handling.
     */
    private int month = 0;
    /**
     * The default palette has 15 entries. colorIndexFor returns i % colorPalette.length, so any
     * index it produces stays inside this array.
     */
    private String[] colorPalette =
            new String[]{"#b3b9c350", "#b3fab450", "#b3f2812d", "#b35fbdb0", "#b3bda993", "#b3e66363", "#b37e94bf", "#b390b1c5",
                    "#b346aa73", "#b3ed9292", "#b38f4df0", "#b3a2743c", "#b3466046", "#b3f8e71c", "#b35ea2f0"};

    /**
     * These four colours are resolved once in the constructor so getView does no resource lookups
     * per row.
     */
    private int lightBgColor;
    private int cornflowerBlueColor;
    private int editBgGrayColor;
    private int whiteColor;

    public ScheduleRightAdapter(Context context, List<Booking.ResultBean.AppointmentUnitListBean.DataBean> days,
                                List<Booking.ResultBean.DutyListBean> dutyList, String[] colorPalette) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.days = days;
        this.dutyList = dutyList;
        // A null or empty palette keeps the 15-entry default, so i % colorPalette.length in
        // colorIndexFor never divides by zero.
        if (colorPalette != null && colorPalette.length > 0) {
            this.colorPalette = colorPalette;
        }
        lightBgColor = context.getResources().getColor(R.color.light_bg);
        cornflowerBlueColor = context.getResources().getColor(R.color.cornflower_blue);
        editBgGrayColor = context.getResources().getColor(R.color.edit_bg_hui);
        whiteColor = context.getResources().getColor(R.color.white);
    }

    @Override
    public int getCount() {
        if (null != days) {
            return days.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // getView reads rows straight from days, so getItem gives callers nothing.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Maps a unit to the position of its duty in dutyList, wrapped to the palette size. For
     * example, with the 15-entry default palette a duty at list position 17 gets color 2. An empty list or an unmatched duty id
     * gives index 0.
     */
    private int colorIndexFor(Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayItemData) {
        if (dutyList.size() == 0) {
            return 0;
        }
        for (int i = 0; i < dutyList.size(); i++) {
            String dutyId = dayItemData.getDutyId();
            // The first match wins, so if a duty id appears twice in dutyList, the earlier
            // position decides the colour.
            if (dutyId.equals(dutyList.get(i).getDutyId())) {
                return i % colorPalette.length;
            }
        }
        return 0;
    }

    /**
     * Sets a slot's background and tap handler from its clickable flag. Units outside month are
     * left untouched, although getView only calls this for matching units.
     */
    private void  bindLayoutState(Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayItemData,  LinearLayout v) {
        if (dayItemData.getMonthOfYear() != month) {
            return;
        }
        switch (dayItemData.getClickable()) {
            case 0:
                v.setBackgroundColor(editBgGrayColor);
                // Clearing the listener matters because recycled rows would otherwise keep the
                // handler bound for an earlier day.
                v.setOnClickListener(null);
                break;
            case 1:
                v.setBackgroundResource(R.drawable.selector_white_tran);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this unit, and the cast below works only when
                        // context is an Activity. The host receives the outcome in
                        // onActivityResult under request code 301.
                        Intent intent = new Intent(context, InClinicInfoActivity.class);
                        intent.putExtra("dayItemData", dayItemData);
                        intent.putExtra("dutyList", (Serializable) dutyList);
                        ((Activity) context).startActivityForResult(intent, 301);
                    }
                });
                break;
            case 2:
                v.setBackgroundResource(R.drawable.selector_white_tran);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flag 2 looks tappable but only shows a centred toast saying today's
                        // sitting cannot be changed yet.
                        ToastUtil.showCenter(context.getApplicationContext(), "今日坐诊暂不可修改");
                    }
                });
                break;
            // Any other flag value leaves the background and listener as the recycled view had
            // them.
            default:
                break;
        }
    }

    /**
     * Used for both NOAPPOINTMENT and APPOINTMENT, so the two look the same. The no-booking label
     * is light grey for non-clickable units, and otherwise takes the duty's palette colour.
     * Color.parseColor throws on a malformed string, so every custom palette entry must be a valid
     * colour string.
     */
    private void showBookedStatus(Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayItemData, TextView tvStatusM,
                                  TextView tvNoBookingM, int indexColor) {
        tvStatusM.setVisibility(View.GONE);
        tvNoBookingM.setVisibility(View.VISIBLE);
        if (dayItemData.getClickable() == 0) {
            tvNoBookingM.setBackgroundColor(lightBgColor);
        } else {
            tvNoBookingM.setBackgroundColor(Color.parseColor(colorPalette[indexColor]));
        }
    }

    /**
     * Blanks a slot whose unit belongs to another month: grey, not tappable, with both labels
     * hidden.
     */
    private void resetCell(LinearLayout layout, TextView tvStatus, TextView tvNoBooking) {
        layout.setBackgroundColor(editBgGrayColor);
        layout.setOnClickListener(null);
        tvStatus.setVisibility(View.GONE);
        tvNoBooking.setVisibility(View.GONE);
    }

    /**
     * NOTWORK hides both labels and leaves the background to bindLayoutState.
     */
    private void hideStatus(TextView tvStatus, TextView tvNoBooking) {
        tvStatus.setVisibility(View.GONE);
        tvNoBooking.setVisibility(View.GONE);
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A new row is inflated only once, and its holder is kept in the view
        // tag for later reuse.
        if (v == null) {
            v = inflater.inflate(R.layout.schedule_right_item, parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        Booking.ResultBean.AppointmentUnitListBean.DataBean bean = days.get(pos);

        // Shared by all three slots, but each slot recomputes it before using it.
        int colorIndex = 0;

        // A day with fewer than three units skips the missing slots entirely, so those cells keep
        // whatever a recycled view last showed.
        if (bean.getDayUnits().size() >= 1) {
            Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayItemData = bean.getDayUnits().get(0);

            // Only the first unit decides the date label. The noon and evening blocks never touch
            // tvDate.
            if (dayItemData.getMonthOfYear() == month) {

                colorIndex = colorIndexFor(dayItemData);

                // Any other duty type skips the label update. A null duty type would throw,
                // because switch on a String dereferences it.
                switch (dayItemData.getDutyType()) {
                    case "NOTWORK":
                        hideStatus(holder.tvStatusM, holder.tvNoBookingM);
                        break;
                    case "NOAPPOINTMENT":
                        showBookedStatus(dayItemData, holder.tvStatusM, holder.tvNoBookingM, colorIndex);
                        break;
                    case "APPOINTMENT":
                        showBookedStatus(dayItemData, holder.tvStatusM, holder.tvNoBookingM, colorIndex);
                        break;
                }
                bindLayoutState(dayItemData, holder.layoutMorning);
                holder.tvDate.setText(String.valueOf(bean.getDay()));

                // The date background follows the morning unit's clickable flag. For example, flag
                // 0 gives grey, and flags 1 and 2 give white.
                if (dayItemData.getClickable() == 0) {
                    holder.tvDate.setBackgroundColor(editBgGrayColor);
                } else {
                    holder.tvDate.setBackgroundColor(whiteColor);
                }

            } else {
                // When the first unit falls in another month, the date text is cleared as well, so
                // that row shows no day number.
                resetCell(holder.layoutMorning, holder.tvStatusM, holder.tvNoBookingM);
                holder.tvDate.setBackgroundColor(editBgGrayColor);
                holder.tvDate.setText("");
            }
        }

        // Noon slot: same steps as the morning slot, applied to the second unit and the noon
        // views.
        if (bean.getDayUnits().size() >= 2) {
            Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayItemData = bean.getDayUnits().get(1);
            if (dayItemData.getMonthOfYear() == month) {

                colorIndex = colorIndexFor(dayItemData);

                switch (dayItemData.getDutyType()) {
                    case "NOTWORK":
                        hideStatus(holder.tvStatusN, holder.tvNoBookingN);
                        break;
                    case "NOAPPOINTMENT":
                        showBookedStatus(dayItemData, holder.tvStatusN, holder.tvNoBookingN, colorIndex);
                        break;
                    case "APPOINTMENT":
                        showBookedStatus(dayItemData, holder.tvStatusN, holder.tvNoBookingN, colorIndex);
                        break;
                }
                bindLayoutState(dayItemData, holder.layoutNoon);
            } else {
                resetCell(holder.layoutNoon, holder.tvStatusN, holder.tvNoBookingN);
            }
        }

        // Evening slot: same steps again, applied to the third unit and the evening views.
        if (bean.getDayUnits().size() >= 3) {
            Booking.ResultBean.AppointmentUnitListBean.DataBean.DayUnitsBean dayItemData = bean.getDayUnits().get(2);

            if (dayItemData.getMonthOfYear() == month) {

                colorIndex = colorIndexFor(dayItemData);

                switch (dayItemData.getDutyType()) {
                    case "NOTWORK":
                        hideStatus(holder.tvStatusE, holder.tvNoBookingE);
                        break;
                    case "NOAPPOINTMENT":
                        showBookedStatus(dayItemData, holder.tvStatusE, holder.tvNoBookingE, colorIndex);
                        break;
                    case "APPOINTMENT":
                        showBookedStatus(dayItemData, holder.tvStatusE, holder.tvNoBookingE, colorIndex);
                        break;
                }
                bindLayoutState(dayItemData, holder.layoutEvening);
            } else {
                resetCell(holder.layoutEvening, holder.tvStatusE, holder.tvNoBookingE);
            }
        }
        return v;
    }

    /**
     * Caches one row's views. ButterKnife.bind fills the annotated fields by id when the holder is
     * built.
     */
    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_status_m)
        TextView tvStatusM;
        @BindView(R.id.tv_no_booking_m)
        TextView tvNoBookingM;
        @BindView(R.id.layout_morning)
        LinearLayout layoutMorning;
        @BindView(R.id.tv_status_n)
        TextView tvStatusN;
        @BindView(R.id.tv_no_booking_n)
        TextView tvNoBookingN;
        @BindView(R.id.layout_noon)
        LinearLayout layoutNoon;
        @BindView(R.id.tv_status_e)
        TextView tvStatusE;
        @BindView(R.id.tv_no_booking_e)
        TextView tvNoBookingE;
        @BindView(R.id.layout_evening)
        LinearLayout layoutEvening;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
