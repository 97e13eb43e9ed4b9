/*
 * A video codec (name and SDP format parameters) plus whether the room allows it over TCP.
 */
package com.alipay.mobile.artvc.client;

import org.xwebrtc.VideoCodecInfo;

import java.util.Map;

public class VideoCodecInfoExtend extends VideoCodecInfo {
    public final boolean tcpAllow;

    public VideoCodecInfoExtend(String name, Map<String, String> params, boolean tcpAllow) {
        super(name, params);
        this.tcpAllow = tcpAllow;
    }

    /**
     * Wraps each codec of the list with the same tcpAllow.
     */
    public static VideoCodecInfoExtend[] makeList(VideoCodecInfo[] codecs, boolean tcpAllow) {
        if (codecs == null) {
            return new VideoCodecInfoExtend[0];
        }
        VideoCodecInfoExtend[] list = new VideoCodecInfoExtend[codecs.length];
        for (int i = 0; i < codecs.length; i++) {
            list[i] = new VideoCodecInfoExtend(codecs[i].name, codecs[i].params, tcpAllow);
        }
        return list;
    }

    @Override
    public String toString() {
        return "VideoCodecInfoExtend{" + name + " " + params + " tcpAllow=" + tcpAllow + "}";
    }
}
