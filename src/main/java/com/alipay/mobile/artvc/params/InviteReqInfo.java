/*
 * Invite request body: the InviteParams fields without the timeout, plus the invite task id and
 * session id.
 */
package com.alipay.mobile.artvc.params;
import com.alibaba.fastjson.JSONObject;

public class InviteReqInfo {
    public String inviteTaskId;
    public String inviteeUid;
    public JSONObject extraInfo;
    public String sessionId;
    public int channelType;
    public boolean audioEnable;
    public boolean videoEnable;
}
