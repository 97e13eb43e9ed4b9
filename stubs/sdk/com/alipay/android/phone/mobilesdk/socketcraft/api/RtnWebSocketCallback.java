/*
 * Stand-in for RtnWebSocketCallback (com.alipay.android.phone.mobilesdk.socketcraft.api): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.api;
import java.nio.ByteBuffer;

public interface RtnWebSocketCallback {
    void onSocketError(String s);
    void onSocketClose(int code, String msg);
    void onSocketClose();
    void onSocketOpen();
    void onSocketMessage(String message);
    void onSocketMessage(ByteBuffer bytes);
}
