/*
 * The vendor-independent side of push: holds the device's push token and passes tokens to the
 * app's PushCallback. A vendor's manager (manager.PushManager) extends it and reports the token
 * its service gives through setToken and pushToken.
 */
package com.zenmerix.push.manager;

import com.zenmerix.push.callback.PushCallback;

public class PushBaseManager {

    /** The token of this device; null until the push service has registered it. */
    public static String token;

    private static PushCallback pushCallback;

    public static void bindPushCallback(PushCallback callback) {
        pushCallback = callback;
    }

    public static void setToken(String newToken) {
        token = newToken;
    }

    public static String getToken() {
        return token;
    }

    /** Hands [newToken] to the app, which stores it and sends it to the server. */
    public static void pushToken(String newToken) {
        if (pushCallback != null) {
            pushCallback.pushToken(newToken);
        }
    }
}
