/*
 * Shows an incoming inquiry card; a tap opens the inquiry screen for the id found in the message's
 * client metadata. When no id is found, it uses the message id instead.
 */
package com.evrovan.zhongyibang.consultim.view;

import android.view.LayoutInflater;
import android.view.View;

import com.evrovan.zhongyibang.consultim.R;
import com.evrovan.zhongyibang.consultim.activity.ConsultIMActivity;
import com.evrovan.zhongyibang.consultim.model.Message;
import com.evrovan.zhongyibang.consultim.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LeftInquiryViewHolder extends MessageViewHolder {
    @Override
    public void setData(Message msg) {
        this.msg = msg;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_left_inquiry, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsultIMActivity activity = (ConsultIMActivity) context;
                // Resolved on each click from the currently bound message.
                String inquiryId = getInquiryId();
                if (inquiryId == null) {
                    inquiryId = msg.getMsgId();
                }
                activity.gotoInquiry(inquiryId);
            }
        });
        return view;
    }

    /**
     * Returns null when clientMeta is empty, when JsonUtil.parse returns null, or when the id key
     * is missing (the JSONException is only printed); the caller then uses the message id.
     */
    private String getInquiryId() {
        String inquiryId = null;
        if (msg.getClientMeta().length() != 0) {
            JSONObject object = JsonUtil.parse(msg.getClientMeta());
            if (object != null) {
                try {
                    inquiryId = object.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return inquiryId;
    }
}
