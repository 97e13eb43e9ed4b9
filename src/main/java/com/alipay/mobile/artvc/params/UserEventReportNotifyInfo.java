/*
 * User event notification: session, event type number, description and extra text.
 */
package com.alipay.mobile.artvc.params;

public class UserEventReportNotifyInfo {
    public String sessionId;
    public String eventExtra;
    public int eventType;
    public String eventDesc;
}
