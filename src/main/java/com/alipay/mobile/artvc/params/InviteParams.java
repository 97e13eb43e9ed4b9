/*
 * Caller's inputs for inviting a user: invitee, extra JSON, channel type, audio and video
 * switches, and a timeout that defaults to 60.
 */
package com.alipay.mobile.artvc.params;
import com.alibaba.fastjson.JSONObject;

public class InviteParams {
    public String inviteeUid;
    public JSONObject extraInfo;
    public int channelType;
    public boolean audioEnable;
    public boolean videoEnable;
    public int timeout = 60;
}
