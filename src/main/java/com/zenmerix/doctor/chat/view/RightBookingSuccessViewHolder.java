/*
 * Shows a booking-success notice on the right, with the appointment time parsed from the message's
 * client meta JSON; tapping opens the booking detail in "success" mode for the message id stored
 * by setData.
 */
package com.zenmerix.doctor.chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class RightBookingSuccessViewHolder extends MessageViewHolder {
    public ImageView headImageView;
    public TextView bookingTimeView;
    /**
     * Refreshed on every setData so the shared click listener targets the current message.
     */
    public String messageId;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_booking_success, null);
        LinearLayout layout_right_booking_success = view.findViewById(R.id.layout_right_booking_success);
        bookingTimeView = view.findViewById(R.id.tv_booking_time);
        layout_right_booking_success.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ConsultIMActivity activity = (ConsultIMActivity) context;
                activity.gotoBookingDetail(messageId, "success");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        headImageView = view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headImageView);
        String clientMeta = msg.getClientMeta();
        try {
            // Client meta must be a JSON object; if parsing fails the exception is only printed,
            // the previous text stays on the reused view, and messageId is still updated below.
            JSONObject metaObject = new JSONObject(clientMeta);
            // optString returns an empty string when "time" is absent, so the label then ends
            // right after the colon.
            String time = metaObject.optString("time");
            bookingTimeView.setText("成功预约线下面诊时间：" + time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        messageId = msg.getMsgId();
    }


}
