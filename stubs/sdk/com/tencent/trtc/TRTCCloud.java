/*
 * Stand-in for TRTCCloud of Tencent's TRTC SDK (a native media engine that can't run here): it
 * keeps the log directory, the beauty settings and the local video processing listener. No camera
 * frames are captured, so the listener is never handed a frame.
 */
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.beauty.TXBeautyManager;

public class TRTCCloud {
    private static TRTCCloud instance;
    private static String logDirPath;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TRTCCloudListener.TRTCVideoFrameListener videoProcessListener;
    private int processPixelFormat;
    private int processBufferType;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public int setLocalVideoProcessListener(int pixelFormat, int bufferType,
            TRTCCloudListener.TRTCVideoFrameListener listener) {
        this.processPixelFormat = pixelFormat;
        this.processBufferType = bufferType;
        this.videoProcessListener = listener;
        return 0;
    }
}
