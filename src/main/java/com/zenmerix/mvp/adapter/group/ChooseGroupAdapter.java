/*
 * Shows existing groups as rows of one text each, giving a group's name and patient count. The
 * list passed to the constructor is kept, not copied, so changes the caller makes to it appear
 * after notifyDataSetChanged. getView reuses rows through a ViewHolder kept in the view tag.
 */
package com.zenmerix.mvp.adapter.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.group.GroupBean;

import java.util.List;

/**
 * 选择已有分组适配器
 *
 */

public class ChooseGroupAdapter extends BaseAdapter {

    public List<GroupBean> groups;
    public LayoutInflater inflater;
    public Context context;

    public ChooseGroupAdapter(Context context, List<GroupBean> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields an empty list view instead of an exception.
        if (groups != null) {
            return groups.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_choose_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GroupBean groupBean = groups.get(position);
        // The groupTagAndNum format receives the group name and the patient count already turned
        // into a String, so its placeholders must accept String arguments.
        holder.tvGroupName.setText(String.format(context.getResources().getString(R.string.groupTagAndNum),
                groupBean.getGroupName(), String.valueOf(groupBean.getPatientCount())));
        // The selected state is set on every bind, true or false, so a reused row does not keep
        // another group's highlight.
        holder.tvGroupName.setSelected(groupBean.isContainsGivenPatientId());

        return convertView;
    }

    public static class ViewHolder {

        @BindView(R.id.tv_group_name)
        public TextView tvGroupName;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
