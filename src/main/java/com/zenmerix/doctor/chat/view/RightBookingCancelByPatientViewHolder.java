/*
 * Shows a patient-cancelled booking notice on the right with the sender's head image; a tap on the
 * card opens booking detail in "cancel" mode for the last bound message id.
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

public class RightBookingCancelByPatientViewHolder extends MessageViewHolder {
    public ImageView headImageView;
    /**
     * Written by setData and read at click time; it is null until a message is bound, so a tap
     * before binding passes null.
     */
    public String messageId;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_booking_cancel_patient, null);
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
        // Keeps the message without calling the base setData, then refreshes the head image and
        // the id the click handler uses.
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headImageView);
        messageId = msg.getMsgId();
    }

}
