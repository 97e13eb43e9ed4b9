/*
 * Heartbeat reply, holding only an int result code.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class DeviceHeartbeatResp {
    public int code;
}
