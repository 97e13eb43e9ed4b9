/*
 * Callback interface that takes an int, a String and a fastjson JSONObject per event.
 */
package com.alipay.mobile.artvc.client;
import com.alibaba.fastjson.JSONObject;

public interface RemoteUserEventListener {
    void onEvent(int p0, String p1, JSONObject p2);
}
