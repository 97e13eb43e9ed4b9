/*
 * Session and stream ids that an unsubscribe request refers to.
 */
package com.alipay.mobile.artvc.params;

public class UnsubscribeReqInfo {
    public String sessionId;
    public String streamId;
}
