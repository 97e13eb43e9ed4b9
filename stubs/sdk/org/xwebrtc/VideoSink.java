/*
 * Stand-in for VideoSink (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public interface VideoSink {
    void onFrame(VideoFrame videoFrame);
}
