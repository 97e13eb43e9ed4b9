/*
 * Stand-in for the WebRTC video frame classes of org.xwebrtc (the app's WebRTC build), which the
 * registry does not serve and whose native engine cannot run here: plain holders of the frame data.
 */
package org.xwebrtc;

import java.nio.ByteBuffer;

/** A camera frame in NV21 layout; toI420 splits its interleaved VU plane into U and V planes. */
public class NV21Buffer implements VideoFrame.Buffer {
    private final byte[] data;
    private final int width;
    private final int height;
    private final Runnable releaseCallback;

    public NV21Buffer(byte[] data, int width, int height, Runnable releaseCallback) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.releaseCallback = releaseCallback;
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }

    @Override
    public VideoFrame.I420Buffer toI420() {
        JavaI420Buffer out = JavaI420Buffer.allocate(width, height);
        ByteBuffer y = out.getDataY();
        y.put(data, 0, width * height);
        ByteBuffer u = out.getDataU();
        ByteBuffer v = out.getDataV();
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                int i = width * height + row * width + col * 2;
                if (i + 1 < data.length) {
                    v.put(data[i]);
                    u.put(data[i + 1]);
                }
            }
        }
        return out;
    }

    @Override public void retain() {}

    @Override
    public void release() {
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
