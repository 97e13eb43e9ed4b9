/*
 * Stand-in for the WebRTC video frame classes of org.xwebrtc (the app's WebRTC build), which the
 * registry does not serve and whose native engine cannot run here: plain holders of the frame data.
 */
package org.xwebrtc;

import java.util.Map;

public class VideoCodecInfo {
    public final String name;
    public final Map<String, String> params;

    public VideoCodecInfo(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public String toString() {
        return "VideoCodec{" + name + " " + params + "}";
    }
}
