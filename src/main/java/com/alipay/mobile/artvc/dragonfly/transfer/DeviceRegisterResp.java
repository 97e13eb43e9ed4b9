/*
 * Registration reply: result code, a token and a heartbeat interval.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class DeviceRegisterResp {
    public int code;
    public String token;
    public int heartbeatInterval;
}
