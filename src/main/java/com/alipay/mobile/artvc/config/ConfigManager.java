/*
 * Holds the process-wide media configuration and routes incoming config strings to their parsers.
 * Config text arrives keyed by name, either from a Config source that calls updateConfig as its
 * listener, or from a room payload that updateConfigFromRoom splits into one updateConfig call per
 * key. The common key is parsed here into general and per-business background flags plus
 * CommonConfig. Every other key is cached in configMap and passed to the SubConfigInterface
 * registered under that key. Keys of sub-configs not fed from the room are queued in keys until
 * setConfig hands them to the Config source; after that, new keys go straight to it.
 */
package com.alipay.mobile.artvc.config;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.Info;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager implements ConfigInterface {

    static private final String TAG = "ConfigManager";
    static private final String COMMON_CONFIG_KEY = "APMULTIMEDIA_ANDROID_ARTVC";
    static private final String defaultBiz = "MRTC_Configs_Default";
    /**
     * Guards only the lazy creation of the singleton in getInstance.
     */
    static private final Object mutex = new Object();
    /**
     * Fallback for lowBandwidthThreshold: 100 * 1024 = 102400.
     */
    static private final int LOW_BANDWIDTH_THRESHOLD = 100 * 1024;
    /**
     * Sub-configs indexed by their config key; a later registration with the same key replaces the
     * earlier one.
     */
    private final HashMap<String, SubConfigInterface> subConfigInterfaceHashMap = new HashMap<>();
    /**
     * Latest raw string for each non-common key, kept so that a sub-config registered later can
     * still be parsed from it.
     */
    private final HashMap<String, String> configMap = new HashMap<>();

    /**
     * Null until setConfig runs; registerSubConfig checks it to decide whether to queue a key or
     * hand it over directly.
     */
    private Config config;
    /**
     * Returned by getConfig when no per-business entry matches; it is changed only when a
     * generalBackgroundConfig object is present.
     */
    private BackgroundConfig generalConfig = new BackgroundConfig();
    /**
     * Per-business background flags, rebuilt from bizConfigs on each common update.
     */
    private Map<ConfigIndex, BackgroundConfig> configs = new HashMap<>();
    private SubConfigInterface bloxExperiment = new BloxExperiment();
    private SubConfigInterface cameraFocusModeConfig = new CameraFocusModeConfig();
    private SubConfigInterface floatingWindowConfig = new FloatingWindowConfig();
    private SubConfigInterface videoEncodeDecodeConfigs = new VideoEncodeDecodeConfigs();
    private SubConfigInterface audioRecordArguments = new AudioRecordArguments();
    private SubConfigInterface sigOptimizationConfig = new SigOptimizationConfig();
    private SubConfigInterface av1StrategyExperiment = new Av1StrategyExperiment();
    /**
     * Config keys queued for the Config source; it starts with the common key and is passed whole
     * in setConfig.
     */
    private final List<String> keys = new ArrayList<>();
    /**
     * Overrides merged into room payloads; set only by setMockRoomConfig and cleared by clean.
     */
    private JSONObject mockConfigJson = null;
    private CommonConfig commonConfig = new CommonConfig();

    private static volatile ConfigManager instance;

    /**
     * Registering in the constructor queues the keys of sub-configs that are not fed from the
     * room, because config is still null at this point.
     */
    private ConfigManager() {
        synchronized (keys) {
            keys.add(COMMON_CONFIG_KEY);
        }

        registerSubConfig(bloxExperiment);
        registerSubConfig(cameraFocusModeConfig);
        registerSubConfig(floatingWindowConfig);
        registerSubConfig(videoEncodeDecodeConfigs);
        registerSubConfig(audioRecordArguments);
        registerSubConfig(sigOptimizationConfig);
        registerSubConfig(av1StrategyExperiment);
    }

    /**
     * With no biz entries, configString stays null and prints as "null".
     */
    private String config2String() {
        String generalString = "generalConfig: stopVideoSendInBg = " + generalConfig.stopCameraSendInBackground + ", stopAudioSendInBg = " + generalConfig.stopAudioSendInBackground + ", stopVideoRecvInBg = " + generalConfig.stopVideoPlayInBackground + ", stopAudioRecvInBg = " + generalConfig.stopAudioPlayInBackground;
        String configString = null;

        for (Map.Entry<ConfigIndex, BackgroundConfig> config : configs.entrySet()) {
            BackgroundConfig background = config.getValue();
            configString = (configString == null ? "" : configString) + config.getKey().bizName + ", " + config.getKey().subBiz + ", stopVideoSendInBg = " + background.stopCameraSendInBackground + ", stopAudioSendInBg = " + background.stopAudioSendInBackground + ", stopVideoRecvInBg = " + background.stopVideoPlayInBackground + ", stopAudioRecvInBg = " + background.stopAudioPlayInBackground + "\n";
        }

        String commonConfigString = "commonConfig, alipayWssChannel = " + commonConfig.alipayWssChannel + ", lowBandwidthStopVideo = " + commonConfig.lowBandwidthStopVideo + ", lowBandwidthThreshold = " + commonConfig.lowBandwidthThreshold + "， textureView = " + commonConfig.textureView + ", hwEncodeExceptedList = " + commonConfig.hwEncodeExceptedList + ", hwDecodeExceptedList = " + commonConfig.hwDecodeExceptedList;

        return generalString + "\n" + configString + "\n" + commonConfigString + "\n" + floatingWindowConfig.toString();
    }

    @NonNull
    public static ConfigManager getInstance() {
        // The lock is taken on every call, so two threads can't both create an instance.
        synchronized (mutex) {
            if (ConfigManager.instance == null) {
                ConfigManager.instance = new ConfigManager();
            }
        }
        return ConfigManager.instance;
    }

    /**
     * Reads key as a String, Boolean or Integer, and any other class yields defaultValue. A
     * missing key or a failed conversion, which is logged, also gives defaultValue. For example,
     * {"stopVideoSendInBg":1} gives 1, and {} with default 0 gives 0.
     */
    private <T> T getJsonValue(JSONObject jO, String key, Class<T> klass, Object defaultValue) {
        T value = null;

        try {
            if (klass == String.class) {
                value = (T) jO.getString(key);
            } else if (klass == Boolean.class) {
                value = (T) jO.getBoolean(key);
            } else if (klass == Integer.class) {
                value = (T) jO.getInteger(key);
            }
        } catch (Exception e) {
            Log.E(TAG, "get intent value from " + key + " failed, " + e.getMessage());
        }

        if (value != null) {
            return value;
        } else {
            return (T) defaultValue;
        }
    }

    /**
     * Copies every top-level entry of from into jsonObject and replaces existing keys; nested
     * objects are replaced whole, not merged.
     */
    private void mockJsonFrom(@NonNull JSONObject jsonObject, @NonNull JSONObject from) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            Log.W(TAG, "mock:" + key);

            jsonObject.remove(key);
            jsonObject.put(key, value);
        }
    }

    /**
     * Wraps a sub-config parse so that a false result or an exception is logged and reported as
     * false instead of propagating.
     */
    private boolean parseConfig(@NonNull SubConfigInterface subConfig, String subConfigString) {
        boolean result = false;
        try {
            result = subConfig.parseConfig(subConfigString);

            if (result) {
                Log.I(TAG, "parseConfig, result = " + subConfig.toString());
            } else {
                Log.E(TAG, "parseConfig failed, " + subConfig.getAlipayConfigKey() + ":" + subConfigString);
                Log.E("debug", "parseConfig failed, " + subConfig.getAlipayConfigKey() + ":" + subConfigString);
            }
        } catch (Exception e) {
            Log.E(TAG, "parseConfig failed, " + subConfig.getAlipayConfigKey() + ":" + subConfigString + " exception=" + e.getMessage());
            Log.E("debug", "parseConfig failed, " + subConfig.getAlipayConfigKey() + ":" + subConfigString + " exception=" + e.getMessage());
        }
        return result;
    }

    /**
     * Clears mock data, cached strings and common settings; generalConfig, the biz entries and the
     * sub-config objects keep their parsed values.
     */
    public void clean() {
        mockConfigJson = null;

        synchronized (configMap) {
            configMap.clear();
        }

        commonConfig = new CommonConfig();
    }

    public AudioRecordArguments getAudioRecordArguments() {
        return (AudioRecordArguments) audioRecordArguments;
    }

    public Av1StrategyExperiment getAv1StrategyExperiment() {
        return (Av1StrategyExperiment) av1StrategyExperiment;
    }

    public BloxExperiment getBloxExperiment() {
        return (BloxExperiment) bloxExperiment;
    }

    public CameraFocusModeConfig getCameraFocusModeConfig() {
        return ((CameraFocusModeConfig) cameraFocusModeConfig);
    }

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }

    /**
     * Scans keys in HashMap order and returns the first one that matches either the exact
     * biz/subBiz pair or the default pair. When both exist, iteration order decides which one
     * wins.
     */
    public BackgroundConfig getConfig(String bizName, String subBiz) {
        BackgroundConfig subBackgroundConfig = generalConfig;

        for (ConfigIndex config : configs.keySet()) {
            if ((config.bizName != null && config.bizName.equals(bizName) && config.subBiz != null && config.subBiz.equals(subBiz)) || (defaultBiz.equals(config.bizName) && defaultBiz.equals(config.subBiz))) {
                subBackgroundConfig = configs.get(config);
                break;
            }
        }

        return subBackgroundConfig;
    }

    public FloatingWindowConfig getFloatingWindowConfig() {
        return ((FloatingWindowConfig) floatingWindowConfig);
    }

    public SigOptimizationConfig getSigOptimizationConfig() {
        return ((SigOptimizationConfig) sigOptimizationConfig);
    }

    public VideoEncodeDecodeConfigs getVideoEncodeDecodeConfigs() {
        return (VideoEncodeDecodeConfigs) videoEncodeDecodeConfigs;
    }

    /**
     * Order matters here: a string already cached for this key is parsed at once, so a config that
     * arrived before registration is still applied. Sub-configs whose updateFromRoom() is true are
     * not requested from the Config source and get their data only through updateConfigFromRoom.
     */
    public void registerSubConfig(SubConfigInterface subConfig) {
        Log.D(TAG, "registerSubConfig " + subConfig.getAlipayConfigKey());

        synchronized (subConfigInterfaceHashMap) {
            subConfigInterfaceHashMap.put(subConfig.getAlipayConfigKey(), subConfig);
        }

        synchronized (configMap) {
            if (configMap.containsKey(subConfig.getAlipayConfigKey())) {
                parseConfig(subConfig, configMap.get(subConfig.getAlipayConfigKey()));
            }
        }

        if (!subConfig.updateFromRoom()) {
            if (config != null) {
                config.setNewConfigKey(subConfig.getAlipayConfigKey());
            } else {
                synchronized (keys) {
                    keys.add(subConfig.getAlipayConfigKey());
                }
            }
        }
    }


    /**
     * Hands over the queued keys and registers this manager as the listener that receives
     * updateConfig calls.
     */
    public synchronized void setConfig(Config config) {
        this.config = config;
        this.config.setConfigKeys(keys);
        this.config.setListener(this);
    }

    /**
     * A null argument is treated as an empty string. Text that fails to parse is logged and leaves
     * the previous mock in place.
     */
    @Info("only for test")
    public void setMockRoomConfig(String mockConfig) {
        Log.I(TAG, "setMockRoomConfig " + mockConfig);
        if (mockConfig == null) {
            mockConfig = "";
        }

        try {
            mockConfigJson = JSON.parseObject(mockConfig);
        } catch (JSONException e) {
            Log.W("debug", "setMockRoomConfig fail:" + e.getMessage());
            Log.W(TAG, "mockConfig=" + mockConfig);
        }
    }

    @Override
    public void updateConfig(String key, String configs) {
        Log.I(TAG, "updateConfig, key = " + key + ", configs = " + configs);

        // The common key is matched ignoring case and is parsed here rather than by a sub-config.
        if (key.equalsIgnoreCase(COMMON_CONFIG_KEY)) {
            try {
                JSONObject configJson = JSON.parseObject(configs);
                JSONObject generalJson = configJson.getJSONObject("generalBackgroundConfig");

                if (generalJson != null) {
                    // Flags are 0/1 integers; any value other than 1, or a missing key, means
                    // false.
                    generalConfig.stopCameraSendInBackground = getJsonValue(generalJson, "stopVideoSendInBg", Integer.class, 0) == 1;
                    generalConfig.stopAudioSendInBackground = getJsonValue(generalJson, "stopAudioSendInBg", Integer.class, 0) == 1;
                    generalConfig.stopVideoPlayInBackground = getJsonValue(generalJson, "stopVideoRecvInBg", Integer.class, 0) == 1;
                    generalConfig.stopAudioPlayInBackground = getJsonValue(generalJson, "stopAudioRecvInBg", Integer.class, 0) == 1;
                }

                JSONArray configsJson = configJson.getJSONArray("bizConfigs");

                if (configsJson != null) {
                    // A bizConfigs array that is present replaces all earlier entries; when it is
                    // absent, the earlier entries stay.
                    this.configs.clear();

                    for (int i = 0; i < configsJson.size(); i++) {
                        JSONObject configJsonSub = configsJson.getJSONObject(i);
                        ConfigIndex index = new ConfigIndex();
                        index.bizName = configJsonSub.getString("bizName");
                        index.subBiz = configJsonSub.getString("subBiz");

                        // A single entry with neither name becomes the default pair, which
                        // getConfig accepts for any business, e.g. [{"stopVideoSendInBg":1}].
                        if (index.bizName == null && index.subBiz == null && configsJson.size() == 1) {
                            index.bizName = defaultBiz;
                            index.subBiz = defaultBiz;
                        }

                        BackgroundConfig subBackgroundConfig = new BackgroundConfig();
                        subBackgroundConfig.stopCameraSendInBackground = getJsonValue(configJsonSub, "stopVideoSendInBg", Integer.class, 0) == 1;
                        subBackgroundConfig.stopAudioSendInBackground = getJsonValue(configJsonSub, "stopAudioSendInBg", Integer.class, 0) == 1;
                        subBackgroundConfig.stopVideoPlayInBackground = getJsonValue(configJsonSub, "stopVideoRecvInBg", Integer.class, 0) == 1;
                        subBackgroundConfig.stopAudioPlayInBackground = getJsonValue(configJsonSub, "stopAudioRecvInBg", Integer.class, 0) == 1;

                        this.configs.put(index, subBackgroundConfig);
                    }
                }

                JSONObject commonJson = configJson.getJSONObject("commonConfig");

                if (commonJson != null) {
                    // Unlike the other fields, a missing alipayWssChannel keeps its current value,
                    // because the current value is passed as the default.
                    commonConfig.alipayWssChannel = getJsonValue(commonJson, "alipayWssChannel", Integer.class, this.commonConfig.alipayWssChannel ? 1 : 0) == 1;
                    commonConfig.lowBandwidthStopVideo = getJsonValue(commonJson, "lowBandwidthStopVideo", Integer.class, 0) == 1;
                    // A missing threshold falls back to 102400, not to the previous value.
                    commonConfig.lowBandwidthThreshold = getJsonValue(commonJson, "lowBandwidthStopVideoThreshold", Integer.class, LOW_BANDWIDTH_THRESHOLD);
                    commonConfig.textureView = getJsonValue(commonJson, "textureView", Integer.class, 0) == 1;
                    commonConfig.hwEncodeExceptedList = getJsonValue(commonJson, "hwEncodedExcepted", String.class, "");
                    commonConfig.hwDecodeExceptedList = getJsonValue(commonJson, "hwDecodedExcepted", String.class, "");

                    Log.I(TAG, "updateConfig, config = " + configs + "\n after parse, " + config2String());
                }
            } catch (Throwable e) {
                Log.E(TAG, "updateConfig failed, configs = " + configs + ", reason = " + e.getMessage());
                Log.E("debug", "updateConfig failed, configs = " + configs + ", reason = " + e.getMessage());
            }
        } else {
            // The string is cached even if no sub-config is registered yet, so a later
            // registerSubConfig can parse it.
            synchronized (configMap) {
                configMap.put(key, configs);
            }

            synchronized (subConfigInterfaceHashMap) {
                SubConfigInterface subConfigInterface = subConfigInterfaceHashMap.get(key);

                if (subConfigInterface != null) {
                    parseConfig(subConfigInterface, configs);
                }
            }
        }
    }

    public void updateConfigFromRoom(String config, String bizName, String subBiz) {
        Log.I(TAG, "updateConfigFromRoom:bizName=" + bizName + " subbiz=" + subBiz + " config=" + config);
        // Parsing happens before the try block, so a parse exception reaches the caller; a null
        // result is only logged.
        JSONObject jO = JSON.parseObject(config);

        if (jO == null) {
            Log.W(TAG, "updateConfigFromRoom jO == null");
        } else {
            try {
                // Mock entries override room entries, but the WebRTC-FieldTrial object is merged
                // key by key. For example, room {"A":"x","B":"y"} with mock {"B":"z"} gives
                // {"A":"x","B":"z"}. That object is removed from the mock during the top-level
                // merge so it can't replace the merged object, then put back for the next call.
                if (mockConfigJson != null) {
                    JSONObject mockJO = jO.getJSONObject(FieldTrialExperiments.alipayConfigKey);
                    JSONObject mockJO2 = mockConfigJson.getJSONObject(FieldTrialExperiments.alipayConfigKey);

                    //不能直接覆盖这个key
                    JSONObject old = null;

                    if (mockJO != null && mockJO2 != null) {
                        mockJsonFrom(mockJO, mockJO2);
                        jO.put(FieldTrialExperiments.alipayConfigKey, mockJO);
                        old = (JSONObject) mockConfigJson.remove(FieldTrialExperiments.alipayConfigKey);
                    }

                    mockJsonFrom(jO, mockConfigJson);

                    if (old != null) {
                        mockConfigJson.put(FieldTrialExperiments.alipayConfigKey, old);
                    }
                }
            } catch (Exception e) {
                Log.W("debug", "mock updateConfigFromRoom fail:" + e.getMessage());
            }

            // Each top-level value is converted to text and sent through updateConfig, so room
            // data follows the same common/sub-config routing.
            for (Map.Entry<String, Object> entry : jO.entrySet()) {
                updateConfig(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    /**
     * Background flags. These defaults apply until a common update sets them, and that update
     * treats a missing key as false.
     */
    public static class BackgroundConfig {
        public boolean stopCameraSendInBackground = true;
        public boolean stopAudioSendInBackground = false;
        public boolean stopVideoPlayInBackground = false;
        public boolean stopAudioPlayInBackground = false;

        @NonNull
        @Override
        public String toString() {
            return "BackgroundConfig" + " stopCameraSendInBackground=" + stopCameraSendInBackground + " stopAudioSendInBackground=" + stopAudioSendInBackground + " stopVideoPlayInBackground=" + stopVideoPlayInBackground + " stopAudioPlayInBackground=" + stopAudioPlayInBackground;
        }
    }

    /**
     * Common settings; clean replaces them with a fresh default instance.
     */
    public static class CommonConfig {
        public boolean alipayWssChannel = true;
        public boolean lowBandwidthStopVideo = false;
        public int lowBandwidthThreshold = LOW_BANDWIDTH_THRESHOLD;
        public boolean textureView = true;

        public String hwEncodeExceptedList = "";
        public String hwDecodeExceptedList = "";
    }

    /**
     * An inner class with a private constructor, so only the manager creates keys. It has no
     * equals or hashCode, so keys are found by scanning, not by lookup by value.
     */
    public class ConfigIndex {
        public String bizName;
        public String subBiz;

        private ConfigIndex() {
        }
    }
}
