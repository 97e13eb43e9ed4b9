/*
 * Lists patient groups as send targets. Tapping a row's name posts a message to the supplied
 * handler with what 0, the group as obj, and the row position as arg1. A row with a group id shows
 * that group's count and patient names. A row without one shows the patients picked from contacts,
 * joined from selectedPatients, plus an add link that opens AddPatientActivity with that list and
 * the canEdit flag. checkedStates is created once and passed to every row's expandable view along
 * with its position.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.ExpandableTextView;
import com.zenmerix.mvp.activity.group.AddPatientActivity;
import com.zenmerix.mvp.bean.group.GroupBean;
import com.zenmerix.mvp.bean.group.GroupPatientBean;

import java.util.ArrayList;
import java.util.List;

public class SendGroupAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<GroupPatientBean> selectedPatients;
    private List<GroupBean> groups;
    private Handler handler;
    /**
     * Shared across all rows and recycled views; each row reaches it only through tvExpand.setText
     * with its own position.
     */
    private SparseBooleanArray checkedStates;
    private boolean canEdit;


    public SendGroupAdapter(Context context, List<GroupBean> groups, ArrayList<GroupPatientBean> selectedPatients,
                            Handler handler,boolean canEdit) {
        this.context = context;
        this.groups = groups;
        this.selectedPatients = selectedPatients;
        this.handler = handler;
        checkedStates = new SparseBooleanArray();
        this.canEdit = canEdit;
    }

    @Override
    public int getCount() {
        if (null != groups) {
            return groups.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_send_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GroupBean groupBean = groups.get(position);

        //点击选中几个组
        holder.tvGroupName.setSelected(groupBean.isChoosed());
        holder.tvGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // obtainMessage draws from the handler's message pool. The receiver tells a group
                // tap apart by what 0, and reads the group and its row index from obj and arg1.
                Message msg = handler.obtainMessage();
                msg.what = 0;
                msg.obj = groupBean;
                msg.arg1 = position;
                handler.sendMessage(msg);
            }
        });

        // Defaults to an empty string, so rows with no names still overwrite text left over from a
        // recycled view.
        String patientNames = "";
        if (!TextUtils.isEmpty(groupBean.getGroupId())) {
            holder.tvGroupName.setText(groupBean.getGroupName()+"("+groupBean.getPatientCount()+"人)");
            holder.tvGroupName.setSelected(groupBean.isChoosed());
            //分组列表
            holder.tvGroupName.setVisibility(View.VISIBLE);
            patientNames = groupBean.getPatientNames();
            holder.tvExpand.setVisibility(View.VISIBLE);
            holder.tvAddNew.setVisibility(View.GONE);
        } else {
            // A group-less row with zero patients shows only the add link, with a prompt to add
            // patients from contacts.
            if (groupBean.getPatientCount() == 0) {
                //个人推送
                holder.tvGroupName.setVisibility(View.GONE);
                holder.tvExpand.setVisibility(View.GONE);
                holder.tvAddNew.setText("从通讯录添加患者");
            } else {
                holder.tvGroupName.setVisibility(View.VISIBLE);
                holder.tvExpand.setVisibility(View.VISIBLE);
                // Once patients are picked, the link reads as a continue-adding prompt and the
                // name row shows their count.
                holder.tvAddNew.setText("继续添加");

                holder.tvGroupName.setText("从通讯录选择患者"+"("+groupBean.getPatientCount()+"人)");

                if (selectedPatients.size() > 0) {
                    // Joins names with commas and then removes the final comma. For example,
                    // patients A and B build "A,B," and then "A,B". The list is non-empty here, so
                    // the removed index is never negative.
                    StringBuilder builder = new StringBuilder("");
                    for (GroupPatientBean patient : selectedPatients) {
                        builder.append(patient.getPatientName()).append(",");
                    }
                    builder.replace(builder.toString().length() - 1, builder.toString().length(), "");
                    patientNames = builder.toString();
                }
            }
            holder.tvAddNew.setVisibility(View.VISIBLE);
            holder.tvAddNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes an empty first argument, the "SendToGroup" tag, the current selection
                    // and canEdit to the add screen.
                    AddPatientActivity
                            .JumpIntent(context, "", "SendToGroup", selectedPatients,canEdit);
                }
            });
        }

        // The plain text view and the expandable view receive the same names string.
        holder.tvGroupPatients.setText(patientNames);
        holder.tvExpand.setText(patientNames, checkedStates, position);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.expandable_text)
        TextView tvGroupPatients;
        @BindView(R.id.tv_add_new)
        TextView tvAddNew;
        @BindView(R.id.tv_expand)
        ExpandableTextView tvExpand;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
