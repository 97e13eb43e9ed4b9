/*
 * Renders an outgoing video-consultation card. newView inflates the layout and keeps its child
 * views in fields. setData fills in the avatar and then, through bindVideoInfo, the title and talk
 * time taken from the message's clientMeta JSON. The download callbacks are empty overrides, and
 * cardLayout and errorImage are looked up but never changed here.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.doctor.R;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class RightVideoViewHolder extends MessageViewHolder {

    public ImageView headImage;
    public TextView titleText;
    public ImageView typeIcon;
    public ImageView loadingImage;
    public TextView contentText;
    public RelativeLayout cardLayout;
    public TextView extraText;
    public ImageView errorImage;

    @Override
    public View newView(LayoutInflater inflater) {
        // 取得ui
        View view = inflater.inflate(R.layout.consult_im_right_video, null);
        typeIcon = view.findViewById(R.id.img_icon_type);
        loadingImage = view.findViewById(R.id.img_loading);
        cardLayout = view.findViewById(R.id.layout_card);
        headImage = view.findViewById(R.id.head_right);
        errorImage = view.findViewById(R.id.img_error);
        titleText = view.findViewById(R.id.tv_title);
        contentText = view.findViewById(R.id.tv_content);
        extraText = view.findViewById(R.id.tv_txt);

        return view;
    }

    @Override
    public void setData(Message msg) {
        // The base setData runs first; msg is then assigned here as well before the card is
        // filled.
        super.setData(msg);
        showHeadImg(msg.getHeadUrl(), headImage);
        this.msg = msg;
        bindVideoInfo(msg);
    }


    /**
     * Reads clientMeta, not getClientMetaNew as the other holders do. It acts only when that field
     * is non-empty and the message type is MsgCommunityVideo; other types leave the views
     * cleared.
     */
    public final void bindVideoInfo(Message msg) {
        String clientMeta = msg.getClientMeta();
        titleText.setText("");
        contentText.setText("");
        extraText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(clientMeta)) {
            String msgType = msg.getMsgType();
            switch (msgType) {
                case "MsgCommunityVideo":
                    try {
                        JSONObject jsonObject = new JSONObject(clientMeta);
                        String talkTime = jsonObject.optString("talkTime");
                        titleText.setText(msg.getMsgDesc());
                        // Prefixes talkTime with 共; a missing talkTime gives an empty string after
                        // the prefix.
                        contentText.setText("共" + talkTime);
                        // The extra text line is always hidden for this message type.
                        extraText.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void downFail() {

    }

    @Override
    public void waitForDownload() {

    }

    @Override
    public void afterDownload() {

    }
}
