/*
 * Caller's inputs for answering an invitation: task id, inviter, reply code, room, business names,
 * own uid, extra text, app and workspace ids, audio/video switches, and a timeout that defaults to
 * 60.
 */
package com.alipay.mobile.artvc.params;

public class ReplyOfInviteParam {
    public String inviteTaskId;
    public String inviterUid;
    public int reply;
    public String roomId;
    public String bizName;
    public String subBiz;
    public String uid;
    public String bizExtendInfo;
    public String appid;
    public String workspaceId;
    public boolean enableAudio;
    public boolean enableVideo;
    public int timeout = 60;
}
