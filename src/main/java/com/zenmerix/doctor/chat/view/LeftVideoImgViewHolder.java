/*
 * Shows a video the patient sent as a chat bubble with a frame, a play mark and an optional
 * length. newView finds the views once and sets one tap listener. setData fills them each time the
 * holder is bound. The base setData has to run first, because it stores msg, which showHeadData
 * and the listener read. The tap passes the message's description to the hosting ConsultIMActivity
 * to play.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.basemodule.utils.ImgLoadUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:患者发来的视频: a frame of the video with a play mark and its length; a tap plays it.
 */
public class LeftVideoImgViewHolder extends MessageViewHolder {
    public LeftCircleImg avatarImg;
    public MemberInfoView memberInfo;
    public ImageView captureView;
    public TextView minView;

    @Override
    public View newView(LayoutInflater inflater) {
        // Inflated without a parent, so the root layout params in the layout file are not applied
        // here.
        View view = inflater.inflate(R.layout.consult_im_left_video_img, null);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);
        memberInfo = (MemberInfoView) view.findViewById(R.id.mb_info);
        captureView = (ImageView) view.findViewById(R.id.img_capture);
        minView = (TextView) view.findViewById(R.id.tv_min);
        // The listener is set only once. It reads the msg field when the bubble is tapped, so it
        // always plays the message the holder was last bound to.
        view.findViewById(R.id.layout_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description holds the video's URL, as for the other media messages.
                ((ConsultIMActivity) context).showVideo(msg.getMsgDesc());
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        // Stores msg and checks the media download before any of the fields below are filled.
        super.setData(msg);
        showHeadData(avatarImg);
        memberInfo.setInfo(memberInfo, msg);
        // The frame is loaded from the same description URL the tap plays.
        ImgLoadUtil.loadDefaultSquare(context, msg.getMsgDesc(), captureView);
        String duration = "";
        // For clientMeta {"duration":"00:15"} the label shows "00:15". A missing key gives ""
        // through optString, and bad JSON is logged and leaves "". Either way the label is then
        // hidden.
        if (!TextUtils.isEmpty(msg.getClientMeta())) {
            try {
                duration = new JSONObject(msg.getClientMeta()).optString("duration");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        minView.setText(duration);
        minView.setVisibility(TextUtils.isEmpty(duration) ? View.GONE : View.VISIBLE);
    }
}
