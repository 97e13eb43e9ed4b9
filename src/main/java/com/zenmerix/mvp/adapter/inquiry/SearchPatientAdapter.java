/*
 * Supplies rows for a list of patients found by a search. Each row shows the patient's head image,
 * name (with the remark when one is set), age and sex, and a divider under every row but the last.
 * Callers replace or extend the held list through setData and addData, and both trigger a redraw.
 * getView reuses row views by keeping a ViewHolder in each view's tag.
 */
package com.zenmerix.mvp.adapter.inquiry;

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

import java.util.ArrayList;
import java.util.List;

public class SearchPatientAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * Starts as an empty list; addData is what puts rows into it.
     */
    public List<GroupPatientBean> patients = new ArrayList<>();

    public SearchPatientAdapter(Context context, List<GroupPatientBean> patients) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the current rows and asks the list to redraw; a null data list throws from
     * addAll.
     */
    public void addData(List<GroupPatientBean> data) {
        this.patients.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows by clearing and then reusing addData, so a single notify covers both
     * steps.
     */
    public void setData(List<GroupPatientBean> data) {
        patients.clear();
        addData(data);
    }

    @Override
    public int getCount() {
        return patients != null ? patients.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return patients.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupPatientBean patient = patients.get(position);
        ViewHolder holder;
        // A null convertView means no reused row is available, so a new one is inflated and its
        // holder stored in the tag; a reused view brings back the holder made for it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_patient, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImgLoadUtil.loadDefaultSquare(context, patient.getPatientHeadUrl(), holder.imgPatientHead);
        // With a remark set, the name and remark fill the nameAndRemark format string in that
        // order; otherwise only the name is shown.
        if (!TextUtils.isEmpty(patient.getMarkedName())) {
            holder.tvNameRemark.setText(String.format(context.getResources().getString(R.string.nameAndRemark), patient.getPatientName(), patient.getMarkedName()));
        } else {
            holder.tvNameRemark.setText(patient.getPatientName());
        }
        holder.tvSexAge.setAge(String.valueOf(patient.getPatientAge()));
        holder.tvSexAge.setSex(patient.getPatientSex());
        // Hides the divider on the final row only: with 3 patients, positions 0 and 1 show it and
        // position 2 does not. Both branches set visibility because a reused view may carry the
        // other state.
        if (position == patients.size() - 1) {
            holder.viewSplit.setVisibility(View.GONE);
        } else {
            holder.viewSplit.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids of the row view passed in.
     */
    public static class ViewHolder {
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
