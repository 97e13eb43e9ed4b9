/*
 * Stand-in for MindalgoEventListener (com.alipay.mobile.artvcs.dynamic.api): not served by the registry; only the members the app calls.
 */
package com.alipay.mobile.artvcs.dynamic.api;

public interface MindalgoEventListener {
    void onDebug(String tag, String msg);
    void onWarn(String tag, String msg);
    void onInfo(String tag, String msg);
    void onError(String tag, String msg);
}
