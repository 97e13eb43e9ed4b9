package com.alipay.mobile.artvc.websocket.virtual;
import java.nio.ByteBuffer;

public interface WssCallbackInterface {
    void onError(final int errorCode, final String errMsg, final WssCondition condition);
    void onSocketClose(final WssCloseReasonType code, final String message);
    void onSocketError(final String message);
    void onSocketMessage(final ByteBuffer byteBuffer);
    void onSocketMessage(final String message);
    void onSocketConnected();
    public static class WssCondition {
        public static WssCondition ERROR_CAN_RETRY;
        public static WssCondition ERROR_NO_RETRY;
    }
}
