/*
 * Shows a sent "reset inquiry" notice whose only data is the sender's avatar, loaded in setData
 * from the message's head URL.
 */
package com.zenmerix.doctor.chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenmerix.doctor.R;
import com.zenmerix.im.model.Message;

public class RightResetInquiryViewHolder extends MessageViewHolder {
    public ImageView headRight;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_reset_inquiry, null);
        headRight = view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        showHeadImg(msg.getHeadUrl(), headRight);
    }
}
