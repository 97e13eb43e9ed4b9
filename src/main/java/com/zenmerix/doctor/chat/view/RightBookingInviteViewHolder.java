/*
 * Shows an outgoing booking invitation; tapping the card asks the hosting ConsultIMActivity to
 * open booking without any per-message data, so setData only stores the message and shows the head
 * image.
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

public class RightBookingInviteViewHolder extends MessageViewHolder {
    public ImageView headImageView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_booking_invite, null);
        LinearLayout layout_right_booking_invite = view.findViewById(R.id.layout_right_booking_invite);
        layout_right_booking_invite.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // context must be a ConsultIMActivity; the cast fails for any other context.
                ConsultIMActivity activity = (ConsultIMActivity) context;
                activity.gotoBooking();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headImageView = view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        // msg is kept for the base class; the click handler itself never reads it.
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headImageView);
    }

}
