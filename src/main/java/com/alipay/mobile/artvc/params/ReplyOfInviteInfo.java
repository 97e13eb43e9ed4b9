package com.alipay.mobile.artvc.params;

public class ReplyOfInviteInfo {
    public int reply;
    public String inviteeUid;
    public String roomId;
    public int enableAudio;
    public int enableVideo;
    public String inviteId;
}
