/*
 * Session and stream ids that an unpublish request refers to.
 */
package com.alipay.mobile.artvc.params;

public class UnpublishReqInfo {
    public String sessionId;
    public String streamId;
}
