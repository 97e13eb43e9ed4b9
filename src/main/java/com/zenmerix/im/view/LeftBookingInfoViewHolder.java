/*
 * Shows a booking-information notice row whose only bound content is the left avatar, loaded from
 * leftHeadUrl into head_left.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenmerix.im.R;
import com.zenmerix.im.model.Message;

/**
 * 预约信息提示
 */
public class LeftBookingInfoViewHolder extends MessageViewHolder {
    public ImageView headView;

    @Override
    public View newView(LayoutInflater inflater) {
        View relativeLayout = inflater.inflate(R.layout.consult_im_left_booking_info, null);
        headView = relativeLayout.findViewById(R.id.head_left);
        return relativeLayout;
    }

    @Override
    public void setData(Message data) {
        // Only the message and the avatar are bound; the rest of the row comes fixed from its
        // layout.
        msg = data;
        showHeadImg(leftHeadUrl, headView);
    }
}
