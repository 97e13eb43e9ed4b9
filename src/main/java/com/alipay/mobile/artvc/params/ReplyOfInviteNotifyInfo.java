/*
 * Notification of an invite reply: task id, reply code, invitee, room and audio/video switches.
 */
package com.alipay.mobile.artvc.params;

public class ReplyOfInviteNotifyInfo {
    public String inviteTaskId;
    public int reply;
    public String invitee;
    public String roomId;
    public boolean audioEnable;
    public boolean videoEnable;
}
