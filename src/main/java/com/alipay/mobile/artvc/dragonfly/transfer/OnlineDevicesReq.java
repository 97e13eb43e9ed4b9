/*
 * Query for online devices, keyed by business, sub-business, token and user id.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class OnlineDevicesReq {
    public String bizName;
    public String subBiz;
    public String token;
    public String uid;
}
