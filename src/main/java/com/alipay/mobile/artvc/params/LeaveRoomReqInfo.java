/*
 * Session id that a leave-room request refers to.
 */
package com.alipay.mobile.artvc.params;

public class LeaveRoomReqInfo {
    public String sessionId;
}
