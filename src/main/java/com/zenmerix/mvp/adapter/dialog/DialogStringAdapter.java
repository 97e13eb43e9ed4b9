/*
 * Lists plain strings, each wrapped in a new DialogStringBean, and shows them with the base
 * binding in item_dialog_data rows. The selection can be set by exact text or by the number an
 * entry holds. It can also be changed later by setSelected, which moves the selected flag to every
 * entry equal to the given text.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmerix.basemodule.extension.StringExtensionKt;
import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.dialog.BaseDialogBean;
import com.zenmerix.mvp.bean.dialog.DialogStringBean;

import java.util.ArrayList;
import java.util.List;

public class DialogStringAdapter extends DialogDataBaseAdapter<String, BaseDialogViewHolder> {

    public DialogStringAdapter(List<String> list, String selectedContent) {
        List<BaseDialogBean<String>> data = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            BaseDialogBean<String> baseDialogBean = new DialogStringBean();
            baseDialogBean.setT(str);
            // Exact text match. A null or empty selectedContent selects nothing and selectedPos
            // stays -1.
            if (!TextUtils.isEmpty(selectedContent) && selectedContent.equals(str)) {
                selectedPos = i;
                baseDialogBean.setSelected(true);
            }
            data.add(baseDialogBean);
        }
        this.data = data;
    }

    /**
     * With byNum, an entry is matched by the number it holds ("30元" matches "30"), as the range
     * pickers show a value and store its number.
     */
    public DialogStringAdapter(List<String> list, String selectedContent, boolean byNum) {
        this(list, selectedContent);
        // The exact-text pass has already run. This pass adds any entry whose getNum result equals
        // selectedContent, and selectedPos ends at the last match.
        if (!byNum || TextUtils.isEmpty(selectedContent)) return;
        for (int i = 0; i < list.size(); i++) {
            if (selectedContent.equals(StringExtensionKt.getNum(list.get(i)))) {
                selectedPos = i;
                data.get(i).setSelected(true);
            }
        }
    }

    public void setSelected(String selectedContent) {
        // 取消其他item的选中，选中内容相同的item
        for (BaseDialogBean<String> data : data) {
            // Entries equal to selectedContent become selected and all others are cleared.
            // selectedPos is left unchanged here.
            if (data.isSelected() && !data.getShowContent().equals(selectedContent)) {
                data.setSelected(false);
            } else if (data.getShowContent().equals(selectedContent)) {
                data.setSelected(true);
            }

        }
        notifyDataSetChanged();
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_data, parent, false);
        return new BaseDialogViewHolder(itemView);
    }
}
