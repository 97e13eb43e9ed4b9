/*
 * Binds each StrStr pair into a row with a label view and a content view. Rows are recycled
 * through a ViewHolder stored in the view tag. The layout is inflated as given and searched for
 * tv_left and tv_content. A layout passed to the three-argument constructor without those ids
 * leaves a holder field null, and the first setText on it throws. Content holding '#' goes through
 * SpannableUtil's regular builder, and any other content is set as plain text.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.StrStr;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * Lists label/content pairs such as 【用量】 and its text. Text between '#' marks in the content is
 * highlighted. The row layout needs tv_left and tv_content; item_string is the default.
 */
public class StrStrAdapter extends BaseAdapter {
    public List<StrStr> list;
    public Context context;
    public int layoutId;

    public StrStrAdapter(List<StrStr> list, Context context) {
        // Uses item_string when no layout is given.
        this(list, context, R.layout.item_string);
    }

    public StrStrAdapter(List<StrStr> list, Context context, int layoutId) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public StrStr getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.tvLeft = convertView.findViewById(R.id.tv_left);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StrStr item = getItem(position);
        holder.tvLeft.setText(item.left);
        String right = item.right;
        // isEmpty covers null, so contains is never called on a null string. Content without any
        // '#' skips the span builder and is set as it is.
        if (!TextUtils.isEmpty(right) && right.contains("#")) {
            holder.tvContent.setText(SpannableUtil.getArrayBuilder().regular(right));
        } else {
            holder.tvContent.setText(right);
        }
        return convertView;
    }

    /**
     * The holder is static, so recycled rows do not keep a reference to the adapter.
     */
    static class ViewHolder {
        TextView tvLeft;
        TextView tvContent;
    }
}
