/*
 * Stand-in for mPaaS logging's Behavor record (com.alipay.mobile.common.logging.api.behavor), not
 * served by the registry: the fields and extension parameters of one behaviour record.
 */
package com.alipay.mobile.common.logging.api.behavor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a record's fields and extension parameters in two insertion-ordered maps; a repeated key
 * overwrites, getExtParams returns the live map, and toString prints both.
 */
public class Behavor {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, String> extParams = new LinkedHashMap<>();

    public void setAppID(String appId) {
        fields.put("appId", appId);
    }

    public void setBehaviourPro(String behaviourPro) {
        fields.put("behaviourPro", behaviourPro);
    }

    public void setLoggerLevel(int level) {
        fields.put("loggerLevel", String.valueOf(level));
    }

    public void setUserCaseID(String userCaseId) {
        fields.put("userCaseId", userCaseId);
    }

    public void setSeedID(String seedId) {
        fields.put("seedId", seedId);
    }

    public void setParam1(String param) {
        fields.put("param1", param);
    }

    public void setParam2(String param) {
        fields.put("param2", param);
    }

    public void setParam3(String param) {
        fields.put("param3", param);
    }

    public void addExtParam(String key, String value) {
        extParams.put(key, value);
    }

    public Map<String, String> getExtParams() {
        return extParams;
    }

    @Override
    public String toString() {
        return fields + " " + extParams;
    }
}
