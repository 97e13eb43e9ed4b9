/*
 * Stand-in for mPaaS socketcraft's RtnWebSocketClient (the QUIC-capable client,
 * com.alipay.android.phone.mobilesdk.socketcraft.api), which the registry does not serve: the same
 * OkHttp 3 WebSocket as DefaultWebSocketClient (no QUIC here), reporting closes with their code.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.api;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;

public class RtnWebSocketClient extends DefaultWebSocketClient {
    private final RtnWebSocketCallback rtnCallback;

    public RtnWebSocketClient(URI uri, Map<String, String> headers, final RtnWebSocketCallback callback, Object options) {
        super(uri, headers, new WebSocketCallback() {
            @Override
            public void onSocketError(String msg) {
                callback.onSocketError(msg);
            }

            @Override
            public void onSocketClose() {
                callback.onSocketClose();
            }

            @Override
            public void onSocketOpen() {
                callback.onSocketOpen();
            }

            @Override
            public void onSocketMessage(ByteBuffer bytes) {
                callback.onSocketMessage(bytes);
            }

            @Override
            public void onSocketMessage(String message) {
                callback.onSocketMessage(message);
            }
        });
        this.rtnCallback = callback;
    }

    @Override
    void onClose(int code, String reason) {
        rtnCallback.onSocketClose(code, reason);
    }
}
