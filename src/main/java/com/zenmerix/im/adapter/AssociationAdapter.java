package com.zenmerix.im.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmerix.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the word being typed in the chat input. The server marks the matched part of a
 * suggestion with "#" signs: it shows highlighted, without the signs.
 */
public class AssociationAdapter extends BaseAdapter {
    public List<String> data = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;

    public AssociationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_association, parent, false);
        }
        TextView tvContent = (TextView) convertView.findViewById(R.id.tv_content);
        tvContent.setText(highlight(data.get(position)));
        // No divider under the last row.
        convertView.findViewById(R.id.view_split).setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * "头#痛#" shows as 头痛 with 痛 highlighted: every odd part between "#" signs is a match.
     */
    private CharSequence highlight(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String[] parts = text.split("#", -1);
        int color = context.getResources().getColor(R.color.dark_blue);
        for (int i = 0; i < parts.length; i++) {
            int start = builder.length();
            builder.append(parts[i]);
            if (i % 2 == 1) {
                builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
