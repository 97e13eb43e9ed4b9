/*
 * Outpatient type picker with the same behavior as DialogClinicTypeAdapter. Each option is wrapped
 * in a new OutPatientTypeListBean whose payload is the original option, and this class's own
 * binding replaces the base one. Rows show getOutPatientLabel in one of three colors, and a click
 * moves the selection and reaches the listener only when the option can be selected. The holder
 * declares its own tvContent, hiding the inherited field, and binds ButterKnife again so that
 * field is set.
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

public class DialogOutPatientTypeAdapter extends DialogDataBaseAdapter<AppointSettingModel.OutPatientTypeListBean, DialogOutPatientTypeAdapter.ViewHolder> {

    public Context context;

    /**
     * context is kept for the color lookups in onBindViewHolder, so it must not be null.
     */
    public DialogOutPatientTypeAdapter(List<AppointSettingModel.OutPatientTypeListBean> list, String selectedContent, Context context) {
        this.context = context;
        List<BaseDialogBean<AppointSettingModel.OutPatientTypeListBean>> data = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            BaseDialogBean<AppointSettingModel.OutPatientTypeListBean> baseDialogBean = new AppointSettingModel.OutPatientTypeListBean();
            baseDialogBean.setT(list.get(i));
            // Matched against the option's label. If several labels match, each is flagged and
            // selectedPos takes the last index.
            if (!TextUtils.isEmpty(selectedContent) && selectedContent.equals(list.get(i).getOutPatientLabel())) {
                selectedPos = i;
                baseDialogBean.setSelected(true);
            }
            data.add(baseDialogBean);
        }
        this.data = data;
    }

    /**
     * Clicks on options that cannot be selected are dropped without touching the selection.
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

        // Color rule: greyish when not selectable, orange when selectable and selected, slate_grey
        // otherwise.
        if (baseDialogBean.getT().isIfCanSelect()) {
            if (baseDialogBean.isSelected()) {
                holder.tvContent.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                holder.tvContent.setTextColor(context.getResources().getColor(com.zenmerix.amap.R.color.slate_grey));
            }
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.greyish));
        }

        // A handler is attached on every bind, whether or not a listener is set. The position it
        // captures is the one at bind time.
        holder.itemView.setOnClickListener((v) -> DialogOutPatientTypeAdapter.this.onItemClick(baseDialogBean, position, v));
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
