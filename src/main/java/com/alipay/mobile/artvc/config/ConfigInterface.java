/*
 * Receives each remote config value as a raw string, together with the config key it was fetched
 * under.
 */
package com.alipay.mobile.artvc.config;

public interface ConfigInterface {
    void updateConfig(String key, String configs);
}
