/*
 * Server answer to a join: result, extra info, config text and session id.
 */
package com.alipay.mobile.artvc.params;
import com.alipay.mobile.artvc.config.Config;

public class JoinRoomRespInfo {
    public BaseResponseInfo baseResponseInfo;
    public String extraInfo;
    public String config;
    public String sessionId;
}
