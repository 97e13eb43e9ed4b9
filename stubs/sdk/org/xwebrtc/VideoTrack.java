/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): a video track that hands the frames of its source to its sinks while enabled. A remote track
 * has no decoder behind it: once its connection is up it hands its sinks one black frame, so
 * renderers report a first frame and a size.
 */
package org.xwebrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final CopyOnWriteArrayList<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
        sinks.addIfAbsent(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void deliver(VideoFrame frame) {
        if (!enabled()) {
            return;
        }
        for (VideoSink sink : sinks) {
            sink.onFrame(frame);
        }
    }

    void deliverBlackFrame(int width, int height) {
        JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);
        VideoFrame frame = new VideoFrame(buffer, 0, System.nanoTime());
        deliver(frame);
        frame.release();
    }
}
