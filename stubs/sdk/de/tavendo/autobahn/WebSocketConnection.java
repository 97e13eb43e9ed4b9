// Stand-in for AutobahnAndroid (de.tavendo.autobahn, not served by the registry):
// a client WebSocket run on OkHttp 3 whose events reach the observer on the main thread.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketConnection implements WebSocket {
  private static final OkHttpClient CLIENT = new OkHttpClient();
  private final Handler main = new Handler(Looper.getMainLooper());
  private okhttp3.WebSocket socket;
  private volatile boolean connected;

  public void connect(URI uri, final WebSocketConnectionObserver observer) {
    String url = uri.toString();
    Request request = new Request.Builder().url(url).build();
    socket = CLIENT.newWebSocket(request, new WebSocketListener() {
      private boolean opened;

      @Override
      public void onOpen(okhttp3.WebSocket webSocket, Response response) {
        opened = true;
        connected = true;
        main.post(observer::onOpen);
      }

      @Override
      public void onMessage(okhttp3.WebSocket webSocket, String text) {
        // Each text message reaches both onRawTextMessage and onTextMessage here, unlike Autobahn,
        // which hands it to only one of them depending on its options.
        main.post(() -> {
          observer.onRawTextMessage(text.getBytes(StandardCharsets.UTF_8));
          observer.onTextMessage(text);
        });
      }

      @Override
      public void onMessage(okhttp3.WebSocket webSocket, ByteString bytes) {
        final byte[] data = bytes.toByteArray();
        main.post(() -> observer.onBinaryMessage(data));
      }

      @Override
      public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
        webSocket.close(code, reason);
      }

      @Override
      public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
        connected = false;
        main.post(() -> observer.onClose(WebSocketConnectionObserver.WebSocketCloseNotification.NORMAL, reason));
      }

      @Override
      public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
        connected = false;
        final WebSocketConnectionObserver.WebSocketCloseNotification code = opened
            ? WebSocketConnectionObserver.WebSocketCloseNotification.CONNECTION_LOST
            : WebSocketConnectionObserver.WebSocketCloseNotification.CANNOT_CONNECT;
        main.post(() -> observer.onClose(code, String.valueOf(t.getMessage())));
      }
    });
  }

  public boolean isConnected() {
    return connected;
  }

  public void sendTextMessage(String payload) {
    if (socket != null) {
      socket.send(payload);
    }
  }

  public void sendBinaryMessage(byte[] payload) {
    if (socket != null) {
      socket.send(ByteString.of(payload));
    }
  }

  public void disconnect() {
    if (socket != null) {
      socket.close(1000, "disconnect");
    }
  }
}
