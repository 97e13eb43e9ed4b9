/*
 * Lists patients that can be picked for a group and draws each row with one of two layouts. The
 * caller seeds selectedPatients through the constructor, then fills patients with setData or
 * addData. getItemViewType compares each patient with selectedPatients by patient id to choose the
 * layout. getView then inflates or reuses a row, reaches its views through a ViewHolderOne or
 * ViewHolderTwo kept in the view's tag, and fills in picture, name, sex, age and divider. Only the
 * first layout shows the patient's selected flag.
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
import java.util.List;

/**
 * 请选择病人适配器
 *
 */

public class AddPatientAdapter extends BaseAdapter {

    /**
     * Rows in display order, and every position argument indexes this list. setData and addData
     * change its contents but keep the same list object.
     */
    public List<GroupPatientBean> patients = new ArrayList<>();
    //已经添加到分组中了的病人
    public List<GroupPatientBean> selectedPatients = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;

    /**
     * ListView uses these values as indexes into its pools of recycled rows, so they must stay
     * between 0 and getViewTypeCount() - 1.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;


    /**
     * The given entries are copied into this adapter's own list, so later changes to the caller's
     * list do not change which rows count as already in the group. A null argument leaves the list
     * empty.
     */
    public AddPatientAdapter(Context context, List<GroupPatientBean> selectedPatients) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (selectedPatients != null) {
            this.selectedPatients.addAll(selectedPatients);
        }
    }

    /**
     * A linear scan that compares patient ids with equals, so a different bean with the same id
     * still matches. Example: with selectedPatients ids 7 and 9 and id 9 at this position, the
     * result is true. getView reaches this once per row through getItemViewType.
     */
    public final boolean isAlreadyInGroup(int position) {
        GroupPatientBean patientBean = patients.get(position);
        for (GroupPatientBean given : selectedPatients) {
            if (given.getPatientId().equals(patientBean.getPatientId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends without removing duplicates, then asks the list view to redraw.
     */
    public void addData(List<GroupPatientBean> patientBeans) {
        this.patients.addAll(patientBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (patients != null)
            return patients.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return patients.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Must equal the number of distinct values getItemViewType can return; otherwise ListView
     * could hand getView a recycled row of the wrong layout.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        GroupPatientBean bean = patients.get(position);
        // Example: a grouped patient whose id is not in selectedPatients gets TYPE_TWO. The same
        // patient with its id in selectedPatients gets TYPE_ONE, and so does any ungrouped
        // patient.
        if (bean.isGrouped() && !isAlreadyInGroup(position)) {
            return TYPE_TWO;
        } else {
            return TYPE_ONE;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupPatientBean patientBean = patients.get(position);
        int type = getItemViewType(position);
        ViewHolderOne holderOne = null;
        ViewHolderTwo holderTwo = null;
        // ListView only passes back a recycled row of the same view type, so the tag cast below
        // matches the holder class that was created for this type.
        if (convertView == null) {
            if (type == TYPE_ONE) {
                convertView = inflater.inflate(R.layout.item_select_patient_one, parent, false);
                holderOne = new ViewHolderOne(convertView);
                convertView.setTag(holderOne);
            } else if (type == TYPE_TWO) {
                convertView = inflater.inflate(R.layout.item_select_patient_two, parent, false);
                holderTwo = new ViewHolderTwo(convertView);
                convertView.setTag(holderTwo);
            }
        } else {
            if (type == TYPE_ONE)
                holderOne = (ViewHolderOne) convertView.getTag();
            else if (type == TYPE_TWO)
                holderTwo = (ViewHolderTwo) convertView.getTag();
        }

        if (type == TYPE_ONE) {
            ImgLoadUtil.loadDefaultSquare(context, patientBean.getPatientHeadUrl(), holderOne.imgPatientHead);
            // With a non-empty marked name, the nameAndRemark format receives the patient name and
            // then the marked name. Otherwise only the name is shown.
            if (!TextUtils.isEmpty(patientBean.getMarkedName())) {
                String nameAndRemark = String.format(context.getResources().getString(R.string.nameAndRemark)
                        , patientBean.getPatientName(), patientBean.getMarkedName());
                holderOne.tvNameRemark.setText(nameAndRemark);
            } else {
                holderOne.tvNameRemark.setText(patientBean.getPatientName());
            }
            // The selected flag is written on every bind, true or false, so a reused row never
            // keeps the previous patient's state.
            holderOne.imgSelected.setSelected(patientBean.isSelected());
            holderOne.tvSexAge.setAge(String.valueOf(patientBean.getPatientAge()));
            holderOne.tvSexAge.setSex(patientBean.getPatientSex());
            // The divider is hidden only under the last row. With five patients, position 4 hides
            // it and positions 0 to 3 show it. Both branches are needed because the row may be
            // reused.
            if (position == patients.size() - 1) {
                holderOne.viewSplit.setVisibility(View.GONE);
            } else {
                holderOne.viewSplit.setVisibility(View.VISIBLE);
            }
        } else if (type == TYPE_TWO) {
            // Filled the same way as TYPE_ONE, minus the selection icon, which this holder does
            // not have.
            ImgLoadUtil.loadDefaultSquare(context, patientBean.getPatientHeadUrl(), holderTwo.imgPatientHead);
            if (!TextUtils.isEmpty(patientBean.getMarkedName())) {
                String nameAndRemark = String.format(context.getResources().getString(R.string.nameAndRemark)
                        , patientBean.getPatientName(), patientBean.getMarkedName());
                holderTwo.tvNameRemark.setText(nameAndRemark);
            } else {
                holderTwo.tvNameRemark.setText(patientBean.getPatientName());
            }
            holderTwo.tvSexAge.setAge(String.valueOf(patientBean.getPatientAge()));
            holderTwo.tvSexAge.setSex(patientBean.getPatientSex());
            if (position == patients.size() - 1) {
                holderTwo.viewSplit.setVisibility(View.GONE);
            } else {
                holderTwo.viewSplit.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Clears and then appends, so the adapter keeps its own list object and the one
     * notifyDataSetChanged comes from addData.
     */
    public void setData(List<GroupPatientBean> patients) {
        this.patients.clear();
        addData(patients);
    }

    /**
     * Holder for the first layout. ButterKnife.bind fills the annotated fields by view id when the
     * holder is built.
     */
    public static class ViewHolderOne {
        @BindView(R.id.img_patient_head)
        public CircleImageView imgPatientHead;
        @BindView(R.id.tv_name_remark)
        public TextView tvNameRemark;
        @BindView(R.id.tv_sex_age)
        public TextViewSexAge tvSexAge;
        @BindView(R.id.img_selected)
        public ImageView imgSelected;
        @BindView(R.id.view_split)
        public View viewSplit;

        public ViewHolderOne(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the second layout, which has no selection icon.
     */
    public static class ViewHolderTwo {
        @BindView(R.id.img_patient_head)
        public CircleImageView imgPatientHead;
        @BindView(R.id.tv_name_remark)
        public TextView tvNameRemark;
        @BindView(R.id.tv_sex_age)
        public TextViewSexAge tvSexAge;
        @BindView(R.id.view_split)
        public View viewSplit;

        public ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
