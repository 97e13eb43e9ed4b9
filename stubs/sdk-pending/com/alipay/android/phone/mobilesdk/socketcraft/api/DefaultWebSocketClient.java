/*
 * Stand-in for DefaultWebSocketClient (com.alipay.android.phone.mobilesdk.socketcraft.api): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.api;

public class DefaultWebSocketClient {
    public void connect() {}
    public void connectWithSSL() {}
    public void close() {}
    public boolean isOpen() { return false; }
    public void send(String p0) {}
    public void send(byte[] p0) {}
}
