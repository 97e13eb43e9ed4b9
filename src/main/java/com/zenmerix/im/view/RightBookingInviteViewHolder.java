/*
 * Shows a right-side booking invitation; tapping it calls gotoBooking with no arguments, so
 * setData keeps no per-message state beyond msg and the avatar.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

public class RightBookingInviteViewHolder extends MessageViewHolder {
    ImageView headImage;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_booking_invite, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_right_booking_invite);
        // Unlike the other booking bubbles, the tap passes no message id.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity) context).gotoBooking();
            }
        });
        headImage = (ImageView) view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        // Assigns msg directly without calling super.setData.
        this.msg = msg;
        showHeadImg(rightHeadUrl,headImage);
    }
}
