/*
 * Shows a list of hint strings as single-choice rows in a list view, each row's text view marked
 * selected when its bean is. Tapping a row calls reset with that row's hint text, which selects
 * every bean with equal text, deselects the rest and redraws the list. resetData does the same
 * marking without redrawing, and getSelectedHint reads back the first selected hint. The adapter
 * keeps the caller's list reference, so changes made through either side are seen by both.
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
import com.zenmerix.doctor.models.HintBean;

import java.util.List;

public class HintAdapter extends BaseAdapter {

    public List<HintBean> hints;
    public LayoutInflater inflater;


    public HintAdapter(Context context, List<HintBean> hints) {
        inflater = LayoutInflater.from(context);
        this.hints = hints;

    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getItem, getView and the selection methods read
        // hints directly and need it non-null.
        if (hints != null) {
            return hints.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return hints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the first selected bean's hint, or an empty string when none is selected or the list
     * is empty.
     */
    public String getSelectedHint() {
        for (HintBean bean : hints) {
            if (bean.isSelected()) {
                return bean.getHint();
            }
        }
        return "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated row gets a new holder; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_100, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContent.setText(hints.get(position).getHint());
        holder.tvContent.setSelected(hints.get(position).isSelected());
        // The click handler reads the bean back from this tag rather than from the bound position.
        holder.tvContent.setTag(hints.get(position));
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintBean hint = (HintBean) v.getTag();
                reset(hint.getHint());
            }
        });
        return convertView;
    }


    /**
     * Selection is by text equality, so duplicate hints become selected together, and every bean's
     * hint must be non-null. Example: hints "A", "B", "A" with reset("A") select the first and
     * third rows.
     */
    public void reset(String selectedHint) {
        for (HintBean bean : hints) {
            if (bean.getHint().equals(selectedHint)) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Marks beans exactly as reset does but does not call notifyDataSetChanged, so visible rows
     * keep their old state until the caller notifies the adapter.
     */
    public void resetData(String selectedHint) {
        for (HintBean bean : hints) {
            if (bean.getHint().equals(selectedHint)) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
    }


    public static class ViewHolder {
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
