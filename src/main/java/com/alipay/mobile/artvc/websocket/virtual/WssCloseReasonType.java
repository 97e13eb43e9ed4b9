/*
 * Reasons passed with onSocketClose to tell why a websocket closed.
 */
package com.alipay.mobile.artvc.websocket.virtual;

public enum WssCloseReasonType {
    NORMAL,
    CANNOT_CONNECT,
    CONNECTION_LOST,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    SERVER_ERROR,
    RECONNECT,
    UNKOWN;

}
