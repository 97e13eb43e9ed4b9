package com.alipay.mobile.artvc.client;

public class VideoCodecInfoExtend {
    public static VideoCodecInfoExtend[] makeList(VideoCodecInfoExtend[] p0, boolean p1) { return null; }
    public String name;
    public String params;
}
