/*
 * Renders a card message sent by the local user. It fills an icon, title and text from the
 * message's JSON metadata and routes taps on the card to screens of the hosting ConsultIMActivity.
 * newView must run first, since setData and onClick use the views and listener it wires up.
 * setData picks the metadata source and keys by message type, and it stores longitude, latitude
 * and organIds, which onClick later reads for the same type. A pop menu bound to the card reports
 * its choice through popClick, where only the revoke option acts.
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
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义H5消息view右侧holder
 */
public class RightH5ViewHolder extends MessageViewHolder implements View.OnClickListener, PopMenuUtil.PopClickListener {
    public ImageView headImage;

    public RelativeLayout cardLayout;
    public ImageView typeIcon;
    public TextView titleView;
    public TextView contentView;
    public TextView serviceEndView;
    /**
     * Filled only from MsgPoi metadata in setData and joined into the map link in onClick; both
     * start as empty strings, so a POI message without metadata links with an empty coordinate
     * pair.
     */
    public String longitude = "";
    public String latitude = "";
    /**
     * Set only for MsgNoticeDutyInfoList from the organIds key; it stays null until then, and
     * onClick skips navigation while it is null or empty.
     */
    public String organIds;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_right_h5, null);
        cardLayout = view.findViewById(R.id.layout_card);
        headImage = (ImageView) view.findViewById(R.id.head_right);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        typeIcon = (ImageView) view.findViewById(R.id.img_icon_type);
        serviceEndView = (TextView) view.findViewById(R.id.tv_service_end);
        // The holder itself handles card taps, dispatching on message type in onClick.
        cardLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void setData(Message message) {
        showHeadImg(message.getHeadUrl(), headImage);
        // msg is stored before parsing so onClick and popClick see this message even when the
        // metadata fails to parse.
        this.msg = message;
        // A recycled card drops the revoke menu bound for the message it showed before.
        cardLayout.setOnLongClickListener(null);
        try {
            // MsgPoi and MsgSecretPresc read getClientMeta with their own keys (content for the
            // body, iconDoctor for the prescription icon), while every other type reads
            // getClientMetaNew with text as the body key.
            switch (message.getMsgType()) {
                case "MsgPoi":
                    String metaPoi = message.getClientMeta();
                    if (!TextUtils.isEmpty(metaPoi)) {
                        // Malformed JSON throws here and jumps to the catch, leaving the views as
                        // they were; optString returns an empty string for missing keys, so absent
                        // fields blank the views.
                        JSONObject jsonObjectPoi = new JSONObject(metaPoi);
                        String icon = jsonObjectPoi.optString("icon");
                        String title = jsonObjectPoi.optString("title");
                        String text = jsonObjectPoi.optString("content");
                        ImgLoadUtil.loadNoDefault(context, icon, typeIcon);
                        titleView.setText(title);
                        contentView.setText(text);
                        longitude = jsonObjectPoi.optString("longitude");
                        latitude = jsonObjectPoi.optString("latitude");
                    } else {
                        longitude = "";
                        latitude = "";
                        typeIcon.setImageDrawable(null);
                        titleView.setText("");
                        contentView.setText("");
                    }
                    // The revoke menu is bound for POI messages whether or not metadata was
                    // present.
                    new PopMenuUtil(context, "revoke", this)
                            .bindAnchorView(cardLayout);
                    break;
                case "MsgSecretPresc":
                    String metaPresc = message.getClientMeta();
                    if (!TextUtils.isEmpty(metaPresc)) {
                        JSONObject jsonObjectPresc = new JSONObject(metaPresc);
                        String icon = jsonObjectPresc.optString("iconDoctor");
                        String title = jsonObjectPresc.optString("title");
                        String text = jsonObjectPresc.optString("content");
                        ImgLoadUtil.loadNoDefault(context, icon, typeIcon);
                        titleView.setText(title);
                        contentView.setText(text);
                    }
                    new PopMenuUtil(context, "revoke", this)
                            .bindAnchorView(cardLayout);
                    break;
                default:
                    organIds = null;
                    String meta = message.getClientMetaNew();
                    if (!TextUtils.isEmpty(meta)) {
                        JSONObject jsonObject = new JSONObject(meta);
                        String icon = jsonObject.optString("icon");
                        String title = jsonObject.optString("title");
                        String text = jsonObject.optString("text");
                        ImgLoadUtil.loadNoDefault(context, icon, typeIcon);
                        titleView.setText(title);
                        contentView.setText(text);
                        if (message.getMsgType().equals("MsgNoticeDutyInfoList")) {
                            organIds = jsonObject.optString("organIds");
                        }
                        // Recall is opt-in for these types: the revoke menu is attached only when
                        // canRecall is true, and it defaults to false when the key is missing;
                        // with empty metadata no menu is bound at all.
                        if (jsonObject.optBoolean("canRecall", false)) {
                            new PopMenuUtil(context, "revoke", this)
                                    .bindAnchorView(cardLayout);
                        }
                    }
                    break;
            }

        } catch (JSONException e) {
            // Parse errors are only logged, so binding continues past the try.
            e.printStackTrace();
        }

        // Runs after the try so the service-end label is hidden for every type, including failed
        // parses.
        serviceEndView.setVisibility(View.GONE);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // msg comes from setData, and context must be a ConsultIMActivity or the casts below
        // throw.
        switch (msg.getMsgType()) {
            case "MsgPoi":
                // Example: with longitude "116.4" and latitude "39.9", the link is the
                // SHARE_LOC_URL string followed by "116.4,39.9".
                String loc = context.getResources().getString(R.string.SHARE_LOC_URL)
                        + longitude
                        + "," + latitude;
                ((ConsultIMActivity) context).gotoHTML(loc);
                break;
            case "MsgNoticeDutyInfoList":
                if (!TextUtils.isEmpty(organIds)) {
                    ((ConsultIMActivity) context).gotoAppointInfoActivity(organIds);
                }
                break;
            // MsgRefund ignores metadata and passes only the message id.
            case "MsgRefund":
                ((ConsultIMActivity) context).gotoRefundActivity(msg.getMsgId());
                break;
            default:
                // Other types open the url key from getClientMetaNew; nothing happens when the
                // metadata or the url is missing or empty.
                String meta = msg.getClientMetaNew();
                if (!TextUtils.isEmpty(meta)) {
                    try {
                        JSONObject jsonObject = new JSONObject(meta);
                        String url = jsonObject.optString("url");
                        if (!TextUtils.isEmpty(url)) {
                            ((ConsultIMActivity) context).gotoHTML(url);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // Reported for every branch, including taps that navigate nowhere.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void popClick(View v) {
        // The tapped menu item carries its PopMenuBean as the view tag; only the revoke option
        // acts, passing the whole message to the activity.
        PopMenuBean bean = (PopMenuBean) v.getTag();
        switch (bean.getOptionId()) {
            case "revoke":
                ((ConsultIMActivity) context).gotoRevoke(msg);
                break;
            default:
                break;
        }
    }
}
