/*
 * Join request body: JoinRoomParams without the encryption settings and timeout, with appid and
 * worksapceId carried as appId and workspaceId.
 */
package com.alipay.mobile.artvc.params;
import com.alibaba.fastjson.JSONObject;

public class JoinRoomReqInfo {
    public String uid;
    public String bizName;
    public String subBiz;
    public String roomId;
    public String rtoken;
    public String signature;
    public JSONObject extraInfo;
    public int envType;
    public String appId;
    public String workspaceId;
}
