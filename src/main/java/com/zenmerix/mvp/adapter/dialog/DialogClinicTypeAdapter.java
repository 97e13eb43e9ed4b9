/*
 * Shows outpatient type options, each wrapped in a new OutPatientTypeListBean that carries the
 * original option as its payload. This class replaces the base binding: rows show
 * getOutPatientLabel and are colored by whether the option can be chosen and whether it is
 * selected. A click moves the selection and notifies the listener only for selectable options. The
 * holder declares its own tvContent and binds ButterKnife a second time so that field is set.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.AppointSettingModel;
import com.zenmerix.mvp.bean.dialog.BaseDialogBean;

import java.util.ArrayList;
import java.util.List;

public class DialogClinicTypeAdapter extends DialogDataBaseAdapter<AppointSettingModel.OutPatientTypeListBean, DialogClinicTypeAdapter.ViewHolder> {

    public Context context;

    public DialogClinicTypeAdapter(List<AppointSettingModel.OutPatientTypeListBean> list, String selectedContent, Context context) {
        this.context = context;
        List<BaseDialogBean<AppointSettingModel.OutPatientTypeListBean>> data = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            // The wrapper is a new bean, not the list entry; the entry is read back through getT.
            BaseDialogBean<AppointSettingModel.OutPatientTypeListBean> baseDialogBean = new AppointSettingModel.OutPatientTypeListBean();
            baseDialogBean.setT(list.get(i));
            // Matching uses the label. A null or empty selectedContent leaves selectedPos at -1.
            if (!TextUtils.isEmpty(selectedContent) && selectedContent.equals(list.get(i).getOutPatientLabel())) {
                selectedPos = i;
                baseDialogBean.setSelected(true);
            }
            data.add(baseDialogBean);
        }
        this.data = data;
    }

    /**
     * A click on an option whose isIfCanSelect is false does nothing.
     */
    private void onItemClick(BaseDialogBean<AppointSettingModel.OutPatientTypeListBean> data, int position, View itemView) {
        if (data.getT().isIfCanSelect()) {
            resetSelected(position);
            itemClickInterface.itemClick(data.getT(), position);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseDialogBean<AppointSettingModel.OutPatientTypeListBean> baseDialogBean = data.get(position);
        holder.tvContent.setText(baseDialogBean.getT().getOutPatientLabel());

        // Unselectable options are greyed whatever their selected flag. Among selectable ones,
        // orange marks the selected one.
        if (baseDialogBean.getT().isIfCanSelect()) {
            if (baseDialogBean.isSelected()) {
                holder.tvContent.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                holder.tvContent.setTextColor(context.getResources().getColor(com.zenmerix.amap.R.color.slate_grey));
            }
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.greyish));
        }

        // Unlike the base binding, a handler is attached even when no listener is set. A
        // selectable row's click reaches itemClickInterface, so setItemClickListener must be
        // called before the list is shown.
        holder.itemView.setOnClickListener((v) -> DialogClinicTypeAdapter.this.onItemClick(baseDialogBean, position, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_dialog_data, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseDialogViewHolder {
        /**
         * 正文内容
         */
        @BindView(com.zenmerix.amap.R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
