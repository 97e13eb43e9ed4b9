/*
 * Holds one event report request for a session, with success and eventType as plain ints and
 * clientTime as a long.
 */
package com.alipay.mobile.artvc.params;

public class EventReportReqInfo {
    public String sessionId;
    public int success;
    public int eventType;
    public String eventDesc;
    public String eventExtra;
    public long clientTime;

    @Override
    public String toString() {
        // Values are printed without quotes, so a null string shows as null.
        return "EventReportReqInfo{" +
                "sessionId=" + sessionId +
                ",success=" + success +
                ",eventType=" + eventType +
                ",eventDesc=" + eventDesc +
                ",eventExtra=" + eventExtra +
                ",clientTime=" + clientTime+
                "}";
    }
}
