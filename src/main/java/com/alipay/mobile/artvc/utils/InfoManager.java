/*
 * Process-wide key-value store reached through a lazily created singleton. Every map access locks
 * the map, and the typed getters fall back to a default when a key is missing or holds another
 * type.
 */
package com.alipay.mobile.artvc.utils;

import java.util.HashMap;

public class InfoManager {
    private static volatile InfoManager infoManager;

    public static InfoManager getInstance() {
        synchronized (InfoManager.class) {
            if (null == infoManager) {
                infoManager = new InfoManager();
            }

            return infoManager;
        }
    }


    private final HashMap<String, Object> infoMap = new HashMap<String, Object>();

    private InfoManager() {
    }


    public void clean() {
        synchronized (infoMap) {
            infoMap.clear();
        }
    }

    public Object get(String key) {
        synchronized (infoMap) {
            return infoMap.get(key);
        }
    }

    /**
     * Example: after put("a", 1), getBool("a") returns false, because an Integer is not a Boolean
     * and no conversion is attempted.
     */
    public boolean getBool(String key) {
        Object value = get(key);

        return (value instanceof Boolean) ? (boolean) value : false;
    }

    public Integer getInteger(String key, Integer defaultValue) {
        Object value = get(key);

        return (value instanceof Integer) ? (Integer) value : defaultValue;
    }

    public boolean getBool(String key, boolean defaultValue) {
        Object value = get(key);

        return (value instanceof Boolean) ? (boolean) value : defaultValue;
    }

    public String getString(String key) {
        Object value = get(key);

        return (value instanceof String) ? (String) value : null;
    }

    public void put(String key, Object value) {
        synchronized (infoMap) {
            // After a null put, get returns null just as it does for an absent key, so the typed
            // getters return their defaults.
            if (null == value) {
                infoMap.remove(key);
            }

            infoMap.put(key, value);
        }
    }
}
