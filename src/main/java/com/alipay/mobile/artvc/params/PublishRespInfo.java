package com.alipay.mobile.artvc.params;
import com.alipay.mobile.artvc.config.Config;

public class PublishRespInfo {
    public BaseResponseInfo baseResponseInfo;
    public String mediaSource;
    /** The stream tag the publish request carried, echoed by the server. */
    public String tag;
    public String getTag() { return tag; }
    public String streamId;
    public String iceServers;
    public String config;
}
