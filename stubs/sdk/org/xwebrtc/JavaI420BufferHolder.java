/*
 * Stand-in for the WebRTC video frame classes of org.xwebrtc (the app's WebRTC build), which the
 * registry does not serve and whose native engine cannot run here: plain holders of the frame data.
 */
package org.xwebrtc;

import java.nio.ByteBuffer;

/** Forwards every I420 call to the buffer it holds. */
class JavaI420BufferHolder implements VideoFrame.I420Buffer {
    private final VideoFrame.I420Buffer inner;

    JavaI420BufferHolder(VideoFrame.I420Buffer inner) {
        this.inner = inner;
    }

    @Override public int getWidth() { return inner.getWidth(); }
    @Override public int getHeight() { return inner.getHeight(); }
    @Override public ByteBuffer getDataY() { return inner.getDataY(); }
    @Override public ByteBuffer getDataU() { return inner.getDataU(); }
    @Override public ByteBuffer getDataV() { return inner.getDataV(); }
    @Override public int getStrideY() { return inner.getStrideY(); }
    @Override public int getStrideU() { return inner.getStrideU(); }
    @Override public int getStrideV() { return inner.getStrideV(); }
    @Override public VideoFrame.I420Buffer toI420() { return this; }
    @Override public void retain() { inner.retain(); }
    @Override public void release() { inner.release(); }
}
