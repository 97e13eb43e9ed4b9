package com.zenmerix.doctor.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of iFlytek speech recognition results.
 */
public class JsonParser {

    /**
     * The recognised text of one dictation (iat) result: for each word slot in "ws", the first
     * candidate's "w", joined. E.g. {"ws":[{"cw":[{"w":"当归"}]},{"cw":[{"w":"10克"}]}]} gives
     * "当归10克". A result that cannot be read gives what was read up to there.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject result = new JSONObject(json);
            JSONArray words = result.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                if (candidates.length() > 0) {
                    ret.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
