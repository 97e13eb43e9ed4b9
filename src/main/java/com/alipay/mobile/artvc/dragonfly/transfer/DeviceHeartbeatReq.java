/*
 * Heartbeat request body: business and sub-business names, token and user id, all public fields.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class DeviceHeartbeatReq {
    public String bizName;
    public String subBiz;
    public String token;
    public String uid;
}
