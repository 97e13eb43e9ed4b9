package com.alipay.mobile.artvc.params;
import com.alipay.mobile.artvc.config.Config;

public class PublishRespInfo {
    public BaseResponseInfo baseResponseInfo;
    public String mediaSource;
    public String getTag() { return null; }
    public String streamId;
    public String iceServers;
    public String config;
}
