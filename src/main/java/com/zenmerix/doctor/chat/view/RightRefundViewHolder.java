/*
 * Shows a sent refund card with the sender's avatar. Tapping the card asks ConsultIMActivity to
 * open the refund screen for the bound message's id, which is read when the tap happens, so the
 * latest binding is always used.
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

public class RightRefundViewHolder extends MessageViewHolder {
    public ImageView headRight;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_refund, null);
        LinearLayout layoutRightRefund = view.findViewById(R.id.layout_right_refund);
        headRight = view.findViewById(R.id.head_right);

        layoutRightRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ConsultIMActivity) context).gotoRefundActivity(msg.getMsgId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        // Only stores the message and loads the avatar; the card itself has no text fields to
        // fill.
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headRight);
    }
}
