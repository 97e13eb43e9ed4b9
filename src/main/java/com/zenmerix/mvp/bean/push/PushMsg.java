/*
 * Parses a push message's JSON text into six public string fields: topicId, msgType,
 * assistantDoctorId, jumpUrl, patientId and activityType.
 */
package com.zenmerix.mvp.bean.push;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMsg {
    /**
     * The fields start as empty strings and are public, so callers read and write them directly.
     */
    public String topicId = "";
    public String msgType = "";
    public String assistantDoctorId = "";
    public String jumpUrl = "";
    public String patientId = "";
    public String activityType = "";

    public PushMsg() {
    }

    /**
     * Fills this instance and returns it. Each key is read with optString, so a missing key sets
     * its field to "" instead of failing. For example, {"msgType":"1"} sets msgType to "1" and the
     * other five fields to "".
     */
    public PushMsg convert(String obj) {
        // Null or empty input returns a fresh PushMsg, not this. Malformed JSON leaves the fields
        // unchanged.
        if (TextUtils.isEmpty(obj)) return new PushMsg();
        try {
            JSONObject jsonObject = new JSONObject(obj);
            topicId = jsonObject.optString("topicId");
            msgType = jsonObject.optString("msgType");
            assistantDoctorId = jsonObject.optString("assistantDoctorId");
            jumpUrl = jsonObject.optString("jumpUrl");
            patientId = jsonObject.optString("patientId");
            activityType = jsonObject.optString("activityType");
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here, when the text is not a JSON object. The
            // exception is printed and the method still returns this.
            e.printStackTrace();
        }
        return this;
    }
}
