/*
 * The codec parameters a room sends: the JSON array arrives through the room payload (never from
 * the config source) and is kept in roomResponse for the encoder negotiation.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;

public class CodecExperiments implements SubConfigInterface {
    public static final String alipayConfigKey = "MRTC_CodecExperiments";

    public JSONArray roomResponse;

    @Override
    public boolean parseConfig(String jsonStr) throws JSONException {
        roomResponse = JSON.parseArray(jsonStr);
        return roomResponse != null;
    }

    @Override
    public boolean updateFromRoom() {
        return true;
    }

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public String toString() {
        return "CodecExperiments{roomResponse=" + roomResponse + '}';
    }
}
