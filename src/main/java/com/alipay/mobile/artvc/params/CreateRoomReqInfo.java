/*
 * Request body for creating a room: the CreateRoomParams fields without the encryption settings or
 * timeout, with type carried as roomType.
 */
package com.alipay.mobile.artvc.params;

public class CreateRoomReqInfo {
    public String uid;
    public String bizName;
    public String subBiz;
    public String signature;
    public com.alibaba.fastjson.JSONObject extra;
    public int roomType;
    public String appId;
    public String workspaceId;
}
