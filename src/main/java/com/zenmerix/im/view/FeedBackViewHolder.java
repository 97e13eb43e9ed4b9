/*
 * Shows a consultation satisfaction-feedback message as a card and starts the full feedback flow
 * when the card is tapped. newView inflates the card and wires its click. setData stores the
 * message and fills the title, time, bottom tip and patient line from the message's clientMetaNew
 * JSON. A tap reads the message's clientMeta JSON through parseFeedbackParams and passes three
 * values to the hosting ConsultIMActivity. setData must run before any tap, because the click
 * handler reads the message it stores.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 咨询满意度评价
 */
public class FeedBackViewHolder extends MessageViewHolder {

    public ImageView imgIcon;
    public TextView tvCardTitle;
    public TextView tvCardTime;
    public TextView tvPatientInfo;
    public TextView tvBottomTip;

    public LinearLayout layoutCard;

    /**
     * 处理卡片点击
     */
    public final void handleFeedbackClick() {
        // A null message type would make this string switch throw NullPointerException. Only
        // MsgFullFeedBack is handled.
        String msgType = msg.getMsgType();
        switch (msgType) {
            case "MsgFullFeedBack":
                String[] feedbackParams = parseFeedbackParams();
                // 参数解析失败时不处理
                if (feedbackParams.length < 3) {
                    break;
                }
                ((ConsultIMActivity) context).fullFeedback(feedbackParams[0], feedbackParams[1],
                        feedbackParams[2]);
                break;
            default:
                break;
        }
    }

    /**
     * 解析参数
     */
    public final String[] parseFeedbackParams() {
        // Starts empty so every path that does not build the three values returns a zero-length
        // array.
        String[] params = {};
        try {
            String clientMeta = msg.getClientMeta();
            if (!TextUtils.isEmpty(clientMeta)) {
                String msgType = msg.getMsgType();
                switch (msgType) {
                    case "MsgFullFeedBack":
                        JSONObject jsonMeta = new JSONObject(clientMeta);
                        // optString returns an empty string for a missing key, so any parsed
                        // object gives three entries. They come in the order patientId,
                        // feedbackUrl, feedbackId, matching the arguments of fullFeedback.
                        params = new String[]{jsonMeta.optString("patientId"),
                                jsonMeta.optString("feedbackUrl"),
                                jsonMeta.optString("feedbackId")};
                        // 满意度评价
                        break;
                    default:
                        // 其他
                        break;

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own layout params are ignored. The view is kept
        // in the inherited view field and returned.
        view = inflater.inflate(R.layout.layout_feed_back, null);
        imgIcon = view.findViewById(R.id.img_icon);
        tvCardTitle = view.findViewById(R.id.tv_card_title);
        tvCardTime = view.findViewById(R.id.tv_card_time);
        tvPatientInfo = view.findViewById(R.id.tv_patient_info);
        tvBottomTip = view.findViewById(R.id.tv_bottom_tip);
        layoutCard = view.findViewById(R.id.layout_card);

        // Only the card container responds to taps.
        layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                handleFeedbackClick();
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        // Stored first, so later card taps read this message even if the parsing below fails.
        this.msg = msg;

        try {
            String clientMetaNew = this.msg.getClientMetaNew();
            // When the metadata is empty, or the JSON fails to parse, the views keep whatever they
            // showed before.
            if (!TextUtils.isEmpty(clientMetaNew)) {
                JSONObject jsonMeta = new JSONObject(clientMetaNew);
                String title = jsonMeta.optString("title");
                String patientName = jsonMeta.optString("patientName");
                String patientSex = jsonMeta.optString("patientSex");
                String patientAge = jsonMeta.optString("patientAge");
                String dt = jsonMeta.optString("dt");

                String bottomText = jsonMeta.optString("bottomText");

                int iconResId = 0;
                String msgType = this.msg.getMsgType();
                // Both branches pick the same icon, so the message type does not change what is
                // shown.
                switch (msgType) {
                    case "MsgFullFeedBack":
                        // 满意度评价
                        iconResId = R.drawable.icon_feedback;
                        break;
                    default:
                        iconResId = R.drawable.icon_feedback;
                        // 其他
                        break;

                }
                // 显示内容;
                imgIcon.setImageResource(iconResId);
                tvCardTitle.setText(title);
                tvCardTime.setText(dt);
                tvBottomTip.setText(bottomText);
                // The patientInfo string is a format pattern, filled with name, sex and age in
                // that order.
                String strPatientInfo = context.getResources().getString(R.string.patientInfo);
                tvPatientInfo.setText(
                        String.format(strPatientInfo, patientName, patientSex, patientAge));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point that runs the same handler as a card tap.
     */
    public static void onCardClick(FeedBackViewHolder viewHolder) {
        viewHolder.handleFeedbackClick();
    }
}
