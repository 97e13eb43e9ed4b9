/*
 * Fills a grid of day cells for an organisation's appointment calendar. Each cell shows the day of
 * month and a status text with reserved/reservable counts, and its background colour follows the
 * day's display colour name. Colours are resolved once in the constructor. getView first rewrites
 * unreached days to the light_gray colour and the NOTWORK duty type, then renders the text and
 * background. Cells whose colour is white, or any unlisted name, become clickable once setDutyId
 * has supplied a non-empty id, and a click posts an update event through MsgCenter.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.OrganAppointment;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableStringUtils;

public class AppointAdapter extends BaseAdapter {

    public Context context;
    public List<OrganAppointment.OrganAppointmentsBean.DaysBean> days;
    public LayoutInflater inflater;
    /**
     * The colour fields hold resolved colour ints from resources, set once in the constructor, so
     * getView does no resource lookups per cell.
     */
    public int colorGreen;
    public int colorWhiteThree;
    public int colorOrange;
    public int colorGreen60;
    public int colorCoolGrey;
    public int colorWhite;
    public int colorLightGray;
    public String dutyId = "";//如果没有该值，只展示，有值就支持点击跳转

    public static class ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_status_m)
        public TextView tvStatusM;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The days list is kept as passed, and getView writes colour and duty type back into its
     * beans.
     */
    public AppointAdapter(Context context, List<OrganAppointment.OrganAppointmentsBean.DaysBean> days) {
        this.context = context;
        this.days = days;
        inflater = LayoutInflater.from(context);
        this.context.getResources().getColor(R.color.light_bg);
        colorLightGray = this.context.getResources().getColor(R.color.f9f9f9);
        colorGreen = this.context.getResources().getColor(R.color.soft_green);
        colorGreen60 = this.context.getResources().getColor(R.color.soft_green60);
        colorWhite = this.context.getResources().getColor(R.color.white);
        colorWhiteThree = this.context.getResources().getColor(R.color.white_three);
        colorOrange = this.context.getResources().getColor(R.color.main_color_orange);
        colorCoolGrey = this.context.getResources().getColor(R.color.cool_grey);
    }

    public void setDutyId(String dutyId) {
        this.dutyId = dutyId;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid.
        if (null == days) return 0;
        return days.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns no item, so callers must index the days list they passed in.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.appoint_right_item, viewGroup, false);
            holder = new AppointAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final OrganAppointment.OrganAppointmentsBean.DaysBean daysBean = days.get(i);

        // The day of month goes through SpannableStringUtils' regular with the cool grey and
        // orange colours. How those two colours are applied is decided inside that builder.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        holder.tvDate.setText(builder
                .regular(daysBean.getDayOfMonth(), colorCoolGrey, colorOrange)
                .create());

        //状态的显示：已预约/可预约，状态颜色
        if (daysBean.isUnreachedDate()) {//不可点击的日期，颜色
            // These writes change the shared bean itself. They persist across later binds, and the
            // switch below then always takes the light_gray branch for such days.
            daysBean.setDisplayColor("light_gray");
            daysBean.setDutyType("NOTWORK");
        }
        //先处理文字
        renderStatus(daysBean, holder.tvStatusM);
        // 按显示颜色设置背景，白色或其他颜色时支持点击
        holder.tvStatusM.setOnClickListener(null);
        // The listener is cleared first because rows are recycled. Without that, a cell that used
        // to be white would keep firing for a coloured day. The colour names map as follows: green
        // to soft green, yellow to soft green 60, gray to white_three, light_gray to f9f9f9.
        switch (daysBean.getDisplayColor()) {
            case "green":
                holder.tvStatusM.setBackgroundColor(colorGreen);
                break;
            case "yellow":
                holder.tvStatusM.setBackgroundColor(colorGreen60);
                break;
            case "gray":
                holder.tvStatusM.setBackgroundColor(colorWhiteThree);
                break;
            case "light_gray":
                holder.tvStatusM.setBackgroundColor(colorLightGray);
                break;
            case "white":
            default:
                holder.tvStatusM.setBackgroundColor(colorWhite);
                // The click is attached only when dutyId is non-empty, so without it the grid is
                // display only.
                if (!TextUtils.isEmpty(dutyId))
                    holder.tvStatusM.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The event carries the event name UPDATE_EDIT_HOS_INFO, the current
                            // dutyId read at click time, and the update_param string.
                            MsgCenter.fireNull("UPDATE_EDIT_HOS_INFO", dutyId, context.getResources().getString(R.string.update_param));
                        }
                    });
                break;
        }
        return view;
    }

    /**
     * Chooses among three texts. Unreached days get an empty text. When both counts are empty,
     * only the display status is shown. Otherwise the status is followed by a line of
     * reserved/reservable; for example, status "Open" with "3" and "10" gives "Open\n3/10".
     */
    public final void renderStatus(OrganAppointment.OrganAppointmentsBean.DaysBean unitDetailBean, TextView tvStatus) {
        if (unitDetailBean.isUnreachedDate()) {
            tvStatus.setText("");
        } else if (TextUtils.isEmpty(unitDetailBean.getReserved()) && TextUtils.isEmpty(unitDetailBean.getReservable())) {
            tvStatus.setText(unitDetailBean.getDisplayStatus());
        } else
            tvStatus.setText(unitDetailBean.getDisplayStatus() + "\n" + unitDetailBean.getReserved() + "/" + unitDetailBean.getReservable());
    }

}
