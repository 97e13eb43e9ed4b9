/*
 * Device registration request: business and sub-business names, a signature and the user id.
 */
package com.alipay.mobile.artvc.dragonfly.transfer;

public class DeviceRegisterReq {
    public String bizName;
    public String subBiz;
    public String sign;
    public String uid;
}
