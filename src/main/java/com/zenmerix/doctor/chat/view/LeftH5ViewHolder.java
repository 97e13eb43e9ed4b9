/*
 * Renders an incoming card message whose tap target depends on the message type: a shared
 * location, a refund, a duty-info list or a generic web page. setData parses the message JSON and
 * stores in fields the values the click needs: longitude, latitude, organIds and url. The click
 * listener set up in newView reads those fields back together with msg. Every navigation casts the
 * context to ConsultIMActivity, so the holder must live in that activity.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class LeftH5ViewHolder extends MessageViewHolder {
    public TextView content;
    public TextView title;
    public ImageView typeIcon;
    public TextView serviceEnd;
    /**
     * Both coordinates start as empty strings and are assigned only in the MsgPoi branch of
     * setData.
     */
    public String longitude = "";
    public String latitude = "";
    public MemberInfoView memberInfo;
    public LeftCircleImg leftCircleImg;
    /**
     * Taken from clientMetaNew in the default branch of setData, and opened by the click's default
     * case when non-empty.
     */
    public String url;
    /**
     * Assigned only for MsgNoticeDutyInfoList messages.
     */
    public String organIds;

    @Override
    public View newView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.layout_left_h5, null);
        RelativeLayout theView = view.findViewById(R.id.layout_card);
        memberInfo = view.findViewById(R.id.mb_info);
        leftCircleImg = view.findViewById(R.id.img_left_circle);
        content = view.findViewById(R.id.tv_content);
        title = view.findViewById(R.id.tv_title);
        typeIcon = view.findViewById(R.id.img_icon_type);
        serviceEnd = view.findViewById(R.id.tv_service_end);
        theView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Dispatches on the type of the message bound at tap time, so the fields read
                // below must come from that same setData call.
                switch (msg.getMsgType()) {
                    case "MsgPoi":
                        final String shareMap = context.getResources().getString(R.string.SHARE_LOC_URL);
                        // The location link is the SHARE_LOC_URL resource followed by
                        // "longitude,latitude". For example, longitude "12.5" and latitude "45.0"
                        // append "12.5,45.0".
                        String uri = shareMap + longitude + "," + latitude;
                        ((ConsultIMActivity) context).gotoHTML(uri);
                        break;
                    // Refunds are opened by message id, so this case needs no JSON field.
                    case "MsgRefund":
                        ((ConsultIMActivity) context).gotoRefundActivity(msg.getMsgId());
                        break;

                    case "MsgNoticeDutyInfoList":
                        // An empty organIds means no navigation, though the tap is still tracked.
                        if (!TextUtils.isEmpty(organIds)) {
                            ((ConsultIMActivity) context).gotoAppointInfoActivity(organIds);
                        }
                        break;

                    default:
                        if (!TextUtils.isEmpty(url)) {
                            ((ConsultIMActivity) context).gotoHTML(url);
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        showHeadData(leftCircleImg);
        this.msg = msg;
        memberInfo.setInfo(memberInfo, msg);
        url = null;
        organIds = null;
        try {
            // MsgPoi and MsgSecretPresc read clientMeta, while every other type reads
            // clientMetaNew. The keys differ too: the secret prescription icon is taken from
            // "iconDoctor".
            switch (msg.getMsgType()) {
                case "MsgPoi":
                    String pClientMeta = msg.getClientMeta();
                    if (!TextUtils.isEmpty(pClientMeta)) {
                        JSONObject p = new JSONObject(pClientMeta);
                        String icon = p.optString("icon");
                        String title1 = p.optString("title");
                        String content1 = p.optString("content");
                        ImgLoadUtil.loadNoDefault(context, icon, typeIcon);
                        title.setText(title1);
                        content.setText(content1);
                        // Stored for the click handler, which joins them into the map link.
                        longitude = p.optString("longitude");
                        latitude = p.optString("latitude");
                    } else {
                        longitude = "";
                        latitude = "";
                        typeIcon.setImageDrawable(null);
                        title.setText("");
                        content.setText("");
                    }
                    break;

                case "MsgSecretPresc":
                    String clientMeta = msg.getClientMeta();
                    if (!TextUtils.isEmpty(clientMeta)) {
                        JSONObject json = new JSONObject(clientMeta);
                        String icon = json.optString("iconDoctor");
                        String titleStr = json.optString("title");
                        String contentStr = json.optString("content");
                        ImgLoadUtil.loadNoDefault(context, icon, typeIcon);
                        title.setText(titleStr);
                        content.setText(contentStr);
                    }
                    break;

                default:
                    String clientMeta1 = msg.getClientMetaNew();
                    if (!TextUtils.isEmpty(clientMeta1)) {
                        JSONObject json = new JSONObject(clientMeta1);
                        String icon = json.optString("icon");
                        String titleStr = json.optString("title");
                        // organIds is read only for duty-info notices; for other types the field
                        // keeps its existing value.
                        if (msg.getMsgType().equals("MsgNoticeDutyInfoList")) {
                            organIds = json.optString("organIds");
                        }
                        String contentStr = json.optString("text");
                        url = json.optString("url");
                        ImgLoadUtil.loadNoDefault(context, icon, typeIcon);
                        // When there is no body text, the title is allowed to wrap and is centred
                        // vertically, so the card shows the title alone.
                        if (contentStr.isEmpty()) {
                            title.setSingleLine(false);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
                            params.addRule(RelativeLayout.CENTER_VERTICAL);
                            title.setLayoutParams(params);
                        } else {
                            title.setSingleLine(true);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
                            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                            title.setLayoutParams(params);
                        }
                        title.setText(titleStr);
                        content.setText(contentStr);
                    }
                    break;
            }
        } catch (JSONException e) {
            // Malformed JSON abandons the fill after the views already set, leaving the rest as
            // they were, and serviceEnd is still hidden below.
            e.printStackTrace();
        }
        // serviceEnd is hidden for every message type in this holder.
        serviceEnd.setVisibility(View.GONE);
    }
}
