/*
 * Caller's inputs for creating a room: identity, business names, signature, end-to-end encryption
 * switch and key material, extra JSON, room type, app and workspace ids, and a timeout that
 * defaults to 60.
 */
package com.alipay.mobile.artvc.params;
import com.alibaba.fastjson.JSONObject;

public class CreateRoomParams {
    public String uid;
    public String bizName;
    public String subBiz;
    public String signature;
    public boolean enableE2EE;
    public String e2EEIkm;
    public JSONObject extraInfo;
    public int type;
    public String appid;
    public String worksapceId;
    public int timeout = 60;
}
