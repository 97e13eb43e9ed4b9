/*
 * Shows an incoming upgrade notice as a card with the left-side avatar; tapping the card asks
 * ConsultIMActivity to open the upgrade flow. setData runs the base binding and then loads the
 * avatar from the left head URL.
 */
package com.zenmerix.im.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

/**
 * @Description: 升级消息 - 左
 */
public class UpdateViewHolder extends MessageViewHolder {
    public ImageView headLeftView;

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        showHeadImg(leftHeadUrl, headLeftView);
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = LayoutInflater.from(context).inflate(R.layout.consult_im_left_update, null);
        RelativeLayout cardLayout = (RelativeLayout) view.findViewById(R.id.layout_card);

        headLeftView = (ImageView) view.findViewById(R.id.head_left);
        // The click does not read the bound message, so every upgrade row leads to the same
        // action.
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ConsultIMActivity) context).gotoUpdate();
            }
        });
        return view;
    }

}
