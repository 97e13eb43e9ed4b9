/*
 * Stand-in for TRTCCloudListener of Tencent's TRTC SDK, which the registry does not serve: the
 * local video processing callback.
 */
package com.tencent.trtc;

public class TRTCCloudListener {
    public interface TRTCVideoFrameListener {
        void onGLContextCreated();

        int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame);

        void onGLContextDestory();
    }
}
