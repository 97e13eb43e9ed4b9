/*
 * An invitee's reply to an invitation, with the room, invite id and audio/video switches.
 */
package com.alipay.mobile.artvc.params;

public class ReplyOfInviteInfo {
    public int reply;
    public String inviteeUid;
    public String roomId;
    public boolean enableAudio;
    public boolean enableVideo;
    public String inviteId;
}
