/*
 * Server answer to room creation: the new room id, result, extra info, config text, session id and
 * rtoken.
 */
package com.alipay.mobile.artvc.params;
import com.alipay.mobile.artvc.config.Config;

public class CreateRoomRespInfo {
    public String roomId;
    public BaseResponseInfo baseResponseInfo;
    public String extraInfo;
    public String config;
    public String sessionId;
    public String rtoken;
}
