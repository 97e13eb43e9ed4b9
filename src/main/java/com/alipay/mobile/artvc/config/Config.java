/*
 * The source of remote configs that ConfigManager.setConfig plugs in: it is told which keys to
 * fetch (the queued ones at once, later ones one by one) and the listener that receives each
 * key's value through updateConfig.
 */
package com.alipay.mobile.artvc.config;

import java.util.ArrayList;
import java.util.List;

public class Config {
    private final List<String> configKeys = new ArrayList<>();
    private ConfigInterface listener;

    public void setConfigKeys(List<String> keys) {
        synchronized (configKeys) {
            configKeys.clear();
            configKeys.addAll(keys);
        }
    }

    public void setNewConfigKey(String key) {
        synchronized (configKeys) {
            if (!configKeys.contains(key)) {
                configKeys.add(key);
            }
        }
    }

    public void setListener(ConfigInterface listener) {
        this.listener = listener;
    }
}
