/*
 * Video encoder/decoder settings, fetched under its own config key. The parsed JSON object is kept as it came.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class VideoEncodeDecodeConfigs implements SubConfigInterface {
    public static final String alipayConfigKey = "MRTC_VideoEncodeDecode";

    /**
     * Starts as an empty object, so toString prints "VideoEncodeDecodeConfigs{}" before any
     * successful parse.
     */
    private JSONObject values = new JSONObject();

    @Override
    public boolean parseConfig(String jsonStr) throws JSONException {
        // A null parse result leaves the previous object in place and returns false; otherwise the
        // new object replaces it whole, with no merging of keys.
        JSONObject json = JSON.parseObject(jsonStr);
        if (json == null) {
            return false;
        }
        values = json;
        return true;
    }

    @Override
    public boolean updateFromRoom() {
        return false;
    }

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public String toString() {
        // The class name is followed directly by the JSON text, e.g.
        // VideoEncodeDecodeConfigs{"a":1}.
        return "VideoEncodeDecodeConfigs" + values;
    }
}
