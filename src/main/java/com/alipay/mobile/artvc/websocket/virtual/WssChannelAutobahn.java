/*
 * Wraps the Autobahn WebSocketConnection as an IWebSocketChannelInterface and passes its observer
 * events on to a WssCallbackInterface. connect builds a fresh connection and registers this object
 * as its observer. As a result, onOpen, onTextMessage, onBinaryMessage and onClose arrive here and
 * are forwarded. disconnect and onClose share closeEventLock and the closeEvent flag, so
 * disconnect can wait briefly for the close callback. The send methods use the connection that
 * connect creates, so connect must run first.
 */
package com.alipay.mobile.artvc.websocket.virtual;

import androidx.annotation.NonNull;

import com.alipay.mobile.artvc.log.Log;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;

import java.net.URI;
import java.nio.ByteBuffer;

public class WssChannelAutobahn implements IWebSocketChannelInterface, WebSocket.WebSocketConnectionObserver {
    private static final String TAG = "WebSocketChannel";
    /**
     * Guards closeEvent: onClose notifies on this lock and disconnect waits on it.
     */
    private final Object closeEventLock = new Object();
    private WebSocketConnection mWSocket;
    private WssCallbackInterface mEvents;
    @NonNull
    private String mWSServerUrl;

    private boolean closeEvent;

    public WssChannelAutobahn(WssCallbackInterface callback, @NonNull final String serverUri){
        mEvents = callback;
        mWSServerUrl = serverUri;
    }

    /**
     * Every error sent through here is reported as code -1004 with ERROR_CAN_RETRY, so listeners
     * treat it as retryable.
     */
    private void reportError(final String errorMessage) {
        Log.D(TAG, errorMessage);
        mEvents.onError(-1004, errorMessage,WssCallbackInterface.WssCondition.ERROR_CAN_RETRY);
    }
    @Override
    public void connect() {
        try {
            // Each call makes a new connection object and replaces any earlier one. A bad URI or a
            // failed connect is caught below and becomes a retryable -1004 error instead of being
            // thrown.
            synchronized (closeEventLock) {
                closeEvent = false;
            }
            mWSocket = new WebSocketConnection();
            mWSocket.connect(new URI(mWSServerUrl), this);
        } catch (Exception e) {
            Log.E(TAG, "connect exp:" + e.getMessage());
            reportError("WebSocket connection error: " + e.toString());
        }
    }

    @Override
    public boolean sendMessage(String message) {
        Log.D(TAG, "sendMessage msg=" + message );
        // Returns false at once when the socket is not connected, leaving the caller to decide
        // what to do.
        if (!mWSocket.isConnected()) {
            return false;
        }

        mWSocket.sendTextMessage(message);
        return true;
    }

    @Override
    public void disconnect() {
        try {
            mWSocket.disconnect();
        } catch (Exception e) {
            Log.E(TAG, "sendMessage exp:" + e.getMessage());
        }

        // Waits at most about one second for onClose. The break leaves the loop after the first
        // wait whether or not closeEvent was set, and only an interrupt sends it round again. If
        // closeEvent is already true, it does not wait at all.
        synchronized (closeEventLock) {
            while (!closeEvent) {
                try {
                    closeEventLock.wait(1000);
                    break;
                } catch (InterruptedException e) {
                    Log.D(TAG, "disconnect Wait error: " + e.toString());
                }
            }
        }

        Log.D(TAG, "Disconnecting WebSocket done.");
    }

    @Override
    public void onBinaryMessage(byte[] data) {
        mEvents.onSocketMessage(ByteBuffer.wrap(data));
        Log.D(TAG, "onBinaryMessage WSS->C: " + data);
    }

    @Override
    public void onClose(WebSocketCloseNotification code, String reason) {
        Log.D(TAG, "WebSocket onClose Code=" + code +";Reason=" + reason);
        synchronized (closeEventLock) {
            // The flag is set under the lock before notify, so a disconnect that is already
            // waiting, or one that arrives later, sees the close.
            closeEvent = true;
            closeEventLock.notify();
        }
        WssCloseReasonType closeReason;
        // Maps the library's close codes one-to-one onto WssCloseReasonType. Any other value
        // becomes UNKOWN.
        switch(code){
            case NORMAL: closeReason = WssCloseReasonType.NORMAL; break;
            case CANNOT_CONNECT: closeReason = WssCloseReasonType.CANNOT_CONNECT; break;
            case CONNECTION_LOST: closeReason = WssCloseReasonType.CONNECTION_LOST; break;
            case PROTOCOL_ERROR: closeReason = WssCloseReasonType.PROTOCOL_ERROR; break;
            case INTERNAL_ERROR: closeReason = WssCloseReasonType.INTERNAL_ERROR; break;
            case SERVER_ERROR: closeReason = WssCloseReasonType.SERVER_ERROR; break;
            case RECONNECT: closeReason = WssCloseReasonType.RECONNECT; break;
            default: closeReason = WssCloseReasonType.UNKOWN; break;
        }
        // Only NORMAL is reported as a close. Every other code, such as CONNECTION_LOST, goes to
        // onSocketError with the mapped name and the reason text inside the message.
        if(code == WebSocketCloseNotification.NORMAL){
            mEvents.onSocketClose(closeReason, reason);
        }else{
            mEvents.onSocketError("closeReason=" + closeReason + " ,reaso=" + reason);
        }

    }

    @Override
    public void onOpen() {
        Log.D(TAG, "WebSocket onOpen connection opened to: " + mWSServerUrl);
        mEvents.onSocketConnected();
    }

    @Override
    public void onRawTextMessage(byte[] payload) {
        // Raw text frames are only logged and are not forwarded to mEvents.
        Log.D(TAG, "onRawTextMessage WSS->C: " + payload);
    }

    @Override
    public void onTextMessage(String payload) {
        Log.D(TAG, "onTextMessage WSS->C: " + payload);
        mEvents.onSocketMessage(payload);
    }

    @Override
    public boolean sendByteMessage(byte[] data) {
        Log.D(TAG, "sendByteMessage" );
        if (!mWSocket.isConnected()) {
            return false;
        }

        mWSocket.sendBinaryMessage(data);
        return true;
    }
}
