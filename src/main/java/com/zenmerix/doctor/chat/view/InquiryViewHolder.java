/*
 * Renders an inquiry card in the consult chat and opens the inquiry form when the card is tapped.
 * newView inflates the layout and caches its views. setData fills them from the message's
 * clientMetaNew JSON. The click handler instead reads the inquiry id and snapshot id from the
 * separate clientMeta JSON, through getInquiryId and getSnapshotId. The context is cast to
 * ConsultIMActivity, so the holder must be created inside that activity.
 */
package com.zenmerix.doctor.chat.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.JsonUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class InquiryViewHolder extends MessageViewHolder {
    public TextView cardTitle;
    public TextView cardTime;
    public TextView patientInfo;
    public TextView bottomTip;
    public View splitView;

    @Override
    public View newView(LayoutInflater layoutInflater) {
        view = layoutInflater.inflate(R.layout.layout_inquiry, null);
        cardTitle = view.findViewById(R.id.tv_card_title);
        cardTime = view.findViewById(R.id.tv_card_time);
        patientInfo = view.findViewById(R.id.tv_patient_info);
        bottomTip = view.findViewById(R.id.tv_bottom_tip);
        splitView = view.findViewById(R.id.view_split_patient);
        LinearLayout layoutInfo = view.findViewById(R.id.layout_inquiry);
        // The listener reads msg when the card is tapped, not when the view is inflated, so it
        // always acts on the message that setData bound last.
        layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ((ConsultIMActivity) context).gotoInquiry(getInquiryId(),getSnapshotId(),"fillUpInquiry");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return view;
    }

    /**
     * Parses clientMeta afresh on every call and returns "" when the text is empty or
     * JsonUtil.parse yields null. optString also gives "" when the "id" key is absent, so callers
     * get a string in every case.
     */
    public final String getInquiryId() {
        if (!TextUtils.isEmpty(msg.getClientMeta())) {
            JSONObject json = JsonUtil.parse(msg.getClientMeta());
            if (json == null) {
                return "";
            }
            return json.optString("id");
        }
        return "";
    }
    /**
     * Follows the same parse-and-fallback path as getInquiryId, but reads "patientInfoSnapshotId".
     */
    public final String getSnapshotId() {
        if (!TextUtils.isEmpty(msg.getClientMeta())) {
            JSONObject json = JsonUtil.parse(msg.getClientMeta());
            if (json == null) {
                return "";
            }
            return json.optString("patientInfoSnapshotId");
        }
        return "";
    }
    @Override
    public void setData(Message msg) {
        this.msg = msg;
        cardTitle.setText("");
        cardTime.setText("");
        bottomTip.setText("");
        patientInfo.setVisibility(View.GONE);
        splitView.setVisibility(View.GONE);
        try {
            // The displayed fields come from clientMetaNew, while the ids come from clientMeta.
            // When clientMetaNew is empty or fails to parse, the views stay cleared.
            String clientMetaNew = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(clientMetaNew)) {
                JSONObject json = new JSONObject(clientMetaNew);
                String title = json.optString("title");
                String name = json.optString("patientName");
                String sex = json.optString("patientSex");
                String age = json.optString("patientAge");
                String dateTime = json.optString("dt");
                String bottom = json.optString("bottomText");
                cardTitle.setText(title);
                cardTime.setText(dateTime);
                bottomTip.setText(bottom);
                // Only the name decides whether the patient line and its divider are shown. Sex
                // and age may be empty and are still formatted, so name "A", sex "" and age "30"
                // still produce a visible line.
                if(TextUtils.isEmpty(name)){
                    patientInfo.setVisibility(View.GONE);
                    splitView.setVisibility(View.GONE);
                }else{
                    patientInfo.setVisibility(View.VISIBLE);
                    splitView.setVisibility(View.VISIBLE);
                    patientInfo.setText(String.format(context.getResources().getString(R.string.patientInfo),name,sex,age));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
