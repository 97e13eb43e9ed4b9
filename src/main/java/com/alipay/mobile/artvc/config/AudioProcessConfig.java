/*
 * Holds a single audio-processing switch for AI noise suppression. The constructor turns it on,
 * and parseConfig then overwrites it from a JSON config, where only the integer 1 keeps it on.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class AudioProcessConfig implements SubConfigInterface {
    public static final String alipayConfigKey = "MRTC_AudioProcessing";
    public boolean enableAINoiseSuppression = false;

    public AudioProcessConfig() {
        enableAINoiseSuppression = true;
    }

    @Override
    public boolean parseConfig(String config) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(config);
        // getIntValue reads a missing key as 0, so a config without enableAINoiseSuppression turns
        // suppression off despite the constructor default.
        enableAINoiseSuppression = (jsonObject.getIntValue("enableAINoiseSuppression") == 1) ? true : false;
        return true;
    }

    @Override
    public String toString() {
        return "AudioProcessConfig{" +
                "enableAINoiseSuppression=" + enableAINoiseSuppression +
                '}';
    }

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public boolean updateFromRoom() {
        return true;
    }
}
