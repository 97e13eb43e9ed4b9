/*
 * Shows a doctor-cancelled booking notice as an outgoing bubble with the sender's head image;
 * tapping opens the booking detail page in "cancel" mode for the message id captured in setData.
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

public class RightBookingCancelByDoctorViewHolder extends MessageViewHolder {
    public ImageView headImageView;
    /**
     * Written in setData and read by the click listener, so the click always targets the message
     * last bound to this reused holder.
     */
    public String messageId;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_booking_cancel_doctor, null);
        LinearLayout layout_right_booking_cancel = view.findViewById(R.id.layout_right_booking_cancel);
        headImageView = view.findViewById(R.id.head_right);
        layout_right_booking_cancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ConsultIMActivity activity = (ConsultIMActivity) context;
                activity.gotoBookingDetail(messageId, "cancel");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        // Stores the message directly instead of calling super.setData; only the head image and id
        // are refreshed.
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headImageView);
        messageId = msg.getMsgId();
    }

}
