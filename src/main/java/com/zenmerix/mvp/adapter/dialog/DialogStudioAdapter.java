/*
 * Shows a list of rooms in a dialog as a single-choice list with a check mark on the chosen row.
 * The constructor wraps each Room in a selectable bean that carries the original room as its
 * payload. It flags the room whose id matches the given roomId and stores that index in the
 * inherited selectedPos. Binding colours the selected row orange and shows its check mark. A tap
 * calls resetSelected with the row's position and then hands the original Room and position to
 * itemClickInterface.
 */
package com.zenmerix.mvp.adapter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Room;
import com.zenmerix.mvp.bean.dialog.BaseDialogBean;

import java.util.ArrayList;
import java.util.List;

public class DialogStudioAdapter extends DialogDataBaseAdapter<Room, DialogStudioAdapter.ViewHolder> {
    public Context context;

    /**
     * A null or empty roomId leaves every bean unselected and selectedPos unchanged. For ids [a,
     * b, c] and roomId "b", selectedPos becomes 1. If two rooms share the id, both are flagged,
     * and the later index is the one kept in selectedPos.
     */
    public DialogStudioAdapter(List<Room> list, String roomId, Context context) {
        this.context = context;
        List<BaseDialogBean<Room>> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Room room = list.get(i);
            // The wrapper is a new Room built only from name and id, so setT is needed to attach
            // the full original that binding and clicks read later.
            BaseDialogBean<Room> stringBaseDialogBean = new Room(room.getName(), room.getRoomId());
            stringBaseDialogBean.setT(room);
            if (!TextUtils.isEmpty(roomId) && roomId.equals(room.getRoomId())) {
                selectedPos = i;
                stringBaseDialogBean.setSelected(true);
            }
            data.add(stringBaseDialogBean);
        }
        // Replaces the inherited data list wholesale, so the adapter never reads the caller's list
        // after construction.
        this.data = data;
    }

    @Override
    public DialogStudioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_studio, parent, false);
        return new DialogStudioAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DialogStudioAdapter.ViewHolder holder, int position) {
        BaseDialogBean<Room> roomBaseBean = data.get(position);
        // Text comes from the wrapped original's getShowContent, not from the name passed to the
        // wrapper.
        holder.tvContent.setText(roomBaseBean.getT().getShowContent());

        if (roomBaseBean.isSelected()) {
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.orange));
            holder.imgCheckMark.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(com.zenmerix.amap.R.color.slate_grey));
            // INVISIBLE rather than GONE keeps the check mark's space, so text lines up across
            // selected and unselected rows.
            holder.imgCheckMark.setVisibility(View.INVISIBLE);
        }

        // The listener is replaced on every bind, so a recycled view reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> {
            // Selection is updated first. Then the click is forwarded with the original Room, and
            // finally the tap is recorded for analytics.
            resetSelected(position);
            itemClickInterface.itemClick(roomBaseBean.getT(), position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Both view fields are filled by ButterKnife.bind from ids in item_dialog_studio.
     */
    public class ViewHolder extends BaseDialogViewHolder {
        @BindView(com.zenmerix.amap.R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.img_check_mark)
        public ImageView imgCheckMark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
