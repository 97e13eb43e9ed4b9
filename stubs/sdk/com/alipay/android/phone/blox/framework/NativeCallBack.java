/*
 * Stand-in for NativeCallBack (com.alipay.android.phone.blox.framework): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.blox.framework;

public interface NativeCallBack {
    boolean onNativeCallBack(String name, String eventName, Object object);
}
