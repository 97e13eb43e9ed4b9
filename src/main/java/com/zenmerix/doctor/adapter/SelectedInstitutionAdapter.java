/*
 * Shows a list of strings, one per row, in a single text view. Row views are reused through a
 * ViewHolder kept in each view's tag. A null list yields zero rows, and getItem returns null for
 * it.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;

import java.util.List;

public class SelectedInstitutionAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<String> items;

    public SelectedInstitutionAdapter(Context context, List<String> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        // The null check covers only a missing list. A position outside the list still throws from
        // get.
        if (null != items) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // An empty list and a null list both give zero rows.
        if (null != items && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when the list has none to recycle; otherwise the holder stored
        // in its tag is reused.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_selected_institution, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads the list without a null check, which works because the list view asks only for
        // positions below getCount, and that is zero when items is null.
        holder.tvMedicalName.setText(items.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_medical_name)
        TextView tvMedicalName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
