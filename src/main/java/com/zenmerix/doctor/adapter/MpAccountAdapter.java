/*
 * Shows one account summary row per detail entry, with consultation and herb income, their labels,
 * and two links to itemised listings. getView reuses rows through the tag-held ViewHolder and
 * fills the texts from the entry at that position. It also sets click listeners that open
 * MpAccDetailActivity for that entry's time group.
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
import com.zenmerix.doctor.activities.MpAccDetailActivity;
import com.zenmerix.doctor.models.MpAccModel;

import java.util.List;

/**
 * @Package com.zenmerix.doctor.adapter
 * @Descript: 账户
 */
public class MpAccountAdapter extends BaseAdapter {

    public Context context;
    public List<MpAccModel.AccountInfoBean.DetailBean> detailList;

    public MpAccountAdapter(Context context, List<MpAccModel.AccountInfoBean.DetailBean> detailList) {
        this.context = context;
        this.detailList = detailList;
    }

    @Override
    public int getCount() {
        // A null list gives no rows rather than failing.
        if (detailList == null) {
            return 0;
        }
        return detailList.size();
    }

    /**
     * getView reads detailList directly and does not use getItem or getItemId.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mp_acc, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listeners below can capture the entry for this position.
        final MpAccModel.AccountInfoBean.DetailBean detail = detailList.get(position);
        holder.tvLabel.setText(detail.getLabel());
        // Income values are shown with a space and the yuan sign appended.
        holder.tvConsultIncome.setText(detail.getConsultIncome() + " 元");
        holder.tvConsultLabel.setText(detail.getConsultLabel());
        holder.tvHerbIncome.setText(detail.getHerbIncome() + " 元");
        holder.tvHerbLabel.setText(detail.getHerbLabel());
        // Listeners are set again on every bind, so a recycled row opens the time group of its
        // current entry, not of the entry it first showed.
        holder.tvBuyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type key herb and the entry's time group choose the listing that the detail
                // screen opens.
                MpAccDetailActivity.jumpIntent(context, "herb", detail.getTimeGroup());
            }
        });
        holder.tvDiagDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The diagnosis link passes the type key medPartnerIncome with the same time
                // group.
                MpAccDetailActivity.jumpIntent(context, "medPartnerIncome", detail.getTimeGroup());
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_label)
        public TextView tvLabel;
        @BindView(R.id.tv_buy_detail)
        public TextView tvBuyDetail;
        @BindView(R.id.tv_diag_detail)
        public TextView tvDiagDetail;
        @BindView(R.id.tv_consultIncome)
        public TextView tvConsultIncome;
        @BindView(R.id.tv_consultLabel)
        public TextView tvConsultLabel;
        @BindView(R.id.tv_herbIncome)
        public TextView tvHerbIncome;
        @BindView(R.id.tv_herbLabel)
        public TextView tvHerbLabel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
