/*
 * Lists up to three logistics entries as a vertical timeline in an AdapterView. getView reuses a
 * row through the tag-held ViewHolder, then sets the connector lines, highlight state and texts
 * from the entry at that position. The first entry is highlighted, and the tip line appears only
 * when the entry has one.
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

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.LogisticsBean;

import java.util.List;

/**
 * @Package com.zenmerix.doctor.adapter
 * @Descript: 物流
 */
public class LogisticsAdapter extends BaseAdapter {

    public List<LogisticsBean> logisticsList;
    public LayoutInflater inflater;

    public LogisticsAdapter(Context context, List<LogisticsBean> logisticsList) {
        this.logisticsList = logisticsList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the rows at three: 5 entries give 3, 2 give 2, and a null or empty list gives 0.
        if (logisticsList != null && logisticsList.size() > 0) {
            if (logisticsList.size() >= 3) {
                return 3;
            } else {
                return logisticsList.size();
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return logisticsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so inflating and binding happen
        // only for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_logistics, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set every state, because a recycled row may still show the highlight or
        // hidden line of an earlier position.
        if (position == 0) {
            holder.viewUp.setVisibility(View.INVISIBLE);
            holder.viewIcon.setSelected(true);
            holder.tvContent.setSelected(true);
        } else {
            holder.viewUp.setVisibility(View.VISIBLE);
            holder.viewIcon.setSelected(false);
            holder.tvContent.setSelected(false);
        }

        // The lower connector is hidden only at the last index of the whole list; with 2 entries,
        // row 1 hides it.
        if (position == logisticsList.size() - 1) {
            holder.viewDown.setVisibility(View.GONE);
        } else {
            holder.viewDown.setVisibility(View.VISIBLE);
        }

        LogisticsBean bean = logisticsList.get(position);
        holder.tvTime.setText(bean.getTime());
        holder.tvContent.setText(bean.getContext());
        // A null or empty tip hides the tip line instead of leaving blank space.
        if (TextUtils.isEmpty(bean.getGreyTip())) {
            holder.tvTip.setVisibility(View.GONE);
        } else {
            holder.tvTip.setText(bean.getGreyTip());
            holder.tvTip.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.view_up)
        public View viewUp;
        @BindView(R.id.view_icon)
        public View viewIcon;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_tip)
        public TextView tvTip;
        @BindView(R.id.view_down)
        public View viewDown;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
