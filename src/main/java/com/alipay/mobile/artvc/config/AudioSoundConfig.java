/*
 * Low-volume detection for the local microphone: when enabled, a sound volume below lowSoundValue
 * that lasts each further lowSoundDurationMs is reported as "sound low".
 */
package com.alipay.mobile.artvc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class AudioSoundConfig implements SubConfigInterface {
    public static final String alipayConfigKey = "MRTC_AudioSoundConfig";

    /**
     * Off until a config sets "enable" to the number 1.
     */
    public boolean enable = false;
    /**
     * Volumes below this threshold count as low; a config can replace the default of 10.
     */
    public int lowSoundValue = 10;
    /**
     * How long the volume must stay low, in milliseconds; 5000 is five seconds.
     */
    public long lowSoundDurationMs = 5000;

    @Override
    public boolean parseConfig(String jsonStr) throws JSONException {
        // When parsing yields no object, false is returned and all three fields keep their current
        // values.
        JSONObject json = JSON.parseObject(jsonStr);
        if (json == null) {
            return false;
        }
        // Each key is applied only when present, so {"lowSoundValue":20} changes the threshold and
        // keeps enable and the 5000 ms duration as they were.
        if (json.containsKey("enable")) {
            // Only 1 enables; 0, 2 or any other number disables.
            enable = json.getIntValue("enable") == 1;
        }
        if (json.containsKey("lowSoundValue")) {
            lowSoundValue = json.getIntValue("lowSoundValue");
        }
        if (json.containsKey("lowSoundDurationMs")) {
            lowSoundDurationMs = json.getLongValue("lowSoundDurationMs");
        }
        // True whenever an object was parsed, even one holding none of the three keys.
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
        return "AudioSoundConfig{enable=" + enable + ", lowSoundValue=" + lowSoundValue
                + ", lowSoundDurationMs=" + lowSoundDurationMs + '}';
    }
}
