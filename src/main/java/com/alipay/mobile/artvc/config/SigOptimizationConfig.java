/*
 * Signalling optimisations: delay heartbeats while other messages flow (heartBeatDelay), cut
 * redundant ICE candidates (candidateCut), and batch events (eventDelay). Each is a 0/1 flag in the
 * config JSON; all are off by default.
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class SigOptimizationConfig implements SubConfigInterface {
    public static final String alipayConfigKey = "MRTC_SigOptimization";

    public boolean heartBeatDelay = false;
    public boolean candidateCut = false;
    public boolean eventDelay = false;

    @Override
    public boolean parseConfig(String jsonStr) throws JSONException {
        JSONObject json = JSON.parseObject(jsonStr);
        if (json == null) {
            return false;
        }
        heartBeatDelay = json.getIntValue("heartBeatDelay") == 1;
        candidateCut = json.getIntValue("candidateCut") == 1;
        eventDelay = json.getIntValue("eventDelay") == 1;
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
        return "SigOptimizationConfig{heartBeatDelay=" + heartBeatDelay + ", candidateCut=" + candidateCut
                + ", eventDelay=" + eventDelay + '}';
    }
}
