/*
 * Stand-in for the WebRTC video frame classes of org.xwebrtc (the app's WebRTC build), which the
 * registry does not serve and whose native engine cannot run here: plain holders of the frame data.
 */
package org.xwebrtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the codecs a peer connection may encode with, the preferred one first once it is set. No
 * hardware encoder can be probed here, so the list is the software codecs VP8 and H264.
 */
public class DefaultVideoEncoderFactory {
    private VideoCodecInfo preferred;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }

    public void setPreferenceCodec(VideoCodecInfo codec) {
        preferred = codec;
    }

    public VideoCodecInfo[] getSupportedCodecsWithoutPrefer() {
        List<VideoCodecInfo> codecs = new ArrayList<>();
        codecs.add(new VideoCodecInfo("VP8", new HashMap<String, String>()));
        HashMap<String, String> h264 = new HashMap<>();
        h264.put("level-asymmetry-allowed", "1");
        h264.put("packetization-mode", "1");
        h264.put("profile-level-id", "42e01f");
        codecs.add(new VideoCodecInfo("H264", h264));
        return codecs.toArray(new VideoCodecInfo[0]);
    }

    public VideoCodecInfo[] getSupportedCodecs() {
        VideoCodecInfo[] codecs = getSupportedCodecsWithoutPrefer();
        if (preferred == null) {
            return codecs;
        }
        List<VideoCodecInfo> list = new ArrayList<>();
        list.add(preferred);
        for (VideoCodecInfo c : codecs) {
            if (!c.name.equals(preferred.name)) {
                list.add(c);
            }
        }
        return list.toArray(new VideoCodecInfo[0]);
    }
}
