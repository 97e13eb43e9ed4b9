/*
 * Shows an incoming refund notice with the sender's avatar; tapping the block asks
 * ConsultIMActivity to open the refund screen for the id of the message most recently set.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.widget.LeftCircleImg;

public class LeftRefundViewHolder extends MessageViewHolder{

    private LeftCircleImg avatarImg;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.consult_im_left_refund, null);
        LinearLayout layoutRefund = (LinearLayout) view.findViewById(R.id.layout_left_refund);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);
        layoutRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity)context).gotoRefundActivity(msg.getMsgId());
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        // The message is stored directly so the click handler, which reads msg at tap time, always
        // uses the current message.
        this.msg = msg;
        showHeadData(avatarImg);
    }
}
