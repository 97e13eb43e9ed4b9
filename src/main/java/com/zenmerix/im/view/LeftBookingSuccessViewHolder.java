/*
 * Shows a booking-success notice row; setData only stores the message and loads the left avatar
 * from leftHeadUrl into head_left.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.model.Message;

/**
 * 預約成功通知
 */
public class LeftBookingSuccessViewHolder extends MessageViewHolder {
    public ImageView headView;

    @Override
    public View newView(LayoutInflater inflater) {
        View relativeLayout = inflater.inflate(R.layout.consult_im_left_booking_success, null);
        headView = relativeLayout.findViewById(R.id.head_left);
        TextView bookingTime = relativeLayout.findViewById(R.id.tv_booking_time);

        return relativeLayout;
    }

    @Override
    public void setData(Message data) {
        // Stores the message and loads the avatar; no other view in the row is touched on bind.
        msg = data;
        showHeadImg(leftHeadUrl, headView);
    }
}
