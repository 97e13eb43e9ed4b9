/*
 * Renders a card message and sends taps on it to the hosting activity. newView inflates the
 * layout, caches the child views and wires a tap on the whole card to onCardClick. setData fills
 * those views from the message's new client meta JSON. A tap goes through handleFullFeedback,
 * which reads a second meta string through getExtra and passes the patient id, feedback URL and
 * feedback id to ConsultIMActivity.fullFeedback. newView must run before setData, which writes
 * into the cached views, and the context must be a ConsultIMActivity for a tap to be handled.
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

public class CommonCardViewHolder extends MessageViewHolder {
    /**
     * View fields are filled once by newView and rewritten by every setData while the holder is
     * reused for other messages.
     */
    public ImageView cardIcon;
    public TextView titleView;
    public TextView timeView;
    public TextView patientInfoView;
    public TextView bottomTipView;
    public LinearLayout cardLayout;

    /**
     * Public and not final, so a subclass can override it to route other card types; by default it
     * handles only the full-feedback case.
     */
    public void onCardClick() {
        //常规的通用卡片
        handleFullFeedback();
    }

    /**
     * Acts only for the "MsgFullFeedBack" type; any other type falls through the switch and the
     * tap does nothing. The message type must be non-null, because a switch on a String
     * dereferences it.
     */
    public final void handleFullFeedback() {
        final String type = msg.getMsgType();
        switch (type) {
            case "MsgFullFeedBack":
                // getExtra() returns three entries only when the client meta is non-empty and
                // parses as JSON; otherwise the array is empty and the tap does nothing.
                String[] extra = getExtra();
                if (extra.length < 3) {
                    break;
                }
                ((ConsultIMActivity) context).fullFeedback(extra[0], extra[1], extra[2]);
                break;
        }
    }

    /**
     * 解析自定义meta
     */
    public final String[] getExtra() {
        // Starting from an empty array means every path that does not reach a successful parse
        // returns a zero-length array, never null.
        String[] metaArray = {};
        try {
            String metaString = msg.getClientMeta();
            // The tap handler reads the plain client meta here, not the new client meta that
            // setData uses for display.
            if (!TextUtils.isEmpty(metaString)) {
                final String type = msg.getMsgType();
                switch (type) {
                    case "MsgFullFeedBack":
                        // optString gives "" for a missing key, so valid JSON with missing keys
                        // still yields three entries. For example, {"patientId":"7"} gives ["7",
                        // "", ""].
                        JSONObject json = new JSONObject(metaString);
                        String patientId = json.optString("patientId");
                        String feedbackUrl = json.optString("feedbackUrl");
                        String feedbackId = json.optString("feedbackId");
                        // The order is the contract with handleFullFeedback, which passes index 0,
                        // 1 and 2 to fullFeedback as patient id, URL and feedback id.
                        metaArray = new String[]{patientId, feedbackUrl, feedbackId};
                        break;
                }
            }
        } catch (JSONException e) {
            // Malformed meta is only logged, and the method returns the empty array set above.
            e.printStackTrace();
        }
        return metaArray;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_common_card, null);
        cardIcon = (ImageView) view.findViewById(R.id.img_icon);
        titleView = (TextView) view.findViewById(R.id.tv_card_title);
        timeView = (TextView) view.findViewById(R.id.tv_card_time);
        patientInfoView = (TextView) view.findViewById(R.id.tv_patient_info);
        bottomTipView = (TextView) view.findViewById(R.id.tv_bottom_tip);
        cardLayout = (LinearLayout) view.findViewById(R.id.layout_card);
        // The listener is attached once, at creation. It reads msg at tap time, so it always acts
        // on the message bound last.
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCardClick();
            }
        });
        return view;
    }

    @Override
    public void setData(Message message) {
        // Stored so that the tap path, which runs later through getExtra, sees this message rather
        // than one from an earlier bind.
        this.msg = message;
        // Every view is cleared first, so a reused holder shows nothing from its previous message
        // when the meta is empty or does not parse.
        cardIcon.setImageDrawable(null);
        titleView.setText("");
        timeView.setText("");
        bottomTipView.setText("");
        patientInfoView.setText("");
        try {
            JSONObject json;
            String clientMeta = message.getClientMetaNew();
            // An empty meta leaves every view cleared.
            if (!TextUtils.isEmpty(clientMeta)) {
                json = new JSONObject(clientMeta);
                String title = json.optString("title");
                String patientName = json.optString("patientName");
                String patientSex = json.optString("patientSex");
                String patientAge = json.optString("patientAge");
                String dt = json.optString("dt");
                String bottomTip = json.optString("bottomText");
                int iconResource;
                // Both branches pick the same drawable, so every message type gets the feedback
                // icon.
                final String type = message.getMsgType();
                switch (type) {
                    case "MsgFullFeedBack":
                        //常规的通用卡片
                        iconResource = R.drawable.icon_feedback;
                        break;
                    default:
                        iconResource = R.drawable.icon_feedback;
                        break;
                }
                cardIcon.setImageResource(iconResource);
                titleView.setText(title);
                timeView.setText(dt);
                bottomTipView.setText(bottomTip);
                // String.format fills the resource's placeholders with name, sex and age in that
                // order, so the resource must expect three arguments.
                String patientInfo = context.getResources().getString(R.string.patientInfo);
                patientInfoView.setText(String.format(patientInfo, patientName, patientSex, patientAge));
            }
        } catch (JSONException e) {
            // The constructor is the only call here that throws, so a parse failure leaves all
            // views as cleared above.
            e.printStackTrace();
        }
    }
}
