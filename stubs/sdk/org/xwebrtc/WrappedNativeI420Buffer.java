/*
 * Stand-in for the WebRTC video frame classes of org.xwebrtc (the app's WebRTC build), which the
 * registry does not serve and whose native engine cannot run here: plain holders of the frame data.
 */
package org.xwebrtc;

/** An I420 buffer whose planes would live in native memory; here it is an allocated Java buffer. */
public class WrappedNativeI420Buffer extends JavaI420BufferHolder {
    public WrappedNativeI420Buffer(int width, int height) {
        super(JavaI420Buffer.allocate(width, height));
    }
}
