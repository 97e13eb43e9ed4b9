/*
 * Renders an incoming card message with the sender's avatar, an icon, a title, a body text and an
 * optional link. newView inflates the card and attaches one click handler; setData then fills the
 * card from the message's JSON metadata and stores the link in the url field. Because the handler
 * reads msg and url at click time, a click always acts on the message most recently bound. A
 * refund-type message opens the refund screen by message id; any other type opens the stored link,
 * but only when it is non-empty.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LeftH5ViewHolder extends MessageViewHolder {
    private TextView contentView;
    private TextView titleView;
    private ImageView iconView;
    private LeftCircleImg avatarImg;
    private TextView serviceEndView;

    /**
     * Link parsed from the metadata in setData; it is null or empty when the message has none, and
     * then a click does nothing.
     */
    private String url;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_left_h5, null);
        RelativeLayout layoutCard = (RelativeLayout) view.findViewById(R.id.layout_card);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);
        contentView = (TextView)view.findViewById(R.id.tv_content);
        titleView = (TextView)view.findViewById(R.id.tv_title);
        iconView = (ImageView)view.findViewById(R.id.img_icon_type);
        serviceEndView = (TextView)view.findViewById(R.id.tv_service_end);
        layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refund branch ignores url entirely and passes only the message id, so refund
                // cards stay clickable even without metadata.
                switch (msg.getMsgType()) {
                    case "MsgRefund" :
                        ((ConsultIMActivity)context).gotoRefundActivity(msg.getMsgId());
                        break;
                    default:
                        if(!TextUtils.isEmpty(url)){
                            ((ConsultIMActivity)context).gotoHTML(url);
                        }
                        break;
                }
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;//消息
        showHeadData(avatarImg);
        this.msg =msg;
        try {
            // Cleared before parsing so a reused view never keeps the previous message's link when
            // the new one has no metadata or its JSON fails to parse.
            url = null;
            String clientMetaNew = msg.getClientMetaNew();

            if(!TextUtils.isEmpty(clientMetaNew)){//中间信息
                JSONObject clientMetaObject = new JSONObject(clientMetaNew);

                String iconUrl = clientMetaObject.optString("icon");
                String title = clientMetaObject.optString("title");
                String text = clientMetaObject.optString("text");
                // optString returns an empty string for a missing key, so a card without "url"
                // falls through the isEmpty guard in the click handler.
                url = clientMetaObject.optString("url");
                //加载图标；没有正文时让标题垂直居中
                ImgLoadUtil.loadNoDefault(context, iconUrl, iconView);
                // With no body text the title may wrap and is centred vertically in the card; with
                // body text it is kept to one line so both fit.
                if(text.isEmpty()) {
                    titleView.setSingleLine(false);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    titleView.setLayoutParams(layoutParams);
                } else {
                    titleView.setSingleLine(true);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    // A rule value of 0 removes the centring added for an earlier message, which
                    // is needed because the same layout params object survives view reuse.
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    titleView.setLayoutParams(layoutParams);
                }
                titleView.setText(title);
                contentView.setText(text);
            }
        } catch (JSONException e) {
            // On malformed JSON the title and body keep whatever the reused view showed before,
            // and url stays null.
            e.printStackTrace();
        }
        // Both branches hide the service-end label, so it is hidden for every message type.
        switch (msg.getMsgType()) {
            case "MsgRefund" :
                serviceEndView.setVisibility(View.GONE);
                break;
            default:
                serviceEndView.setVisibility(View.GONE);
                break;
        }
    }
}
