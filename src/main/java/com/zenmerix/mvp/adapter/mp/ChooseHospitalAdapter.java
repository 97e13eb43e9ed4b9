/*
 * Lists organisations as rows that show name and address. Each row has a "go to" text that carries
 * the row's OrganBean in its tag and sends clicks to the listener given at construction. The list
 * is held by reference, so changes the caller makes to it appear after the next redraw. Rows are
 * reused through a ViewHolder kept in each view's tag.
 */
package com.zenmerix.mvp.adapter.mp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.mp.OrganBean;

import java.util.List;

public class ChooseHospitalAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    /**
     * Held as passed; a null list gives zero rows.
     */
    public List<OrganBean> organs;
    public View.OnClickListener clickListener;

    public ChooseHospitalAdapter(Context context, List<OrganBean> organs, View.OnClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.organs = organs;
        clickListener = listener;
    }

    @Override
    public int getCount() {
        return organs != null ? organs.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choose_hospital, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrganBean bean = organs.get(position);
        holder.tvHospitalName.setText(bean.organization);
        holder.tvHospitalDesc.setText(bean.organAddress);
        // Attaches the bean to the clickable view, so the shared listener can read the chosen
        // organisation through getTag. This is reset on every bind, so a reused row never reports
        // its old bean.
        holder.tvGotoHospital.setTag(bean);
        // The listener is fixed at construction, so a null one leaves the text with no click
        // handler.
        if (clickListener != null) {
            holder.tvGotoHospital.setOnClickListener(clickListener);
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_hospital_name)
        public TextView tvHospitalName;
        @BindView(R.id.tv_hospital_desc)
        public TextView tvHospitalDesc;
        @BindView(R.id.tv_goto_hospital)
        public TextView tvGotoHospital;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
