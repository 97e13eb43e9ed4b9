/*
 * One config section: parses its JSON text, says whether it is filled from the room payload, and
 * names its config key.
 */
package com.alipay.mobile.artvc.config;
import com.alibaba.fastjson.JSONException;

public interface SubConfigInterface {
    boolean parseConfig(String jsonStr) throws JSONException;
    boolean updateFromRoom();
    String getAlipayConfigKey();
}
