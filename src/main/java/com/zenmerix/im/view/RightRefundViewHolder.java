/*
 * Shows an outgoing refund message with the sender's avatar; tapping the card asks
 * ConsultIMActivity to open the refund screen for the message's id. The click reads the msg field
 * at tap time, so a reused row acts on whichever message setData bound last.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

/**
 * 右边退款点击
 */
public class RightRefundViewHolder extends MessageViewHolder{
    public ImageView headRightView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_refund, null);
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.layout_right_refund);
        headRightView = (ImageView) view.findViewById(R.id.head_right);
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity)context).gotoRefundActivity(msg.getMsgId());
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        // Only stores the message and loads the avatar; the base setData is not called here.
        this.msg = msg;
        showHeadImg(rightHeadUrl, headRightView);
    }
}
