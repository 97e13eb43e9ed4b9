package com.zenmerix.mvp.bean.push;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMsg {
    public String topicId = "";

    public PushMsg() {
    }

    public PushMsg convert(String obj) {
        // Null or empty input returns a fresh PushMsg, not this. Malformed JSON leaves topicId
        // unchanged.
        if (TextUtils.isEmpty(obj)) return new PushMsg();
        try {
            JSONObject jsonObject = new JSONObject(obj);
            // optString gives "" when topicId is absent.
            topicId = jsonObject.optString("topicId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
