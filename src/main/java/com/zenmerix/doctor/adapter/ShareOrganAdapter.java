/*
 * Builds one row per shareable organ and keeps each row's selected look in step with that organ's
 * own flag. The adapter holds the caller's list and changes the organ objects in it directly, so
 * the caller can read the choices from that same list. A tap flips the flag and asks the list to
 * redraw. The redraw runs getView again, and getView copies the flag into the row.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.databinding.ItemShareOrganBinding;
import com.zenmerix.doctor.models.ShareOrganList;

import java.util.List;

/**
 * The organs a duty can be shared to. A tap toggles the organ's selected flag, which the row shows
 * as its selected state; the caller reads the flags when the dialog is confirmed.
 */
public class ShareOrganAdapter extends BaseAdapter {
    public List<ShareOrganList.ShareOrgan> organs;
    public Context context;

    public ShareOrganAdapter(List<ShareOrganList.ShareOrgan> organs, Context context) {
        this.organs = organs;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be set before data arrives. getItem
        // has no guard and is only asked for positions below this count.
        return organs == null ? 0 : organs.size();
    }

    @Override
    public ShareOrganList.ShareOrgan getItem(int position) {
        return organs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemShareOrganBinding binding;
        // The binding is kept in the row's tag, so a recycled row skips inflation and reuses its
        // bound views.
        if (convertView == null) {
            binding = ItemShareOrganBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemShareOrganBinding) convertView.getTag();
        }
        final ShareOrganList.ShareOrgan organ = getItem(position);
        binding.tvOrganName.setText(organ.getOrganName());
        binding.tvOrganName.setSelected(organ.isSelected());
        // The listener is set again on every bind. Without that, a recycled row would keep
        // toggling the organ it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                organ.setSelected(!organ.isSelected());
                // The flag alone does not change the row. The redraw runs getView, and getView
                // copies the new flag into setSelected.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
