/*
 * Binds an inquiry message onto a card showing patient, symptom, optional time and address rows,
 * and an optional view button. The bottom label and tag are chosen from the order type in
 * clientMeta. All other content comes from a separate clientMetaNew payload. The two payloads are
 * parsed independently, so either can fail without blocking the other. A tap on the button sends
 * the bubble URL, tagged with from=msgCard, to the hosting ConsultIMActivity.
 */
package com.zenmerix.doctor.chat.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.utils.AgeUtil;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonInquiryViewHolder extends MessageViewHolder {
    public TextView viewInquiryButton;
    public TextView bottomTipView;
    public TextView bottomLeftView;
    public TextView patientInfoView;
    public TextView cardTimeView;
    public TextView cardTitleView;
    public ImageView iconView;
    public ImageView tagView;
    public TextView timeTipView;
    public TextView addrTipView;
    public RelativeLayout timeLayout;
    public RelativeLayout addrLayout;
    private Drawable defaultTagDrawable;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_common_inquiry, null);
        viewInquiryButton = view.findViewById(R.id.tv_view_inquiry);
        bottomTipView = view.findViewById(R.id.tv_bottom_tip);
        bottomLeftView = view.findViewById(R.id.tv_bottom_left);
        patientInfoView = view.findViewById(R.id.tv_patient_info);
        cardTimeView = view.findViewById(R.id.tv_card_time);
        cardTitleView = view.findViewById(R.id.tv_card_title);
        iconView = view.findViewById(R.id.img_icon);
        tagView = view.findViewById(R.id.img_tag);
        defaultTagDrawable = tagView.getDrawable();

        timeTipView = view.findViewById(R.id.tv_time_tip);
        addrTipView = view.findViewById(R.id.tv_addr_tip);

        timeLayout = view.findViewById(R.id.layout_time);
        addrLayout = view.findViewById(R.id.layout_addr);

        return view;
    }

    @Override
    public void setData(Message msg) {
        this.msg = msg;
        String clientMetaNew = msg.getClientMetaNew();
        String clientMeta = msg.getClientMeta();
        JSONObject obj = null;
        JSONObject metaObj;

        // 底部类型
        try {
            // A parse failure here only leaves the bottom label and tag unchanged; the
            // clientMetaNew part below still runs.
            metaObj = new JSONObject(clientMeta);
        } catch (JSONException e) {
            e.printStackTrace();
            metaObj = null;
        }
        if (metaObj != null) {
            String orderType = metaObj.optString("orderTypeNew");

            // A missing orderTypeNew reads as an empty string and falls to the default label. Only
            // "meet" sets the blue tag, so other types show the layout's default tag.
            tagView.setImageDrawable(defaultTagDrawable);
            switch (orderType) {
                case "meet": // 面诊
                    tagView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_blue));
                    bottomLeftView.setText("自述");
                    break;
                case "baiduCharge": // 百度问诊
                    bottomLeftView.setText("问题");
                    break;
                case "consultation":
                    bottomLeftView.setText("主诉");
                    break;
                default:
                    bottomLeftView.setText("自述");
                    break;
            }
        }

        // With no clientMetaNew, the card content below is cleared, so a recycled card shows
        // nothing of the previous message.
        if (!TextUtils.isEmpty(clientMetaNew)) {
            try {
                obj = new JSONObject(clientMetaNew);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A malformed payload returns here, after pointing the click listener at this
            // message.
            if (obj == null) {
                viewInquiryButton.setOnClickListener(v -> onInquiryClick(msg, v));
                return;
            }

            String icon = obj.optString("icon");
            String title = obj.optString("title");
            String patientName = obj.optString("patientName");
            String patientSex = obj.optString("patientSex");
            String patientAge = obj.optString("patientAge");
            String symptom = obj.optString("symptom");
            String dt = obj.optString("dt");
            String buttonText = obj.optString("buttonText");

            String timeTip = obj.optString("time");
            String addrTip = obj.optString("address");

            ImgLoadUtil.loadDefaultSquare(context, icon, iconView);

            if (!TextUtils.isEmpty(buttonText)) {
                viewInquiryButton.setText(buttonText);
                viewInquiryButton.setVisibility(View.VISIBLE);
            } else {
                viewInquiryButton.setVisibility(View.GONE);
            }
            bottomTipView.setText(symptom);

            // Age passes through AgeUtil.convertAge before display; for "Li" and "男" the text
            // reads "Li（男 " + converted age + "）", brackets always present.
            patientInfoView.setText(patientName + "（" + patientSex + " " + AgeUtil.convertAge(patientAge) + "）");
            cardTimeView.setText(dt);
            cardTitleView.setText(title);

            // Time and address rows are hidden entirely when their value is empty, rather than
            // shown blank.
            if (!TextUtils.isEmpty(timeTip)) {
                timeLayout.setVisibility(View.VISIBLE);
                timeTipView.setText(timeTip);
            } else {
                timeLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(addrTip)) {
                addrLayout.setVisibility(View.VISIBLE);
                addrTipView.setText(addrTip);
            } else {
                addrLayout.setVisibility(View.GONE);
            }
        } else {
            ImgLoadUtil.loadDefaultSquare(context, "", iconView);
            viewInquiryButton.setVisibility(View.GONE);
            bottomTipView.setText("");
            patientInfoView.setText("");
            cardTimeView.setText("");
            cardTitleView.setText("");
            timeLayout.setVisibility(View.GONE);
            addrLayout.setVisibility(View.GONE);
        }

        // Reassigned on every successful bind, so the lambda always points at the current message.
        viewInquiryButton.setOnClickListener(v -> onInquiryClick(msg, v));
    }

    @SensorsDataInstrumented
    private void onInquiryClick(Message msg, View v) {
        String bubbleUrl = msg.getBubbleUrl();
        if (!TextUtils.isEmpty(bubbleUrl)) {
            ConsultIMActivity chatActivity = (ConsultIMActivity) context;
            // from=msgCard is appended with the right separator: "page?id=1" becomes
            // "page?id=1&from=msgCard", and "page" becomes "page?from=msgCard". context must be a
            // ConsultIMActivity or the cast throws.
            chatActivity.gotoInquiry(bubbleUrl.concat(bubbleUrl.contains("?") ? "&from=msgCard" : "?from=msgCard"));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
