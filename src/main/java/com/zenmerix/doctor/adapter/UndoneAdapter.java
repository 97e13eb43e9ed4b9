/*
 * Binds the pending prescriptions: a round head picture, the patient's name, an optional editor
 * line and the row's text. Rows are recycled through the generated binding stored in the view tag.
 * Each field is set on every bind, so a reused row does not show the previous patient's data.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.databinding.ItemUndoneBinding;
import com.zenmerix.doctor.models.UndoneItem;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.List;

/**
 * Rows of the prescriptions still to be done (待处方/待开方/待划价): the patient's head and name,
 * who edited it, and the row's text. The list is the caller's, refilled in place.
 */
public class UndoneAdapter extends BaseAdapter {
    public Context context;
    public List<UndoneItem> items;

    public UndoneAdapter(Context context, List<UndoneItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // No null check, so the list has to exist before the adapter is used.
        return items.size();
    }

    @Override
    public UndoneItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemUndoneBinding binding;
        if (convertView == null) {
            binding = ItemUndoneBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemUndoneBinding) convertView.getTag();
        }
        UndoneItem item = getItem(position);
        // The head is loaded again on every bind, which replaces the picture a recycled row still
        // shows.
        ImgLoadUtil.loadDefaultCircle(context, item.getHeadUrl(), binding.imgSelfie);
        binding.tvName.setText(item.getName());
        binding.tvStuEdit.setText(item.getEditor());
        // A null or empty editor hides the line, and any other value shows it. Both cases set the
        // visibility, because a recycled row may arrive in either state.
        binding.tvStuEdit.setVisibility(TextUtils.isEmpty(item.getEditor()) ? View.GONE : View.VISIBLE);
        // tvTime shows the item's text field, whatever that text holds.
        binding.tvTime.setText(item.getText());
        return convertView;
    }
}
