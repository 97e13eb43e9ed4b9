/*
 * Lists items that are already BaseDialogBean objects and shows them through the base adapter's
 * binding in item_dialog_data rows. The bean whose show content equals the given text is marked as
 * selected.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.dialog.BaseDialogBean;

import java.util.List;

public class DialogBeanAdapter<K> extends DialogDataBaseAdapter<K, BaseDialogViewHolder> {

    public DialogBeanAdapter(List<? extends BaseDialogBean<K>> list, String selectedContent) {
        for (int i = 0; i < list.size(); i++) {
            BaseDialogBean<K> data = list.get(i);
            // Each bean is stored as its own payload, so a click reports the bean itself through
            // itemClick.
            data.setT((K) data);
            // A null or empty selectedContent selects nothing. When several beans match, each one
            // is flagged and selectedPos ends at the last match.
            if (!TextUtils.isEmpty(selectedContent) && selectedContent.equals(data.getShowContent())) {
                selectedPos = i;
                data.setSelected(true);
            }
        }
        this.data = list;
    }

    /**
     * 更新数据
     */
    public void updateData(String selectedContent) {
        // Re-runs the constructor's matching over the list already held, then redraws every row.
        for (int i = 0; i < data.size(); i++) {
            BaseDialogBean<K> data = (BaseDialogBean<K>) this.data.get(i);
            data.setT((K) data);
            if (!TextUtils.isEmpty(selectedContent) && selectedContent.equals(data.getShowContent())) {
                selectedPos = i;
                data.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_dialog_data, parent, false);
        return new BaseDialogViewHolder(itemView);
    }
}
