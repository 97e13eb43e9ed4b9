/*
 * Keeps a list of per-business parameter entries, each with an enable flag and a beauty level,
 * parsed from a JSON array. getParams hands back the entry matching a business and sub-business
 * name. parseConfig replaces the list on each call. getParams scans the list, falls back to an
 * entry whose two names are both MRTC_Blox_Default, and otherwise returns a fresh instance, so
 * callers never receive null.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utils.ToolSet;

import java.util.ArrayList;
import java.util.List;

public class BloxExperiment implements SubConfigInterface {
    private static final String TAG = "BloxExperiment";
    public static final String alipayConfigKey = "MRTC_BloxExperiment";

    /**
     * A fresh instance is disabled with beauty level 0.0, and getParams returns one when nothing
     * in the list matches.
     */
    public static class BloxExperimentParams {
        public String bizName;
        public String subBiz;
        public boolean enable = false;
        public float beautyLevel = 0.0f;
        @Override
        public String toString() {
            return "BloxExperimentParams{" +
                    "bizName='" + bizName + '\'' +
                    ", subBiz='" + subBiz + '\'' +
                    ", enable=" + enable +
                    ", beautyLevel=" + beautyLevel +
                    '}';
        }
    }
    private List<BloxExperimentParams> paramsList = new ArrayList<>();

    private static boolean isClassPresent() {
        return ToolSet.isClassPresent("com.alipay.android.phone.blox.framework.Graph") &&
                ToolSet.isClassPresent("com.ant.phone.xmedia.api.utils.OtherUtils");
    }

    public BloxExperimentParams getParams(String bizName, String subBiz) {
        BloxExperimentParams out = null;
        try {
            for (BloxExperimentParams param : paramsList) {
                // An entry is skipped unless both names are null or the entry's bizName contains
                // the query as a substring. For example, entry "live,meeting" matches query
                // "meeting", while a null entry name never matches a non-null query and vice
                // versa.
                if ((param.bizName != null || bizName != null) && (param.bizName == null || bizName == null || !param.bizName.contains(bizName))) {
                    continue;
                }
                if ((param.subBiz != null || subBiz != null) && (param.subBiz == null || subBiz == null || !param.subBiz.contains(subBiz))) {
                    continue;
                }
                out = param;
                break;
            }
            // This fallback compares the entry's names against MRTC_Blox_Default, so an entry with
            // a null bizName or subBiz is skipped here. The catch below logs any failure, and the
            // method returns a fresh default.
            if (out == null) {
                for (BloxExperimentParams param : paramsList) {
                    if (!"MRTC_Blox_Default".equalsIgnoreCase(param.bizName) || !"MRTC_Blox_Default".equalsIgnoreCase(param.subBiz)) {
                        continue;
                    }
                    out = param;
                    break;
                }
            }
        } catch (Exception e) {
            Log.E(TAG, "getParams failed, " + e.getMessage());
        }
        return out == null ? new BloxExperimentParams() : out;
    }

    @Override
    public boolean parseConfig(String config) {
        try {
            JSONObject jsonObject = JSON.parseObject(config);
            // The config is expected to be an object that wraps the array under the same key as
            // alipayConfigKey. If parsing fails before the clear below, the old list is kept; a
            // failure after it leaves the list partly filled.
            JSONArray jsonArray = jsonObject.getJSONArray(alipayConfigKey);
            paramsList.clear();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject currentObj = jsonArray.getJSONObject(i);
                BloxExperimentParams params = new BloxExperimentParams();
                params.bizName = currentObj.getString("bizName");
                // The JSON key here is lowercase "subbiz", unlike the field name.
                params.subBiz = currentObj.getString("subbiz");
                params.enable = currentObj.getIntValue("enable") == 1;
                // getFloatValue turns a missing beautyLevel into 0.0, and only an integer enable
                // of 1 turns the entry on.
                params.beautyLevel = currentObj.getFloatValue("beautyLevel");
                paramsList.add(params);
            }
            Log.I(TAG, "parseConfig, result = " + toString());
        } catch (Exception e) {
            Log.E(TAG, "parseConfig failed, " + e.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "BloxExperiment{" +
                "paramsList=" + paramsList +
                '}';
    }

    @Override
    public String getAlipayConfigKey() {
        return alipayConfigKey;
    }

    @Override
    public boolean updateFromRoom() {
        return false;
    }
}
