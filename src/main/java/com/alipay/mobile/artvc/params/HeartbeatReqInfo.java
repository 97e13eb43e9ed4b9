/*
 * Carries the session id that a heartbeat request refers to.
 */
package com.alipay.mobile.artvc.params;

public class HeartbeatReqInfo {
    public String sessionId;
}
