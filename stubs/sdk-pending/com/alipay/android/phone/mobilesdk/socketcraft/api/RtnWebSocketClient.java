/*
 * Stand-in for RtnWebSocketClient (com.alipay.android.phone.mobilesdk.socketcraft.api): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.api;

public class RtnWebSocketClient {
}
