/*
 * Sub-config, fed from room data, that flattens a JSON object into a field-trial string;
 * ConfigManager also uses its key to merge mock overrides key by key.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.Set;

public class FieldTrialExperiments implements SubConfigInterface {

    public static final String alipayConfigKey = "WebRTC-FieldTrial";

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public boolean updateFromRoom() {
        return true;
    }

    private String fieldTrailStr = "";

    public String getFieldTrials(){
        return fieldTrailStr;
    }

    @Override
    public boolean parseConfig(String jsonStr) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(jsonStr);

        fieldTrailStr = "";
        Set<String> keys = jsonObject.keySet();

        for(String key:keys){
            fieldTrailStr = fieldTrailStr + key + "/" + jsonObject.getString(key) + "/";
        }

        return true;
    }

    @Override
    public String toString() {
        return alipayConfigKey + ":" + fieldTrailStr;
    }
}
