/*
 * Binds a generic inquiry card. setData first blanks the title, time and tip and hides the patient
 * line, then fills them from the JSON returned by getClientMetaNew, showing the patient line only
 * when a patient name is present. Tapping the card reads id and patientInfoSnapshotId at click
 * time from getClientMeta, a different field from the one displayed, and passes both to the
 * activity's inquiry page.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问诊卡片
 */

public class InquiryViewHolder extends MessageViewHolder {
    public TextView title;
    public TextView time;
    public TextView patientInfo;
    public TextView bottomTip;
    public View splitView;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_inquiry, null);
        title = view.findViewById(R.id.tv_card_title);
        time = view.findViewById(R.id.tv_card_time);
        patientInfo = view.findViewById(R.id.tv_patient_info);
        bottomTip = view.findViewById(R.id.tv_bottom_tip);
        splitView = view.findViewById(R.id.view_split_patient);
        LinearLayout layoutInquiry = view.findViewById(R.id.layout_inquiry);
        layoutInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConsultIMActivity)context).gotoInquiry(readId(),readPatientInfoSnapshotId());
            }
        });
        return view;
    }

    @Override
    public void setData(Message data) {
        // The views are cleared before parsing, so the early return and the exception path below
        // leave a blank card instead of the previous message's content.
        this.msg = data;
        title.setText("");
        time.setText("");
        bottomTip.setText("");
        patientInfo.setVisibility(View.GONE);
        splitView.setVisibility(View.GONE);
        try {
            String clientMeta = data.getClientMetaNew();
            // Empty meta returns after the views are cleared, so a reused row shows blank content.
            if (TextUtils.isEmpty(clientMeta)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(clientMeta);
            // optString yields an empty string for a missing key, so absent fields show as blank
            // text.
            String titleStr = jsonObject.optString("title");
            String patientNameValue = jsonObject.optString("patientName");
            String patientSexValue = jsonObject.optString("patientSex");
            String patientAgeValue = jsonObject.optString("patientAge");
            String timeDate = jsonObject.optString("dt");
            String tipText = jsonObject.optString("bottomText");

            title.setText(titleStr);
            time.setText(timeDate);
            bottomTip.setText(tipText);
            if (TextUtils.isEmpty(patientNameValue)) {
                patientInfo.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
            } else {
                patientInfo.setVisibility(View.VISIBLE);
                splitView.setVisibility(View.VISIBLE);
                // Fills the patientInfo string resource with name, sex and age, in that order.
                String patientInfoStr = String.format(context.getResources().getString(R.string.patientInfo),
                        patientNameValue, patientSexValue, patientAgeValue);
                patientInfo.setText(patientInfoStr);
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, so malformed JSON leaves every view
            // cleared.
            e.printStackTrace();
        }

    }

    /**
     * Returns "" when the client meta is empty or JsonUtil.parse yields null; otherwise returns
     * the id key, which is empty if absent.
     */
    public final String readId() {
        if (!TextUtils.isEmpty(msg.getClientMeta())) {
            JSONObject object = JsonUtil.parse(msg.getClientMeta());
            if (null == object) {
                return "";
            }
            return object.optString("id");
        }

        return "";
    }

    /**
     * Follows the same steps as readId but reads patientInfoSnapshotId.
     */
    public final String readPatientInfoSnapshotId() {
        if (!TextUtils.isEmpty(msg.getClientMeta())) {
            JSONObject object = JsonUtil.parse(msg.getClientMeta());
            if (null == object) {
                return "";
            }
            return object.optString("patientInfoSnapshotId");
        }

        return "";
    }

}
