/*
 * Base for the dialog pick lists: it holds the wrapped items, the selected position and the
 * display options. It binds each row's tvContent with the item's show content, its selected state
 * and optional bold. A row click calls resetSelected, which marks only that item and redraws the
 * list, and then reports the item's payload to the listener. Subclasses fill data and selectedPos
 * in their constructors and must supply onCreateViewHolder.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerix.mvp.bean.dialog.BaseDialogBean;
import com.zenmerix.mvp.util.DialogDataUtil;

import java.util.List;

public abstract class DialogDataBaseAdapter<K, T extends BaseDialogViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * 数据源
     */
    public List<? extends BaseDialogBean<K>> data;
    /**
     * 数据格式化
     */
    public String format;
    /**
     * item点击监听
     */
    public DialogDataUtil.ItemClickInterface<K> itemClickInterface;
    /**
     * 已选中的item position
     */
    public int selectedPos = -1;
    /**
     * 是否加粗选中item的正文
     */
    public boolean isBold = false;

    private void onItemClick(BaseDialogBean<K> data, int position, View itemView) {
        resetSelected(position);
        itemClickInterface.itemClick(data.getT(), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns -1 while nothing has been selected.
     */
    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * 重置选中状态
     */
    public void resetSelected(int position) {
        // Every selected item is cleared. selectedPos follows the new position.
        for (BaseDialogBean<K> data : data) {
            if (data.isSelected()) {
                data.setSelected(false);
            }
        }

        // An out-of-range position throws here, after every item has already been cleared but
        // before selectedPos changes.
        data.get(position).setSelected(true);
        selectedPos = position;
        notifyDataSetChanged();
    }

    /**
     * 设置正文内容的格式
     */
    public void setStrFormat(String format) {
        this.format = format;
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // Throws when the row layout has no tv_content view bound to the holder field.
        if (((BaseDialogViewHolder) holder).tvContent == null) {
            throw new IllegalArgumentException("The id of the content control must be tv_content");
        }

        BaseDialogBean<K> data = this.data.get(position);

        // format is a String.format pattern taking the show content as its one argument, e.g. "%s
        // g" turns "30" into "30 g". A null or empty format shows the text unchanged.
        if (!TextUtils.isEmpty(format)) {
            ((BaseDialogViewHolder) holder).tvContent.setText(String.format(format, data.getShowContent()));
        } else {
            ((BaseDialogViewHolder) holder).tvContent.setText(data.getShowContent());
        }

        // 改变选中状态
        ((BaseDialogViewHolder) holder).tvContent.setSelected(data.isSelected());

        // 加粗选中item正文
        if (isBold && data.isSelected()) {
            ((BaseDialogViewHolder) holder).tvContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            ((BaseDialogViewHolder) holder).tvContent.setTypeface(Typeface.DEFAULT);
        }

        // With no listener no click handler is attached, so the selection changes only through
        // resetSelected or the constructors.
        if (itemClickInterface != null) {
            holder.itemView.setOnClickListener((v) -> onItemClick(data, position, v));
        }
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reaching this means a subclass did not override it.
        throw new IllegalArgumentException("onCreateViewHolder method must be override");
    }

    /**
     * 设置item点击监听
     */
    public void setItemClickListener(DialogDataUtil.ItemClickInterface<K> listener) {
        itemClickInterface = listener;
    }

    /**
     * 加粗选中item的正文
     *
     * @param flag true为加粗选中item的正文，false相反
     */
    public void setSelectedBold(boolean flag) {
        isBold = flag;
    }

}
