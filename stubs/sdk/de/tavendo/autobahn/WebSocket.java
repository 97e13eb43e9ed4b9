// Stand-in for AutobahnAndroid (de.tavendo.autobahn, not served by the registry):
// the observer of a WebSocket connection and the ways a connection can close.
package de.tavendo.autobahn;

public interface WebSocket {
  interface WebSocketConnectionObserver {
    enum WebSocketCloseNotification {
      NORMAL, CANNOT_CONNECT, CONNECTION_LOST, PROTOCOL_ERROR, INTERNAL_ERROR, SERVER_ERROR, RECONNECT
    }

    void onOpen();

    void onClose(WebSocketCloseNotification code, String reason);

    void onTextMessage(String payload);

    void onRawTextMessage(byte[] payload);

    void onBinaryMessage(byte[] payload);
  }
}
