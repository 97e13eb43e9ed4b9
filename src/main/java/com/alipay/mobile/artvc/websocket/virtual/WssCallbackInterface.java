/*
 * Callbacks a channel reports through: connection, incoming text or binary frames, closing with a
 * WssCloseReasonType, socket errors, and coded errors whose WssCondition says whether a retry is
 * allowed.
 */
package com.alipay.mobile.artvc.websocket.virtual;
import java.nio.ByteBuffer;

public interface WssCallbackInterface {
    void onError(final int errorCode, final String errMsg, final WssCondition condition);
    void onSocketClose(final WssCloseReasonType code, final String message);
    void onSocketError(final String message);
    void onSocketMessage(final ByteBuffer byteBuffer);
    void onSocketMessage(final String message);
    void onSocketConnected();

    /**
     * Whether a channel error lets the virtual channel retry the connection.
     */
    enum WssCondition {
        ERROR_CAN_RETRY,
        ERROR_NO_RETRY
    }
}
