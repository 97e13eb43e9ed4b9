/*
 * Reply request body: ReplyOfInviteParam without the timeout, with bizExtendInfo carried as extra,
 * appid as appId, and the media switches named audioEnable and videoEnable.
 */
package com.alipay.mobile.artvc.params;

public class ReplyOfInviteReqInfo {
    public String inviterUid;
    public int reply;
    public String roomId;
    public String bizName;
    public String subBiz;
    public String uid;
    public String extra;
    public String appId;
    public String workspaceId;
    public String inviteTaskId;
    public boolean audioEnable;
    public boolean videoEnable;
}
