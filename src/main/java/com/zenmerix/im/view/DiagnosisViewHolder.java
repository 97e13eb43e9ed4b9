/*
 * Renders a diagnosis card from the message's new client meta and hands user actions to
 * ConsultIMActivity. setData fills the texts, then picks the icon and the selected state of the
 * whole card from the meta's tag. For any tag other than "recall", setData also asks the activity
 * for the diagnosis status with false. A tap on a local message asks for the status again with
 * true; for other messages it opens the diagnosis by message id, order id and bubble URL. A long
 * press on a non-local card asks the activity to recall it. msg and isLocal are inherited fields.
 * newView must run first, because the listeners and setSelectedRecursive need cardLayout.
 */
package com.zenmerix.im.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 诊断消息类型
 */

public class DiagnosisViewHolder extends MessageViewHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView timeView;
    public TextView patientInfoView;
    public TextView diagnosisView;
    public TextView bottomTipView;
    public LinearLayout cardLayout;
    /**
     * Holds the tag parsed by the latest successful bind, "" when the key is missing. An empty
     * meta leaves the previous value in place.
     */
    public String tag;

    /**
     * The listener reads msg and isLocal when tapped, so it acts on whatever message was bound
     * last.
     */
    private void onDiagnosisClick(View v) {
        if (isLocal) {
            ((ConsultIMActivity) context).getDiagnosisStatus(msg, true);
        } else {
            ((ConsultIMActivity) context).gotoDiagnosis(msg.getMsgId(), msg.getOrderId(), msg.getBubbleUrl());
        }
    }

    /**
     * Returns true in both branches, so the long press is always consumed. A local card simply
     * ignores it.
     */
    private boolean onDiagnosisLongClick(View v) {
        if (isLocal) {
            return true;
        } else {
            ((ConsultIMActivity) context).recallDiagnosis(msg);
            return true;
        }
    }

    /**
     * Sets the flag on the view and on every descendant, so state-based drawables anywhere inside
     * the card switch together. The recursion goes as deep as the layout is nested.
     */
    public final void setSelectedRecursive(View view, boolean isSelected) {
        view.setSelected(isSelected);

        if (!(view instanceof ViewGroup))
            return;

        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // A child ViewGroup is handled by the recursive call, which also sets the flag on the
            // child itself at the top of the method.
            if (child instanceof ViewGroup)
                setSelectedRecursive(child, isSelected);
            else
                child.setSelected(isSelected);
        }
    }

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_diagnosis, null);
        iconView = (ImageView) view.findViewById(R.id.img_icon);
        ImageView tagIcon = (ImageView) view.findViewById(R.id.img_tag);
        titleView = (TextView) view.findViewById(R.id.tv_card_title);
        timeView = (TextView) view.findViewById(R.id.tv_card_time);
        patientInfoView = (TextView) view.findViewById(R.id.tv_patient_info);
        diagnosisView = (TextView) view.findViewById(R.id.tv_diagnosis);
        bottomTipView = (TextView) view.findViewById(R.id.tv_bottom_tip);
        cardLayout = (LinearLayout) view.findViewById(R.id.layout_diagnosis);
        // Listeners are attached once, at creation, and read the current msg when fired.
        cardLayout.setOnClickListener(v -> onDiagnosisClick(v));
        cardLayout.setOnLongClickListener(v -> onDiagnosisLongClick(v));
        return view;
    }

    @Override
    public void setData(Message message) {
        this.msg = message;
        try {
            JSONObject json;
            String clientMeta = message.getClientMetaNew();
            // An empty meta changes nothing, so the views keep the previous bind's content.
            if (!TextUtils.isEmpty(clientMeta)) {
                json = new JSONObject(clientMeta);
                String title = json.optString("title");
                // optString never returns null, so the switch below is safe to run and a missing
                // tag takes the default branch.
                tag = json.optString("tag");
                String patientName = json.optString("patientName");
                String patientSex = json.optString("patientSex");
                String patientAge = json.optString("patientAge");
                String diagnosis = json.optString("diagnosis");
                String dt = json.optString("dt");
                String bottomTip = json.optString("bottomText");
                titleView.setText(title);
                timeView.setText(dt);
                bottomTipView.setText(bottomTip);
                String diagnosisInfo = context.getResources().getString(R.string.diagnosisInfo);
                // The diagnosis is formatted into a string resource with one placeholder, and the
                // patient line into one with three (name, sex, age).
                diagnosisView.setText(String.format(diagnosisInfo, diagnosis));
                String patientInfo = context.getResources().getString(R.string.patientInfo);
                patientInfoView.setText(String.format(patientInfo, patientName, patientSex, patientAge));

                int iconResource;
                // Example: tag "bought" sets the bought icon and marks the card selected. Tag
                // "recall" sets the revoke icon, marks every view in the card unselected and,
                // through the check below, skips the status request.
                switch (tag) {
                    case "unbuy":
                        // 未购买
                        iconResource = R.drawable.icon_diagnosis;
                        setSelectedRecursive(cardLayout, true);
                        break;
                    case "bought":
                        // 已购买
                        iconResource = R.drawable.icon_diagnosis_bought;
                        setSelectedRecursive(cardLayout, true);
                        break;
                    case "recall":
                        // 已撤回
                        iconResource = R.drawable.icon_diagnosis_revoke;
                        setSelectedRecursive(cardLayout, false);
                        break;
                    default:
                        iconResource = R.drawable.icon_diagnosis;
                        setSelectedRecursive(cardLayout, true);
                        break;
                }

                iconView.setImageResource(iconResource);
                // The status request runs on every bind of a card that is not recalled, with
                // false; a tap on a local card repeats it with true.
                if (!tag.equals("recall")) {
                    ((ConsultIMActivity) context).getDiagnosisStatus(message, false);
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, so a parse failure happens before any
            // view is written, and the card keeps its previous content.
            e.printStackTrace();
        }
    }
}
