/*
 * Lets the app push its own NV21 frames into a WebRTC capture pipeline in place of a camera.
 * Start, stop and dispose only toggle isStarted. onFrame wraps each byte array as an NV21 frame
 * and posts it to the observer on one thread shared by all instances.
 */
package com.alipay.mobile.artvc.video;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.alipay.mobile.artvc.log.Log;

import java.util.concurrent.TimeUnit;

import org.xwebrtc.CapturerObserver;
import org.xwebrtc.NV21Buffer;
import org.xwebrtc.SurfaceTextureHelper;
import org.xwebrtc.VideoCapturer;
import org.xwebrtc.VideoFrame;

public class CustomVideoCapturer implements VideoCapturer {

    private static final String TAG = "CustomVideoCapturer";

    private SurfaceTextureHelper surfaceTextureHelper;
    private Context context;
    private CapturerObserver capturerObserver;
    /**
     * Started once when the class loads and never quit, so every capturer posts frames to the same
     * looper in arrival order.
     */
    private static HandlerThread handlerThread = new HandlerThread("custom_camera_capture_thread");
    private static Handler handler;
    static {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Volatile because onFrame can run on a different thread from the start and stop calls.
     */
    private volatile boolean isStarted = false;


    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.surfaceTextureHelper = surfaceTextureHelper;
        this.context = context;
        this.capturerObserver = capturerObserver;

    }

    /**
     * Width, height and framerate are ignored; frames keep the size passed to onFrame.
     */
    @Override
    public void startCapture(int width, int height, int framerate) {
        isStarted = true;
    }

    @Override
    public void stopCapture() throws InterruptedException {
        isStarted = false;

        if (capturerObserver != null) {
            capturerObserver.onCapturerStopped();
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        // Empty on purpose
    }

    @Override
    public void dispose() {
        isStarted = false;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }


    /**
     * Frames are dropped until initialize supplies an observer, and while capture is not started.
     * The timestamp converts elapsedRealtime milliseconds to nanoseconds, so 1500 ms becomes
     * 1500000000 ns. Each frame is released right after the observer returns.
     */
    public void onFrame(byte[] frame, int width, int height, final int rotation) {
        Log.I("CustomVideoCapturer", "onPreviewFrame\uff0c " + frame.length);

        if (capturerObserver == null) {
            return;
        }

        if (!isStarted) {
            //not started
            return;
        }

        final long timeStamp = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
        Log.I("CustomVideoCapturer", "onPreviewFrame, width = " + width + ", height = " + height + ", rotation = " + rotation);

        final NV21Buffer buffer = new NV21Buffer(frame, width, height, null);
        final VideoFrame videoFrame = new VideoFrame(buffer, rotation, timeStamp);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isStarted) {
                    capturerObserver.onFrameCaptured(videoFrame);
                }
                videoFrame.release();
            }
        });

    }

}
