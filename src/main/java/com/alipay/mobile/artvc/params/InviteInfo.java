/*
 * Invitation details: the room, the inviter's uid, extra text and the room's rtoken.
 */
package com.alipay.mobile.artvc.params;

public class InviteInfo {
    public String roomId;
    public String inviterUid;
    public String extraInfo;
    public String rtoken;
}
