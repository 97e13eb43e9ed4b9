/*
 * Shows an outgoing video-call message with the right-side avatar and a card whose title, length
 * and footer come from the message. setData runs the base binding, loads the avatar, stores the
 * message and then rewrites the card through updateVideoMeta. The download hooks are overridden
 * with empty bodies, so download progress leaves this card unchanged.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:视频消息
 */
public class RightVideoViewHolder extends MessageViewHolder {
    public ImageView headRightView;

    public TextView titleView;
    public TextView contentView;
    public TextView txtView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_video, null);
        ImageView iconTypeView = (ImageView) view.findViewById(R.id.img_icon_type);
        ImageView loadingView = (ImageView) view.findViewById(R.id.img_loading);
        RelativeLayout cardLayout = (RelativeLayout) view.findViewById(R.id.layout_card);
        headRightView = (ImageView) view.findViewById(R.id.head_right);
        ImageView errorView = (ImageView) view.findViewById(R.id.img_error);

        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        txtView = (TextView) view.findViewById(R.id.tv_txt);
        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        showHeadImg(rightHeadUrl, headRightView);

        this.msg = msg;
        updateVideoMeta(msg);
    }

    public final void updateVideoMeta(Message msg) {
        String clientMeta = msg.getClientMeta();
        // Cleared, with the footer shown, before parsing, so a reused row never keeps text from
        // the previous message; with empty metadata, another type or bad JSON the card ends up
        // blank with the footer visible.
        titleView.setText("");
        contentView.setText("");
        txtView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(clientMeta)) {
            switch (msg.getMsgType()) {
                case "MsgCommunityVideo":
                    try {
                        // For MsgCommunityVideo the talkTime field becomes the length, e.g.
                        // {"talkTime":"05:12"} shows 共05:12, and the footer is hidden because the
                        // description moves into the title.
                        final JSONObject extraJson = new JSONObject(clientMeta);
                        String timeCost = extraJson.optString("talkTime");
                        titleView.setText(msg.getMsgDesc());
                        contentView.setText("共" + timeCost);
                        txtView.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void waitForDownload() {
    }

    @Override
    public void afterDownload() {
    }

    @Override
    public void downFail() {
    }
}
