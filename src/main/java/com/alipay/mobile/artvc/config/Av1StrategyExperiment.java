/*
 * Holds thresholds and switches for AV1 codec use, plus tuning values that getFieldTrailStr
 * renders into a WebRTC field-trial string. parseConfig overwrites fields from a JSON config. The
 * first group of keys is always read, so absent keys become 0 or false. cpu_speed and the enable_*
 * tuning flags are replaced only when their key is present, and otherwise keep their earlier
 * values. bitrate_factor is read only when fastest_mode is nonzero.
 */
package com.alipay.mobile.artvc.config;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class Av1StrategyExperiment implements SubConfigInterface {
    public static final String key = "MRTC_Av1Strategy";
    
    public boolean enable = false;
    public int maxArraySize = 10;
    public int cpuThreshold = 50;
    public int encodeMsThreshold = 30;
    public int decodeMsThreshold = 20;
    public int bandwidthThreshold = 300;
    public int minCpuCoresForEncode = 8;
    public int minCpuCoresForDecode = 4;
    public int maxEncodeInstances = 1;
    public boolean forceAv1ForScreencast = false;
    /**
     * These two constants are never touched by parseConfig, so no config can change them.
     */
    public static final boolean defaultUseAv1Dec = true;
    public static final boolean defaultUseAv1Enc = true;
    // Fields for WebRTC-Video-FastestAv1Config field trail
    public int fastest_mode = 1;
    public float bitrate_factor = 0.5f;
    public int cpu_speed = 9;
    public boolean enable_max_threads = true;
    public boolean enable_force_sb_64x64 = true;
    public boolean enable_buffer_optimization = true;
    public boolean enable_max_tiles = false;
    
    /**
     * Get the field trial string for WebRTC-Video-FastestAv1Config
     */
    public String getFieldTrailStr() {
        // With the field defaults this yields
        // WebRTC-Video-FastestAv1Config/fastest_mode:1,bitrate_factor:0.5,cpu_speed:9,enable_max_threads:true,enable_force_sb_64x64:true,enable_buffer_optimization:true,enable_max_tiles:false/
        // in which booleans print as true or false rather than 1 or 0.
        return "WebRTC-Video-FastestAv1Config/fastest_mode:" + fastest_mode +
                ",bitrate_factor:" + bitrate_factor +
                ",cpu_speed:" + cpu_speed +
                ",enable_max_threads:" + enable_max_threads +
                ",enable_force_sb_64x64:" + enable_force_sb_64x64 +
                ",enable_buffer_optimization:" + enable_buffer_optimization +
                ",enable_max_tiles:" + enable_max_tiles + "/";
    }

    @Override
    public boolean parseConfig(String config) throws JSONException {
        JSONObject jsonObject = JSON.parseObject(config);

        // Only the integer 1 enables; 0, 2 or a missing key all give false.
        enable = (jsonObject.getIntValue("enable") == 1);
        // These keys have no presence check, so an omitted key replaces the initializer (for
        // example maxArraySize 10) with 0.
        maxArraySize = jsonObject.getIntValue("maxArraySize");
        cpuThreshold = jsonObject.getIntValue("cpuThreshold");
        encodeMsThreshold = jsonObject.getIntValue("encodeMsThreshold");
        decodeMsThreshold = jsonObject.getIntValue("decodeMsThreshold");
        bandwidthThreshold = jsonObject.getIntValue("bandwidthThreshold");

        minCpuCoresForEncode = jsonObject.getIntValue("minCpuCoresForEncode");
        minCpuCoresForDecode = jsonObject.getIntValue("minCpuCoresForDecode");
        maxEncodeInstances = jsonObject.getIntValue("maxEncodeInstances");
        forceAv1ForScreencast = jsonObject.getIntValue("forceAv1ForScreencast") == 1;
        
        // Parse the parameters for WebRTC-Video-FastestAv1Config field trail
        fastest_mode = jsonObject.getIntValue("fastest_mode");
        // When fastest_mode is 0, bitrate_factor is left at its previous value, which is 0.5 on a
        // fresh instance.
        if (fastest_mode != 0 && jsonObject.get("bitrate_factor") != null) {
            bitrate_factor = jsonObject.getFloat("bitrate_factor");
        }
        
        // Parse additional parameters if available
        if (jsonObject.containsKey("cpu_speed")) {
            cpu_speed = jsonObject.getIntValue("cpu_speed");
        }
        
        if (jsonObject.containsKey("enable_max_threads")) {
            enable_max_threads = jsonObject.getIntValue("enable_max_threads") == 1;
        }
        
        if (jsonObject.containsKey("enable_force_sb_64x64")) {
            enable_force_sb_64x64 = jsonObject.getIntValue("enable_force_sb_64x64") == 1;
        }
        
        if (jsonObject.containsKey("enable_buffer_optimization")) {
            enable_buffer_optimization = jsonObject.getIntValue("enable_buffer_optimization") == 1;
        }
        
        if (jsonObject.containsKey("enable_max_tiles")) {
            // Like the other enable_* flags, this becomes true only for the integer 1 and stays
            // unchanged when the key is absent.
            enable_max_tiles = jsonObject.getIntValue("enable_max_tiles") == 1;
        }

        return true;
    }

    @NonNull
    @Override
    public String toString() {
        // The output covers the strategy thresholds, fastest_mode and bitrate_factor, but not
        // minCpuCoresForDecode, cpu_speed or the enable_* tuning flags, so logs alone do not show
        // the full field-trial values.
        return "Av1StrategyExperiment{" +
                "enable=" + enable +
                ",maxArraySize" + maxArraySize +
                ",cpuThreshold" + cpuThreshold +
                ",encodeMsThreshold" + encodeMsThreshold+
                ",decodeMsThreshold" + decodeMsThreshold +
                ",bandwidthThreshold" + bandwidthThreshold +
                ",minCpuCoresForEncode" + minCpuCoresForEncode +
                ",maxEncodeInstances" + maxEncodeInstances +
                ",forceAv1ForScreencast" + forceAv1ForScreencast + 
                ",fastest_mode=" + fastest_mode + 
                ",bitrate_factor=" + bitrate_factor + 
                '}';
    }

    @Override
    public String getAlipayConfigKey() {
        return key;
    }

    @Override
    public boolean updateFromRoom() {
        return true;
    }
}
