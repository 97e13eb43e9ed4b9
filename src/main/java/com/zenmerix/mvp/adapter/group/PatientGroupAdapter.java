/*
 * Feeds a list view with one row per patient group, showing its name with patient count, its
 * patient names or a placeholder, and a delete icon. The caller owns the group list and must
 * refresh the adapter after changing it. changeState switches the delete icon on or off for every
 * row and refreshes. Clicks on the icon go to the supplied listener, which can find the group
 * through the icon's tag.
 */
package com.zenmerix.mvp.adapter.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.group.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<GroupBean> groups = new ArrayList<>();
    private View.OnClickListener clickListener;
    /**
     * Starts at 0, so delete icons stay hidden until changeState is called.
     */
    private int state;

    public PatientGroupAdapter(Context context, List<GroupBean> groups, View.OnClickListener clickListener) {
        this.context = context;
        // The caller's list is kept by reference in place of the empty default; a null list makes
        // getCount report 0.
        this.groups = groups;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    public void changeState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (groups != null) {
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
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // A row is inflated only when no recycled view is offered. The holder is stored in the
            // view's tag so later binds skip the id lookups.
            view = inflater.inflate(R.layout.item_patient_group, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // state 1: delete buttons are shown
        if (state == 1) {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgDelete.setVisibility(View.GONE);
        }
        GroupBean group = groups.get(i);

        // The group name and the patient count converted to text are passed as the two format
        // arguments of the string resource.
        viewHolder.tvGroupTag
                .setText(String.format(context.getResources().getString(R.string.groupTagAndNum), group.getGroupName(),
                        String.valueOf
                                (group.getPatientCount())));
        if (!TextUtils.isEmpty(group.getPatientNames())) {
            viewHolder.tvPatients.setVisibility(View.VISIBLE);
            viewHolder.tvPatients.setText(group.getPatientNames());
        } else {
            viewHolder.tvPatients.setText("暂无患者");
        }
        // Each bind rewrites the tag, so a recycled icon carries the id of the group it now shows,
        // not the one it showed before.
        viewHolder.imgDelete.setTag(group.getGroupId());
        if (clickListener != null) {
            viewHolder.imgDelete.setOnClickListener(clickListener);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_group_tag)
        TextView tvGroupTag;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_patients)
        TextView tvPatients;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
