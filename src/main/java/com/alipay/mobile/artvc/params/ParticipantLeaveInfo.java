/*
 * A participant who left, with a number telling how they exited.
 */
package com.alipay.mobile.artvc.params;

public class ParticipantLeaveInfo {
    public String uid;
    public int exitType;
}
