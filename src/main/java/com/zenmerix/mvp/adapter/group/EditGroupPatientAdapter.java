/*
 * Shows the patients of a group being edited, with a delete button on each row that removes that
 * patient from the list. The adapter holds the caller's ArrayList itself, so removePatient changes
 * that same list and getData returns it, letting the caller read the result after edits. Rows are
 * reused through a ViewHolder kept in the view tag.
 */
package com.zenmerix.mvp.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.CircleImageView;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.group.GroupPatientBean;
import com.zenmerix.mvp.widgets.TextViewSexAge;

import java.util.ArrayList;

/**
 * 编辑分组病人的适配器
 *
 */

public class EditGroupPatientAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Shared with the caller, not copied, so removals made here are visible through the caller's
     * reference.
     */
    public ArrayList<GroupPatientBean> patients;

    public EditGroupPatientAdapter(Context context, ArrayList<GroupPatientBean> patients) {
        this.context = context;
        this.patients = patients;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        if (patients != null)
            return patients.size();
        else
            return 0;
    }

    public ArrayList<GroupPatientBean> getData() {
        return patients;
    }

    @Override
    public Object getItem(int position) {
        return patients.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when a patient above is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_group_patient, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GroupPatientBean patientBean = patients.get(position);
        ImgLoadUtil.loadDefaultSquare(context, patientBean.getPatientHeadUrl(), holder.imgPatientHead);
        if (!TextUtils.isEmpty(patientBean.getMarkedName())) {
            String nameAndRemark = String.format(context.getResources().getString(R.string.nameAndRemark)
                    , patientBean.getPatientName(), patientBean.getMarkedName());
            holder.tvNameRemark.setText(nameAndRemark);
        } else {
            holder.tvNameRemark.setText(patientBean.getPatientName());
        }
        holder.tvSexAge.setAge(String.valueOf(patientBean.getPatientAge()));
        holder.tvSexAge.setSex(patientBean.getPatientSex());


        // The bean is stored on the button every time the row is bound, because the row may be
        // reused for another patient. The click handler reads the tag at click time, so it removes
        // the patient the row shows now.
        holder.imgDelete.setTag(patientBean);
        // A new listener replaces the previous one on each bind.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupPatientBean bean = (GroupPatientBean) view.getTag();
                removePatient(bean);
            }
        });

        // Only the last row hides its divider. With three patients, position 2 hides it. Both
        // branches reset the state of reused rows.
        if (position == patients.size() - 1) {
            holder.viewSplit.setVisibility(View.GONE);
        } else {
            holder.viewSplit.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * List.remove(Object) drops the first element equal to the patient. If none matches, the list
     * is unchanged but the view is still refreshed.
     */
    public final void removePatient(GroupPatientBean patient) {
        patients.remove(patient);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.img_delete)
        public ImageView imgDelete;
        @BindView(R.id.img_patient_head)
        public CircleImageView imgPatientHead;
        @BindView(R.id.tv_name_remark)
        public TextView tvNameRemark;
        @BindView(R.id.tv_sex_age)
        public TextViewSexAge tvSexAge;
        @BindView(R.id.view_split)
        public View viewSplit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
