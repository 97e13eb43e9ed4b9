/*
 * Supplies rows for a popup option list: each row is inflated from a caller-chosen layout that
 * must hold a tv_option TextView, which shows the bean's option title. HerbMenuBean items are also
 * tinted with the greyish or pressed_slate_orange color depending on isGray.
 */
package com.zenmerix.doctor.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.HerbMenuBean;
import com.zenmerix.doctor.models.PopMenuBean;

import java.util.List;

public class PopMenuAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    /**
     * May be null; getCount then reports zero rows, so getItem and getView are never called.
     */
    public List<? extends PopMenuBean> items;
    public int itemLayoutRes;
    public Context context;

    public PopMenuAdapter(Context context, List<? extends PopMenuBean> items, int itemLayoutRes) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public int getCount() {
        return null != items ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are reused when ListView passes in a recycled view; inflating with a false attach
        // flag lets ListView add the row itself.
        if (null == convertView) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
        }

        TextView optionTextView = (TextView) convertView.findViewById(R.id.tv_option);

        // Only HerbMenuBean carries the gray flag, so only those rows get a text color set here.
        if (items.get(position) instanceof HerbMenuBean) {
            HerbMenuBean herbMenuBean = (HerbMenuBean)items.get(position);
            optionTextView.setText(herbMenuBean.getOptionTitle());
            if (herbMenuBean.isGray()) {
                optionTextView.setTextColor(context.getResources().getColor(R.color.greyish));
            } else {
                optionTextView.setTextColor(context.getResources().getColor(R.color.pressed_slate_orange));
            }
            // Each row's tag holds its bean, so code that has the row view can get back the option
            // it shows.
            convertView.setTag(herbMenuBean);
        } else {
            PopMenuBean herbMenuBean = items.get(position);
            optionTextView.setText(herbMenuBean.getOptionTitle());
            convertView.setTag(herbMenuBean);
        }

        return convertView;
    }
}
