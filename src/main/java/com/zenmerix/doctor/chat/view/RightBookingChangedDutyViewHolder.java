/*
 * Shows a duty-change booking notice as an outgoing bubble; tapping opens the booking detail page
 * in "change" mode for the message id saved when the holder was last bound.
 */
package com.zenmerix.doctor.chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

public class RightBookingChangedDutyViewHolder extends MessageViewHolder {
    public ImageView headImageView;
    /**
     * Captured per message in setData because the holder and its single click listener are reused
     * across messages.
     */
    public String messageId;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_change_duty, null);
        LinearLayout layout_right_duty_change = view.findViewById(R.id.layout_right_duty_change);
        layout_right_duty_change.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ConsultIMActivity activity = (ConsultIMActivity) context;
                activity.gotoBookingDetail(messageId, "change");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headImageView = view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        // Assigns msg directly rather than through super.setData, then loads the head image and
        // stores the id read on click.
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headImageView);
        messageId = msg.getMsgId();
    }

}
