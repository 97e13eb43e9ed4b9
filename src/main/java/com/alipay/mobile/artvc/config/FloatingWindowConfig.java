/*
 * Holds per-business floating-window switches parsed from a FloatingWindowConfig array and answers
 * lookups by business and sub-business. parseConfig rebuilds the list, and getParams picks an
 * entry, falling back to a default entry and then to a switched-off instance. It is not fed from
 * the room, so ConfigManager requests its key from the Config source.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.log.Log;

import java.util.ArrayList;
import java.util.List;

public class FloatingWindowConfig implements SubConfigInterface {
    public static final String alipayConfigKey = "FloatingWindowConfig";
    private static final String TAG = "FloatingWindowConfig";
    private List<FloatingWindowConfigParams> paramsList = new ArrayList<>();

    @Override
    public boolean parseConfig(String configs) {
        try {
            JSONObject jsonObject = JSON.parseObject(configs);
            JSONArray jsonArray = jsonObject.getJSONArray("FloatingWindowConfig");
            paramsList.clear();

            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                FloatingWindowConfigParams params = new FloatingWindowConfigParams();
                params.bizName = jo.getString("bizName");
                params.subBiz = jo.getString("subbiz");
                // floatingWindow is true only when the value is 1; a missing value counts as 0.
                params.floatingWindow = jo.getIntValue("floatingWindow") == 1;
                paramsList.add(params);
            }

            Log.I(TAG, "parseConfig, result = " + toString());
            return true;
        } catch (Exception e) {
            Log.E(TAG, "parseConfig failed, " + e.getMessage());
        }

        return false;
    }

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    /**
     * bizName matches by substring, so an entry with bizName "a,b" matches "b". Within a matching
     * bizName, subBiz matches by substring, when both are null, or when the entry's subBiz is
     * MRTC_FW_ALL. The first match in list order wins. Otherwise the MRTC_FW_Default pair is used.
     * If there is none, or after a logged exception, a new instance with floatingWindow false is
     * returned, so the result is never null.
     */
    public FloatingWindowConfigParams getParams(String bizName, String subBiz) {
        Log.D(TAG, "FloatingWindowConfigParams bizName=" + bizName + " subBiz=" + subBiz);
        FloatingWindowConfigParams floatingWindowConfigParams = null;

        try {
            for (FloatingWindowConfigParams params : paramsList) {
                if ((params.bizName == null && bizName == null) || (params.bizName != null && bizName != null && params.bizName.contains(bizName))) {
                    if ((params.subBiz == null && subBiz == null) || (params.subBiz != null && subBiz != null && params.subBiz.contains(subBiz)) || "MRTC_FW_ALL".equalsIgnoreCase(params.subBiz)) {
                        floatingWindowConfigParams = params;
                        break;
                    }
                }
            }

            if (floatingWindowConfigParams == null) {
                for (FloatingWindowConfigParams params : paramsList) {
                    if ("MRTC_FW_Default".equalsIgnoreCase(params.bizName) && "MRTC_FW_Default".equalsIgnoreCase(params.subBiz)) {
                        floatingWindowConfigParams = params;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.E(TAG, "getParams failed, " + e.getMessage());
        }

        if (floatingWindowConfigParams == null) {
            floatingWindowConfigParams = new FloatingWindowConfigParams();
        }

        return floatingWindowConfigParams;
    }

    @Override
    public boolean updateFromRoom() {
        return false;
    }

    @Override
    public String toString() {
        return "FloatingWindowConfig{" +
                "paramsList=" + paramsList +
                '}';
    }

    public static class FloatingWindowConfigParams {
        public String bizName;
        public String subBiz;
        public boolean floatingWindow = false;

        @Override
        public String toString() {
            return "FloatingWindowConfig{" +
                    "bizName='" + bizName + '\'' +
                    ", subBiz='" + subBiz + '\'' +
                    ", floatingWindow=" + floatingWindow +
                    '}';
        }
    }
}
