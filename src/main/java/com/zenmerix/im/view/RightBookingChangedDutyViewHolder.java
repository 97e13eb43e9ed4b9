/*
 * Shows a right-side notice that a duty was changed; tapping it opens the booking detail with kind
 * "change" for the message id saved by setData.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

public class RightBookingChangedDutyViewHolder extends MessageViewHolder {

    private ImageView headImage;

    /**
     * Updated on every bind, so a reused view opens the current message rather than an earlier
     * one.
     */
    private String msgId;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_change_duty, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_right_duty_change);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity) context).gotoBookingDetail(msgId, "change");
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

        this.msgId = msg.getMsgId();
    }
}
