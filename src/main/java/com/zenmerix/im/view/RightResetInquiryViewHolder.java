/*
 * Shows an outgoing re-inquiry message: the layout is inflated once, each bind only stores the
 * message and loads the right-side avatar, and no taps are handled.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenmerix.im.R;
import com.zenmerix.im.model.Message;

/**
 * @Description:   消息：重新问诊 - 右
 */
public class RightResetInquiryViewHolder extends MessageViewHolder {
    public ImageView headRightView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_reset_inquiry, null);
        headRightView = (ImageView) view.findViewById(R.id.head_right);
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        showHeadImg(rightHeadUrl, headRightView);
    }


}
