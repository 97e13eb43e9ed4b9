/*
 * Binds an inquiry card for a chat message. The plain client meta picks the label next to the
 * symptom from its order type, and the new client meta supplies the icon, title, patient line,
 * symptom, time and button text. The action button opens the message's bubble URL through
 * ConsultIMActivity.gotoInquiry. Its listener is rebound on each setData, so it refers to the
 * message bound last. newView must run first, because setData writes into the views it caches.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.util.AgeUtil;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonInquiryViewHolder extends MessageViewHolder {
    public TextView actionButton;
    public TextView symptomView;//症状
    public TextView typeView;
    public TextView patientInfoView;
    public TextView timeView;
    public TextView titleView;
    public ImageView iconView;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_common_inquiry, null);
        actionButton = (TextView) view.findViewById(R.id.tv_view_inquiry);
        symptomView = (TextView) view.findViewById(R.id.tv_bottom_tip);
        typeView = (TextView) view.findViewById(R.id.tv_bottom_left);
        patientInfoView = (TextView) view.findViewById(R.id.tv_patient_info);
        timeView = (TextView) view.findViewById(R.id.tv_card_time);
        titleView = (TextView) view.findViewById(R.id.tv_card_title);
        iconView = (ImageView) view.findViewById(R.id.img_icon);
        return view;
    }

    /**
     * An empty or null bubble URL makes the tap do nothing; otherwise the context must be a
     * ConsultIMActivity.
     */
    private void onInquiryClick(Message message, View v) {
        String url = message.getBubbleUrl();
        if (!TextUtils.isEmpty(url)) {
            ((ConsultIMActivity) context).gotoInquiry(url);
        }
    }

    @Override
    public void setData(Message message) {
        this.msg = message;
        String clientMeta = message.getClientMetaNew();

        String detailMeta = message.getClientMeta();
        JSONObject detailObject = null;
        try {
            detailObject = new JSONObject(detailMeta);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the plain meta does not parse, typeView keeps whatever label the previous bind set.
        if (detailObject != null) {
            String type = detailObject.optString("orderTypeNew");
            // The first case shows 问题 and "consultation" shows 主诉. Anything else, including a
            // missing key, which optString reads as "", shows 自述.
            switch (type) {
                case "baiduCharge":
                    typeView.setText("问题");
                    break;
                case "consultation":
                    typeView.setText("主诉");
                    break;
                default:
                    typeView.setText("自述");
                    break;
            }
        }

        // The label above and the fields below come from two separate meta strings, so either can
        // be present without the other.
        if (!TextUtils.isEmpty(clientMeta)) {
            JSONObject json = null;
            try {
                json = new JSONObject(clientMeta);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Besides returning early, unparseable new meta leaves the icon, texts and button
            // visibility as the previous bind set them.
            if (json == null) {
                // On unparseable meta, the method returns here, after pointing the click listener
                // at this message.
                actionButton.setOnClickListener(v -> onInquiryClick(message, v));
                return;
            }
            String icon = json.optString("icon");
            String title = json.optString("title");
            String patientName = json.optString("patientName");
            String patientSex = json.optString("patientSex");
            String patientAge = json.optString("patientAge");
            String symptom = json.optString("symptom");
            String dt = json.optString("dt");
            String buttonText = json.optString("buttonText");

            ImgLoadUtil.loadDefaultSquare(context, icon, iconView);
            // The button is shown only when the meta gives it a label; otherwise it is removed
            // from the layout with GONE.
            if (!TextUtils.isEmpty(buttonText)) {
                actionButton.setText(buttonText);
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.GONE);
            }
            symptomView.setText(symptom);
            // Built by concatenation with full-width parentheses, with the age passed through
            // AgeUtil.convertAge first. A name, "男" and an age become name（男 converted-age）.
            patientInfoView.setText(patientName + "（" + patientSex + " " + AgeUtil.convertAge(patientAge) + "）");
            timeView.setText(dt);
            titleView.setText(title);

        } else {
            // With no new meta, the icon loader gets an empty address, the button is hidden and
            // every text is blanked, so a reused holder shows nothing from its previous message.
            ImgLoadUtil.loadDefaultSquare(context, "", iconView);
            actionButton.setVisibility(View.GONE);
            symptomView.setText("");
            patientInfoView.setText("");
            timeView.setText("");
            titleView.setText("");
        }
        // Rebound on each bind so that the lambda captures this message and not the one from an
        // earlier bind.
        actionButton.setOnClickListener(v -> onInquiryClick(message, v));
    }
}
