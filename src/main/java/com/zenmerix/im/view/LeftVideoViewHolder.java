/*
 * Shows a video call the other side started, as a card with its title and talk time. newView
 * inflates the layout once; setData fills it for each message bound. The loading and error marks
 * and the extra text view are hidden on every bind, since a call card has nothing to download or
 * show beyond its title and time.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.widget.LeftCircleImg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:对方发起的视频通话
 */
public class LeftVideoViewHolder extends MessageViewHolder {
    public LeftCircleImg avatarImg;
    public TextView titleView;
    public TextView contentView;
    public TextView txtView;
    public ImageView loadingView;
    public ImageView errorView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_left_video, null);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        txtView = (TextView) view.findViewById(R.id.tv_txt);
        loadingView = (ImageView) view.findViewById(R.id.img_loading);
        errorView = (ImageView) view.findViewById(R.id.img_error);
        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        showHeadData(avatarImg);
        // A call card has nothing to download.
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // As on the right side: msgDesc is the title and "talkTime" the duration.
        titleView.setText(msg.getMsgDesc());
        String clientMeta = msg.getClientMeta();
        // The content is cleared first so a reused view with no meta, or with malformed meta,
        // never keeps the last message's time.
        contentView.setText("");
        if (!TextUtils.isEmpty(clientMeta)) {
            try {
                // optString gives "" when "talkTime" is missing, so {"talkTime":"02:30"} shows
                // 共02:30 and {} shows 共 alone.
                contentView.setText("共" + new JSONObject(clientMeta).optString("talkTime"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This card never shows the extra text view.
        txtView.setVisibility(View.GONE);
    }
}
