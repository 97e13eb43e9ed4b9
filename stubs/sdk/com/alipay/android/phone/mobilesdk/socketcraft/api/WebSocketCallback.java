/*
 * Stand-in for WebSocketCallback (com.alipay.android.phone.mobilesdk.socketcraft.api): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.api;
import java.nio.ByteBuffer;

public interface WebSocketCallback {
    void onSocketError(String msg);
    void onSocketClose();
    void onSocketOpen();
    void onSocketMessage(ByteBuffer bytes);
    void onSocketMessage(String message);
}
