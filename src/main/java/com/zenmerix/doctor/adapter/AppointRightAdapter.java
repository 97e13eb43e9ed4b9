/*
 * Fills one row per day of an appointment-setting schedule. A row has up to three periods, taken
 * from the day's unit details in the order morning, noon and evening. For each present unit,
 * getView renders the status text, sets the background from the unit's colour name, and wires its
 * layout so a tap sends that unit to the supplied Handler as message 0. The date label, with
 * weekday and day of month, comes from the first unit. Colours are resolved once in the
 * constructor, and the Handler's owner is expected to handle the edit.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.AppointSettingModel;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;

import java.util.List;

import utils.NoDoubleClickUtils;
import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class AppointRightAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public int colorGreen60;
    public int colorCoolGrey;
    public int colorOrange;
    public int colorWhite;
    public int colorWhiteThree;
    public int colorGreen;
    public int colorLightGray;
    /**
     * This Handler receives a message for each accepted tap: what is 0 and obj is the tapped
     * UnitDetailsBean.
     */
    public Handler handler;
    public List<AppointSettingModel.DaysBean> days;

    public static class ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_status_m)
        public TextView tvStatusM;
        @BindView(R.id.layout_morning)
        public LinearLayout layoutMorning;
        @BindView(R.id.tv_status_n)
        public TextView tvStatusN;
        @BindView(R.id.layout_noon)
        public LinearLayout layoutNoon;
        @BindView(R.id.tv_status_e)
        public TextView tvStatusE;
        @BindView(R.id.layout_evening)
        public LinearLayout layoutEvening;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public AppointRightAdapter(Context context, List<AppointSettingModel.DaysBean> days, String cacheDir, Handler handler) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.days = days;
        this.handler = handler;
        colorWhiteThree = this.context.getResources().getColor(R.color.white_three);
        colorLightGray = this.context.getResources().getColor(R.color.f9f9f9);
        colorWhite = this.context.getResources().getColor(R.color.white);
        colorGreen = this.context.getResources().getColor(R.color.soft_green);
        colorGreen60 = this.context.getResources().getColor(R.color.soft_green60);
        colorOrange = this.context.getResources().getColor(R.color.main_color_orange);
        colorCoolGrey = this.context.getResources().getColor(R.color.cool_grey);
    }

    @Override
    public int getCount() {
        if (null != days)
            return days.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns no item, so callers must read the days list directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.appoint_right_item_tall, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final AppointSettingModel.DaysBean daysBean = days.get(i);

        // Unit details are read by index: 0 fills morning, 1 fills noon and 2 fills evening. A day
        // with fewer units leaves the later sections as they were bound before.
        if (daysBean.getUnitDetails().size() >= 1) {
            final AppointSettingModel.DaysBean.UnitDetailsBean unitDetailBean = daysBean.getUnitDetails().get(0);
            renderStatus(unitDetailBean, holder.tvStatusM);
            bindClick(unitDetailBean, holder.layoutMorning);
            setStatusBackground(holder.tvStatusM, unitDetailBean.getDisplayColor(), unitDetailBean.isUnreachedDate());

            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
            holder.tvDate.setText(builder
                    .regular(ZhongYiBangUtil.getWeekday(unitDetailBean.getDayOfWeek()) + "\n" + daysBean.getDayOfMonth(), colorCoolGrey, colorOrange)
                    .create());
        }

        if (daysBean.getUnitDetails().size() >= 2) {
            final AppointSettingModel.DaysBean.UnitDetailsBean unitDetailBean = daysBean.getUnitDetails().get(1);
            renderStatus(unitDetailBean, holder.tvStatusN);
            bindClick(unitDetailBean, holder.layoutNoon);
            setStatusBackground(holder.tvStatusN, unitDetailBean.getDisplayColor(), unitDetailBean.isUnreachedDate());
        }

        if (daysBean.getUnitDetails().size() >= 3) {
            final AppointSettingModel.DaysBean.UnitDetailsBean unitDetailBean = daysBean.getUnitDetails().get(2);
            renderStatus(unitDetailBean, holder.tvStatusE);
            bindClick(unitDetailBean, holder.layoutEvening);
            setStatusBackground(holder.tvStatusE, unitDetailBean.getDisplayColor(), unitDetailBean.isUnreachedDate());
        }

        return view;
    }

    public final void bindClick(final AppointSettingModel.DaysBean.UnitDetailsBean unit, LinearLayout layoutUnit) {
        // A new listener replaces the old one on every bind, so a recycled layout always sends its
        // current unit.
        layoutUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtils reports as too close together are dropped, which
                // stops one tap from queueing two edits.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Unreached units still get a listener, but taps on them send nothing.
                    if (unit.isUnreachedDate())
                        return;
                    // obtainMessage takes a message from the Handler's pool and already targets
                    // that Handler.
                    Message msg = handler.obtainMessage();
                    msg.obj = unit;
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Uses the same three cases as the day grid. Unreached units show nothing, a status with no
     * counts shows alone, and otherwise a line of reserved/reservable follows, for example
     * "Open\n3/10".
     */
    public final void renderStatus(AppointSettingModel.DaysBean.UnitDetailsBean unitDetailBean, TextView tvStatus) {
        if (unitDetailBean.isUnreachedDate()) {
            tvStatus.setText("");
        } else if (TextUtils.isEmpty(unitDetailBean.getReserved()) && TextUtils.isEmpty(unitDetailBean.getReservable())) {
            tvStatus.setText(unitDetailBean.getDisplayStatus());
        } else
            tvStatus.setText(unitDetailBean.getDisplayStatus() + "\n" + unitDetailBean.getReserved() + "/" + unitDetailBean.getReservable());
    }

    public final void setStatusBackground(TextView tvStatus, String color, boolean isUnremachedDate) {
        // Unreached units always use light_gray, whatever colour the server sent.
        String statusColor = isUnremachedDate ? "light_gray" : color;
        // A colour name outside these five cases matches nothing, and the view keeps whatever
        // background it already had.
        switch (statusColor) {
            case "green":
                tvStatus.setBackgroundColor(colorGreen);
                break;
            case "yellow":
                tvStatus.setBackgroundColor(colorGreen60);
                break;
            case "gray":
                tvStatus.setBackgroundColor(colorWhiteThree);
                break;
            case "light_gray":
                tvStatus.setBackgroundColor(colorLightGray);//不可约，灰色，不能设置
                break;
            case "white":
                tvStatus.setBackgroundColor(colorWhite);
        }
    }
}
