/*
 * Shows a patient feedback card and, when tapped, hands the feedback's patient id, URL and id to
 * the activity. setData fills the title, time, tip and a formatted patient line from the new-style
 * metadata. The click path parses the older client meta separately through parseFeedbackMeta. Only
 * messages of type MsgFullFeedBack respond to the tap.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价卡片
 */
public class FeedBackViewHolder extends MessageViewHolder {

    public TextView titleView, timeView, patientInfoView, bottomTipView;
    public LinearLayout cardLayout;
    public ImageView iconView;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_feed_back, null);
        iconView = view.findViewById(R.id.img_icon);
        titleView = view.findViewById(R.id.tv_card_title);
        timeView = view.findViewById(R.id.tv_card_time);
        patientInfoView = view.findViewById(R.id.tv_patient_info);
        bottomTipView = view.findViewById(R.id.tv_bottom_tip);
        cardLayout = view.findViewById(R.id.layout_card);

        // The anonymous listener goes through the static handleClick to onFullFeedback and then
        // records the click for analytics.
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                handleClick(FeedBackViewHolder.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    public static void handleClick(FeedBackViewHolder feedBackViewHolder) {
        feedBackViewHolder.onFullFeedback();
    }

    public final void onFullFeedback() {
        // Other message types fall through the switch, so the tap does nothing for them.
        switch (msg.getMsgType()) {
            case "MsgFullFeedBack":
                // The array order is patientId, feedbackUrl, feedbackId, which matches the
                // argument order of fullFeedback.
                final String[] patientIdAndScoreUrl = parseFeedbackMeta();
                if (patientIdAndScoreUrl.length < 3) {
                    break;
                }
                ((ConsultIMActivity) context).fullFeedback(patientIdAndScoreUrl[0], patientIdAndScoreUrl[1], patientIdAndScoreUrl[2]);
                break;
        }
    }

    /**
     *
     * @return 0 patientId, 1 feedbackUrl, 2 feedbackId
     */
    public final String[] parseFeedbackMeta() {
        // Starts as a zero-length array, which is returned unchanged when the meta is empty, the
        // type differs or parsing fails. Otherwise the result holds three strings, with missing
        // keys given as empty.
        String[] patientIdAndScoreUrl = new String[0];
        try {
            // Reads getClientMeta, not the getClientMetaNew that setData uses.
            final String clientMeta = msg.getClientMeta();

            if (!TextUtils.isEmpty(clientMeta)) {
                switch (msg.getMsgType()) {
                    case "MsgFullFeedBack":
                        JSONObject o = new JSONObject(clientMeta);
                        patientIdAndScoreUrl = new String[]{o.optString("patientId"), o.optString("feedbackUrl"), o.optString("feedbackId")};
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return patientIdAndScoreUrl;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        try {
            String clientMeta = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(clientMeta)) {
                JSONObject clientMetaJson = new JSONObject(clientMeta);
                String title = clientMetaJson.optString("title");
                String patientName = clientMetaJson.optString("patientName");
                String patientSex = clientMetaJson.optString("patientSex");
                String patientAge = clientMetaJson.optString("patientAge");
                String dt = clientMetaJson.optString("dt");
                String bottomText = clientMetaJson.optString("bottomText");

                // Every path ends with icon_feedback, because the switch names only the
                // MsgFullFeedBack case.
                int iconRes = R.drawable.icon_feedback;
                switch (msg.getMsgType()){
                    case "MsgFullFeedBack":
                        iconRes = R.drawable.icon_feedback;
                        break;
                }
                iconView.setImageResource(iconRes);
                titleView.setText(title);
                timeView.setText(dt);
                bottomTipView.setText(bottomText);
                // The patient line always uses the patientInfo format with name, sex and age; no
                // replacement text is read here.
                patientInfoView.setText(String.format(context.getResources().getString(R.string.patientInfo), patientName, patientSex, patientAge));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
