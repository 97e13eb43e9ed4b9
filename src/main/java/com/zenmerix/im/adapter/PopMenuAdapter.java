/*
 * Renders PopMenuBean options into rows inflated from a caller-given layout that must contain a
 * TextView with id tv_option. Each row shows the option title. A HerbMenuBean row is colored grey
 * or orange by its gray flag, while other rows get back the text colors saved when the row was
 * first inflated, so a recycled row does not keep a herb color. The bean is stored as the row's
 * plain tag so it can be read back from the view.
 */
package com.zenmerix.im.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.model.HerbMenuBean;
import com.zenmerix.im.model.PopMenuBean;

import java.util.List;

/**
 * Desc: options adapter for the pop-up menu window
 */
public class PopMenuAdapter extends BaseAdapter {
    public List<? extends PopMenuBean> options;
    public LayoutInflater inflater;
    public int layoutResId;
    public Context context;

    public PopMenuAdapter(Context context, List<? extends PopMenuBean> options, int layoutResId) {
        this.options = options;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;

    }

    @Override
    public int getCount() {
        // A null options list gives zero rows.
        return options != null ? options.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
            // The original ColorStateList is stored under the tv_option key, which is separate
            // from the plain tag later used for the bean, so setting the bean tag does not
            // overwrite it.
            convertView.setTag(R.id.tv_option, ((TextView) convertView.findViewById(R.id.tv_option)).getTextColors());
        }
        TextView tvOption = (TextView) convertView.findViewById(R.id.tv_option);
        if (options.get(position) instanceof HerbMenuBean) {
            HerbMenuBean bean = (HerbMenuBean) options.get(position);
            tvOption.setText(bean.getOptionTitle());
            if (bean.isGray()) {
                tvOption.setTextColor(context.getResources().getColor(R.color.greyish));
            } else {
                tvOption.setTextColor(context.getResources().getColor(R.color.pressed_slate_orange));
            }
            convertView.setTag(bean);
        } else {
            PopMenuBean bean = options.get(position);
            tvOption.setText(bean.getOptionTitle());
            tvOption.setTextColor((ColorStateList) convertView.getTag(R.id.tv_option));
            convertView.setTag(bean);
        }
        return convertView;
    }
}
