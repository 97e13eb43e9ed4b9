/*
 * Plain public fields for one publish request, with no behavior and no defaults beyond Java's zero
 * values.
 */
package com.alipay.mobile.artvc.params;

public class PublishReqInfo {
    public String sessionId;
    public boolean audioEnable;
    public boolean videoEnable;
    public String mediaSource;
    public String resolution;
    public int fps;
    public int maxBitrate;
    public String StreamTag;
}
