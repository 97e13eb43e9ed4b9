/*
 * Lists PillGramBean choices, each wrapped in a new DialogPillGramBean, in item_dialog_pill rows.
 * The base binding fills tvContent, and an added suggestion line from getTip shares the row's
 * selected state.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.dialog.BaseDialogBean;
import com.zenmerix.mvp.bean.dialog.DialogPillGramBean;

import java.util.ArrayList;
import java.util.List;

public class DialogPillGramAdapter extends DialogDataBaseAdapter<DialogPillGramBean.PillGramBean, DialogPillGramAdapter.ViewHolder> {

    public DialogPillGramAdapter(List<DialogPillGramBean.PillGramBean> list, String selectedContent) {
        List<BaseDialogBean<DialogPillGramBean.PillGramBean>> data = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            DialogPillGramBean baseDialogBean = new DialogPillGramBean();
            baseDialogBean.setT(list.get(i));
            // Selection matches on getWeight, so selectedContent must hold the weight text.
            if (!TextUtils.isEmpty(selectedContent) && selectedContent.equals(list.get(i).getWeight())) {
                selectedPos = i;
                baseDialogBean.setSelected(true);
            }
            data.add(baseDialogBean);
        }
        this.data = data;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base binding runs first, so tvContent, bold and the click handler are set before the
        // suggestion line.
        super.onBindViewHolder(holder, position);
        holder.tvSugg.setText(data.get(position).getT().getTip());
        holder.tvSugg.setSelected(data.get(position).isSelected());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_pill, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseDialogViewHolder {
        /**
         * 建议
         */
        @BindView(R.id.tv_sugg)
        public TextView tvSugg;

        public ViewHolder(View itemView) {
            // No bind call is needed here: the base constructor's ButterKnife.bind(this, view)
            // runs against this subclass, so tvSugg is filled there as well.
            super(itemView);
        }
    }
}
