/*
 * Stand-in for NativeImageFrame (com.alipay.android.phone.blox.data): not served by the registry; only the members the app calls.
 */
package com.alipay.android.phone.blox.data;
import java.nio.ByteBuffer;
import android.companion.virtualcamera.Format;

public class NativeImageFrame {
    public void setOrientation(boolean p0) {}
    public ByteBuffer getBuffer() { return null; }
    public int getHeight() { return null; }
    public int getWidth() { return null; }
    public Object getOrientation() { return null; }
    public void release() {}
    public static Object Format;
    public void setMirrorY(boolean p0) {}
}
