/*
 * Stand-in for Blox's NativeImageFrame (com.alipay.android.phone.blox.data): not served by the
 * registry. The native frame is a plain Java byte buffer here, with its size, format, orientation
 * (degrees) and mirroring.
 */
package com.alipay.android.phone.blox.data;

import java.nio.ByteBuffer;

public class NativeImageFrame {
    public static class Format {
        public static final int YUV_I420 = 1;
        public static final int YUV_NV21 = 2;
    }

    private ByteBuffer buffer;
    private int width;
    private int height;
    private int format;
    private int orientation;
    private boolean mirrorY;

    public void setFrameData(byte[] data, int width, int height, int format) {
        this.buffer = ByteBuffer.wrap(data);
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setMirrorY(boolean mirrorY) {
        this.mirrorY = mirrorY;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return format;
    }

    public void release() {
        buffer = null;
    }
}
