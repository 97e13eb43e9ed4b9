/*
 * Operations a websocket channel exposes: connecting, disconnecting, and sending text or binary
 * messages.
 */
package com.alipay.mobile.artvc.websocket.virtual;

public interface IWebSocketChannelInterface {
    boolean sendByteMessage(byte[] data);
    boolean sendMessage(String message);
    void disconnect();
    void connect();
}
