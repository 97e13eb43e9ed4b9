/*
 * Server answer to a subscribe: the feed, request id, result, stream id, config text and ICE
 * servers text.
 */
package com.alipay.mobile.artvc.params;
import com.alipay.mobile.artvc.config.Config;

public class SubscribeRespInfo {
    public String feedId;
    public long reqeustId;
    public BaseResponseInfo baseResponseInfo;
    public String streamId;
    public String config;
    public String iceServers;
}
