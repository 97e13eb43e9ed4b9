/*
 * Stand-in for mPaaS socketcraft's DefaultWebSocketClient
 * (com.alipay.android.phone.mobilesdk.socketcraft.api), which the registry does not serve: a client
 * WebSocket run on OkHttp 3. Events reach the WebSocketCallback on OkHttp's reader thread. A
 * connection to the mPaaS RTC signalling host goes to MrtcSignallingPeer, the in-process stand-in
 * for that server, instead of the network.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.api;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Unlike the socketcraft client, which always connects over the network, this stub hands any URI
 * that MrtcSignallingPeer.serves accepts to that in-process peer. For such a link, the callbacks
 * run on the peer's single thread rather than on OkHttp's reader thread.
 */
public class DefaultWebSocketClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    private final URI uri;
    private final Map<String, String> headers;
    private final WebSocketCallback callback;
    private WebSocket socket;
    private MrtcSignallingPeer.Link peerLink;
    private volatile boolean open;

    public DefaultWebSocketClient(URI uri, Map<String, String> headers, WebSocketCallback callback) {
        this.uri = uri;
        this.headers = headers;
        this.callback = callback;
    }

    public void connect() {
        open(uri.toString());
    }

    public void connectWithSSL() {
        open(uri.toString());
    }

    private void open(String url) {
        if (MrtcSignallingPeer.serves(uri)) {
            peerLink = MrtcSignallingPeer.get().connect(new WebSocketCallback() {
                @Override
                public void onSocketError(String msg) {
                    open = false;
                    callback.onSocketError(msg);
                }

                @Override
                public void onSocketClose() {
                    open = false;
                    onClose(1000, "close");
                }

                @Override
                public void onSocketOpen() {
                    open = true;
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
            return;
        }
        String httpUrl = url.startsWith("wss://") ? "https://" + url.substring(6)
                : url.startsWith("ws://") ? "http://" + url.substring(5) : url;
        Request.Builder request = new Request.Builder().url(httpUrl);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        socket = CLIENT.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open = true;
                callback.onSocketOpen();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                callback.onSocketMessage(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                callback.onSocketMessage(bytes.asByteBuffer());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                open = false;
                onClose(code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                open = false;
                callback.onSocketError(String.valueOf(t.getMessage()));
            }
        });
    }

    void onClose(int code, String reason) {
        callback.onSocketClose();
    }

    public boolean isOpen() {
        return open;
    }

    public void send(String message) {
        if (!open) {
            throw new IllegalStateException("WebSocket is not open");
        }
        if (peerLink != null) {
            peerLink.send(message);
            return;
        }
        socket.send(message);
    }

    public void send(byte[] data) {
        if (!open) {
            throw new IllegalStateException("WebSocket is not open");
        }
        if (peerLink != null) {
            // A byte array sent to the in-process peer arrives there as UTF-8 text, not as a
            // binary frame.
            peerLink.send(new String(data, java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        socket.send(ByteString.of(data));
    }

    public void close() {
        if (peerLink != null) {
            peerLink.close();
        }
        if (socket != null) {
            socket.close(1000, "close");
        }
    }
}
