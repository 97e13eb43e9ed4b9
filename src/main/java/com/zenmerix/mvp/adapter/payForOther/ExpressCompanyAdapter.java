/*
 * Shows delivery companies in a list, one row per company with its name, tip text and a status
 * image. Each company's flags drive the row: whether it can be picked enables or disables the two
 * texts, and whether it is picked sets the image's selected state. Rows are reused through a
 * ViewHolder kept in each view's tag.
 */
package com.zenmerix.mvp.adapter.payForOther;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.doctorPay.BuyBean;

import java.util.List;

public class ExpressCompanyAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    /**
     * Held by reference; null gives zero rows.
     */
    public List<BuyBean.PostCompaniesBean> companies;

    public ExpressCompanyAdapter(Context context, List<BuyBean.PostCompaniesBean> companies) {
        this.companies = companies;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return companies != null ? companies.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_company, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BuyBean.PostCompaniesBean bean = companies.get(position);
        holder.tvCompany.setText(bean.getCompanyName());
        holder.tvCompanyExplain.setText(bean.getPostTip());
        // Both flags are applied again on every bind, because a reused row keeps the enabled and
        // selected state of the company it showed before. For example, a row that showed a
        // selectable, picked company and is reused for an unselectable one becomes disabled and
        // unselected here.
        boolean selectedAble = bean.isSelectedAble();
        boolean isSelected = bean.isIsSelected();
        holder.tvCompany.setEnabled(selectedAble);
        holder.tvCompanyExplain.setEnabled(selectedAble);
        holder.imgMedicineStatus.setSelected(isSelected);
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_Company)
        public TextView tvCompany;
        @BindView(R.id.tv_companyExplain)
        public TextView tvCompanyExplain;
        @BindView(R.id.img_medicine_status)
        public ImageView imgMedicineStatus;

        /**
         * ButterKnife.bind fills the three fields from the ids of the row view passed in.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
