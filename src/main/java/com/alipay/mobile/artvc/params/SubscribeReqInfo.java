/*
 * Subscribe request body: the feed, the session, and whether to receive audio and video.
 */
package com.alipay.mobile.artvc.params;

public class SubscribeReqInfo {
    public String feedId;
    public String sessionId;
    public boolean audioEnable;
    public boolean videoEnable;
}
