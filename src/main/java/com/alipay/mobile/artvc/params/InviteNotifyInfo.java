/*
 * Same fields as InviteInfo, in the shape of an invite notification.
 */
package com.alipay.mobile.artvc.params;

public class InviteNotifyInfo {
    public String roomId;
    public String inviterUid;
    public String extraInfo;
    public String rtoken;
}
