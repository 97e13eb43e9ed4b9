/*
 * Stand-in for the WebRTC video frame classes of org.xwebrtc (the app's WebRTC build), which the
 * registry does not serve and whose native engine cannot run here: plain holders of the frame data.
 */
package org.xwebrtc;

import java.nio.ByteBuffer;

/**
 * Holds a width by height I420 frame in three direct buffers, the chroma planes (width+1)/2 by
 * (height+1)/2 with matching strides; retain and release do nothing here, whereas WebRTC's
 * JavaI420Buffer counts references and frees its planes on the last release.
 */
public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer dataY;
    private final ByteBuffer dataU;
    private final ByteBuffer dataV;
    private final int strideY;
    private final int strideU;
    private final int strideV;

    private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU, int strideU, ByteBuffer dataV, int strideV) {
        this.width = width;
        this.height = height;
        this.dataY = dataY;
        this.dataU = dataU;
        this.dataV = dataV;
        this.strideY = strideY;
        this.strideU = strideU;
        this.strideV = strideV;
    }

    public static JavaI420Buffer allocate(int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        return new JavaI420Buffer(width, height, ByteBuffer.allocateDirect(width * height), width,
                ByteBuffer.allocateDirect(chromaWidth * chromaHeight), chromaWidth,
                ByteBuffer.allocateDirect(chromaWidth * chromaHeight), chromaWidth);
    }

    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public ByteBuffer getDataY() { return dataY.slice(); }
    @Override public ByteBuffer getDataU() { return dataU.slice(); }
    @Override public ByteBuffer getDataV() { return dataV.slice(); }
    @Override public int getStrideY() { return strideY; }
    @Override public int getStrideU() { return strideU; }
    @Override public int getStrideV() { return strideV; }
    @Override public VideoFrame.I420Buffer toI420() { return this; }
    @Override public void retain() {}
    @Override public void release() {}
}
