/*
 * What the app does with push events: a message that arrived, and the device's push token once
 * the vendor's service has given it.
 */
package com.zenmerix.push.callback;

public interface PushCallback {

    void processPushMsg(String message);

    void pushToken(String token);
}
