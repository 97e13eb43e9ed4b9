/*
 * Shows the patients of one group as read-only rows with picture, name and sex with age. The list
 * passed in is kept, not copied, and read by position in getView. Rows are reused through a
 * ViewHolder stored in the view tag, so every field is written on each bind.
 */
package com.zenmerix.mvp.adapter.group;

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
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.group.GroupPatientBean;
import com.zenmerix.mvp.widgets.TextViewSexAge;

import java.util.List;

/**
 * 分组详情中的病人列表适配器
 *
 */

public class GroupDetailAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Shared with the caller; changes to it show after notifyDataSetChanged.
     */
    public List<GroupPatientBean> patients;

    public GroupDetailAdapter(Context context, List<GroupPatientBean> patients) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.patients = patients;
    }

    @Override
    public int getCount() {
        // A null list yields no rows rather than an exception.
        if (patients != null)
            return patients.size();
        else
            return 0;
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
            convertView = inflater.inflate(R.layout.item_group_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position is always below getCount(), so get cannot go out of range while the list is
        // unchanged between counting and binding.
        GroupPatientBean patient = patients.get(position);
        ImgLoadUtil.loadDefaultSquare(context, patient.getPatientHeadUrl(), holder.imgPatientHead);
        // A non-empty marked name gives the nameAndRemark format the patient name and then the
        // marked name. Otherwise only the name is shown.
        if (!TextUtils.isEmpty(patient.getMarkedName())) {
            String nameAndRemark = String.format(context.getResources().getString(R.string.nameAndRemark)
                    , patient.getPatientName(), patient.getMarkedName());
            holder.tvNameRemark.setText(nameAndRemark);
        } else {
            holder.tvNameRemark.setText(patient.getPatientName());
        }
        holder.tvSexAge.setAge(String.valueOf(patient.getPatientAge()));
        holder.tvSexAge.setSex(patient.getPatientSex());
        // Unlike the other patient lists, these rows have no divider to hide on the last item.
        return convertView;
    }

    public static class ViewHolder {

        @BindView(R.id.img_patient_head)
        public CircleImageView imgPatientHead;
        @BindView(R.id.tv_name_remark)
        public TextView tvNameRemark;
        @BindView(R.id.tv_sex_age)
        public TextViewSexAge tvSexAge;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
