/*
 * Lists received pennants in a RecyclerView, and each row shows the pennant image, the patient
 * name, the formatted pennant name, the send time and the remark. Items only grow, through
 * addItem, which appends them and refreshes the whole list. Binding reads the context stored by
 * addItem for image loading. ButterKnife fills the ViewHolder fields, including the flagName
 * pattern, when each holder is created.
 */
package com.zenmerix.mvp.adapter.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.imgloaderlib.ImgLoadUtil;
import com.zenmerix.mvp.bean.setting.acquiredFlag.Pennant;

import java.util.ArrayList;
import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;

public class AcquiredFlagAdapter extends RecyclerView.Adapter<AcquiredFlagAdapter.ViewHolder> {
    /**
     * The list starts empty, so no row can bind before the first addItem call sets context.
     */
    public List<Pennant> pennants = new ArrayList<>();
    public Context context;

    /**
     * This appends rather than replaces, so passing the same items twice shows them twice. Each
     * call replaces the stored context.
     */
    public void addItem(Context context,List<Pennant> items) {
        pennants.addAll(items);
        notifyDataSetChanged();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return pennants != null ? pennants.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Pennant pennant = pennants.get(position);
        ImgLoadUtil.loadDefaultSquare(context, pennant.getPennantUrl(), holder.imgFlag);
        holder.tvParentName.setText(pennant.getPatientName());
        // flagName is a format pattern from the string resource, and the pennant name fills its
        // placeholder before the text goes through SpannableUtil.
        holder.tvFlagName.setText(SpannableUtil.getArrayBuilder().regular(String.format(holder.flagName, pennant.getPennantName())));
        holder.tvTime.setText(pennant.getSendTime());
        holder.tvRemark.setText(pennant.getRemark());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acquired_flag, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_flag)
        public ImageView imgFlag;
        @BindView(R.id.tv_parent_name)
        public TextView tvParentName;
        @BindView(R.id.tv_flag_name)
        public TextView tvFlagName;
        @BindView(R.id.tv_remark)
        public TextView tvRemark;
        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindString(R.string.flagName)
        public String flagName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
