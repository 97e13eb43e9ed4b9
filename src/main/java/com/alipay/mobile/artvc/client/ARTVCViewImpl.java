/*
 * Wraps one of four video views behind a single ARTVCView: a Blox capture view or render view when
 * the Blox flag is set (capture for the main view, render otherwise), or else a WebRTC
 * SurfaceViewRenderer or TextureViewRenderer, chosen by the shared config's textureView flag.
 * initView creates and adds the chosen child. Every later call repeats the same branch test and
 * forwards to that child, and does nothing when the child is null. The two flags are fixed at
 * construction, but the config flag is read again on every call, so it must keep the value it had
 * during initView or calls reach a null child and are silently skipped. getBitmap grabs one frame
 * through a temporary frame listener and a timed wait, while YUV listeners live in the global
 * ListenerManager and are fed on a handler thread.
 */
package com.alipay.mobile.artvc.client;

import alipay.webrtc.TextureViewRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;

import com.alipay.mobile.artvc.config.ConfigManager;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ListenerManager;
import com.alipay.mobile.artvc.video.BloxCaptureView;
import com.alipay.mobile.artvc.video.BloxRenderView;
import com.alipay.mobile.artvccore.api.enums.APScalingType;

import org.xwebrtc.EglBase;
import org.xwebrtc.EglRenderer;
import org.xwebrtc.RendererCommon;
import org.xwebrtc.SurfaceViewRenderer;
import org.xwebrtc.VideoCapturer;

public class ARTVCViewImpl extends ARTVCView {
    private SurfaceViewRenderer mSurfaceView;
    private TextureViewRenderer textureViewRenderer;
    private BloxCaptureView mBloxCaptureView;
    private BloxRenderView mBloxRenderView;
    /**
     * Set only by the first constructor; with the XML constructor both stay false, so that path
     * always builds a WebRTC renderer.
     */
    private boolean mUseBloxRenderer;
    private boolean mIsMainView;
    /**
     * Longest wait in milliseconds for a frame in getBitmap, after which it returns whatever
     * bitmapObject holds, which is null if no frame arrived.
     */
    private static final int SNAP_TIME_OUT = 500;
    /**
     * Written by bitmapListener on the rendering side and read by getBitmap on the caller's
     * thread; volatile so the caller sees the stored frame.
     */
    private volatile Bitmap bitmapObject;
    /**
     * Monitor that getBitmap waits on and bitmapListener notifies.
     */
    private Object bitmapEventObject = new Object();
    public static final String TAG = "ARTVCViewImpl";
    /**
     * The flags are stored before initView because it reads them to pick which child to create.
     */
    public ARTVCViewImpl(Context context, boolean isMainView, boolean useBloxRender) {
        super(context);
        mIsMainView = isMainView;
        mUseBloxRenderer = useBloxRender;
        initView(context, null);
    }

    /**
     * Used for layout inflation; both flags keep their default false, so initView adds a
     * SurfaceViewRenderer or TextureViewRenderer according to the config.
     */
    public ARTVCViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Creates the child only if absent and adds it at index 0, so it is drawn beneath any children
     * added afterwards.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (mUseBloxRenderer) {
            if (mIsMainView) {
                if (mBloxCaptureView == null) {
                    mBloxCaptureView = new BloxCaptureView(context, attrs);
                }
                this.addView(mBloxCaptureView, 0);
            } else {
                if (mBloxRenderView == null) {
                    mBloxRenderView = new BloxRenderView(context, attrs);
                }
                this.addView(mBloxRenderView, 0);
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (mSurfaceView == null) {
                    mSurfaceView = new SurfaceViewRenderer(context, attrs);
                }
                this.addView(mSurfaceView, 0);
            } else {
                if (textureViewRenderer == null) {
                    textureViewRenderer = new TextureViewRenderer(context, attrs);
                }
                this.addView(textureViewRenderer, 0);
            }
        }
    }


    /**
     * Blox children take only the events callback; the EGL shared context is used only by the
     * WebRTC renderers.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        if (mUseBloxRenderer) {
            if (mIsMainView) {
                if (mBloxCaptureView != null)
                    mBloxCaptureView.init(rendererEvents);
            } else {
                if (mBloxRenderView != null)
                    mBloxRenderView.init(rendererEvents);
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (mSurfaceView != null)
                    mSurfaceView.init(sharedContext, rendererEvents);
            } else {
                if (textureViewRenderer != null)
                    textureViewRenderer.init(sharedContext, rendererEvents);
            }
        }
    }

    /**
     * Same routing as the two-argument init; configAttributes and drawer reach only the WebRTC
     * renderers and are dropped for Blox children.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        if (mUseBloxRenderer) {
            if (mIsMainView) {
                if (mBloxCaptureView != null)
                    mBloxCaptureView.init(rendererEvents);
            } else {
                if (mBloxRenderView != null)
                    mBloxRenderView.init(rendererEvents);
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (mSurfaceView != null)
                    mSurfaceView.init(sharedContext, rendererEvents, configAttributes, drawer);
            } else {
                if (textureViewRenderer != null)
                    textureViewRenderer.init(sharedContext, rendererEvents, configAttributes, drawer);
            }
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        if (mUseBloxRenderer) {
            if (mIsMainView) {
                if (mBloxCaptureView != null)
                    mBloxCaptureView.setScalingType(scalingType);
            } else {
                if (mBloxRenderView != null)
                    mBloxRenderView.setScalingType(scalingType);
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (mSurfaceView != null)
                    mSurfaceView.setScalingType(scalingType);
            } else {
                if (textureViewRenderer != null)
                    textureViewRenderer.setScalingType(scalingType);
            }
        }
    }

    @Override
    public void setAPScalingType(APScalingType scalingType) {
        // Any value other than BALANCED or FIT, including null, falls back to SCALE_ASPECT_FILL;
        // e.g. APScalingType.SCALE_ASPECT_FIT becomes RendererCommon SCALE_ASPECT_FIT and then
        // follows setScalingType's usual routing.
        RendererCommon.ScalingType type = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        if (scalingType == APScalingType.SCALE_ASPECT_BALANCED) {
            type = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
        } else if (scalingType == APScalingType.SCALE_ASPECT_FIT) {
            type = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        }
        setScalingType(type);
    }

    /**
     * Passes both scaling types unchanged to whichever child the flags select.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType, RendererCommon.ScalingType scalingTypeMatchOrientation) {
        if (mUseBloxRenderer) {
            if (mIsMainView) {
                if (mBloxCaptureView != null)
                    mBloxCaptureView.setScalingType(scalingType, scalingTypeMatchOrientation);
            } else {
                if (mBloxRenderView != null)
                    mBloxRenderView.setScalingType(scalingType, scalingTypeMatchOrientation);
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (mSurfaceView != null)
                    mSurfaceView.setScalingType(scalingType, scalingTypeMatchOrientation);
            } else {
                if (textureViewRenderer != null)
                    textureViewRenderer.setScalingType(scalingType, scalingTypeMatchOrientation);
            }
        }
    }

    /**
     * Releases only the active child; it stays attached, and since initView runs only from the
     * constructors, this view never creates a fresh child afterwards.
     */
    public void release() {
        if (mUseBloxRenderer) {
            if (mIsMainView) {
                if (mBloxCaptureView != null)
                    mBloxCaptureView.release();
            } else {
                if (mBloxRenderView != null)
                    mBloxRenderView.release();
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (mSurfaceView != null)
                    mSurfaceView.release();
            } else {
                if (textureViewRenderer != null)
                    textureViewRenderer.release();
            }
        }
    }

    @Override
    public void setOnYuvFrameListener(EglRenderer.YuvFrameListener yuvFrameListener) {
        setOnYuvFrameListener(yuvFrameListener, null);
    }

    @Override
    public void setOnYuvFrameListener(final EglRenderer.YuvFrameListener listener, Handler handler) {
        Log.I(TAG, "setOnYuvFrameListener listener=" + listener);
        if (listener == null) {
            removeOnYuvFrameListener();
        } else {
            final boolean ownHandler = handler == null;
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread("OnYuvFrame_handler");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            final Handler handlerInner = handler;
            EglRenderer.YuvFrameListener listenerWrapper = new EglRenderer.YuvFrameListener() {
                // Guards num, which the frame-producing thread increments and the handler thread
                // decrements.
                final Object lockOnYuvData = new Object();
                // Frames posted but not yet delivered; e.g. once 8 posts are still queued, every
                // further frame logs a jam warning naming both Blox children before being queued
                // as well.
                int num = 0;

                public void onYuvData(final byte[] data, final int width, final int height) {
                    if (num >= 8) {
                        Log.W(TAG, "jam:onYuvData:" + num + " c=" + mBloxCaptureView + " r=" + mBloxRenderView);
                    }
                    synchronized (lockOnYuvData) {
                        num++;
                    }
                    // The user listener runs on the handler's thread, so a slow listener makes
                    // posts pile up, as counted by num, instead of delaying the caller of
                    // onYuvData.
                    handlerInner.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                listener.onYuvData(data, width, height);
                            } catch (Exception e) {
                                Log.E(TAG, "listenerWrapper:onYuvData:" + e.getMessage());
                                e.printStackTrace();
                            } finally {
                                synchronized (lockOnYuvData) {
                                    num--;
                                }
                            }
                        }
                    });
                }

                // Reached through removeOnYuvFrameListener; forwards the removal, then quits
                // the looper of the thread started above when no handler was supplied.
                public void onRemove() {
                    try {
                        Log.I(TAG, "listenerWrapper onRemove");
                        listener.onRemove();
                        Log.I(TAG, "listenerWrapper onRemove quit");
                        if (ownHandler) {
                            handlerInner.getLooper().quit();
                        }
                        Log.I(TAG, "listenerWrapper remove end");
                    } catch (Exception e) {
                        Log.E(TAG, "YuvFrameListener:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            };
            ListenerManager.registListenerByName(EglRenderer.YuvFrameListener.class.getName(), listenerWrapper);
        }
    }

    @Override
    public void removeOnYuvFrameListener() {
        Log.I(TAG, "removeOnYuvFrameListener");
        // The stored wrapper is told to remove itself before it is unregistered, so the user
        // listener gets onRemove and a looper started for it stops; with nothing registered it only
        // unregisters.
        String name = EglRenderer.YuvFrameListener.class.getName();
        EglRenderer.YuvFrameListener yuvFrameListener = (EglRenderer.YuvFrameListener) ListenerManager.getListenerByName(name);
        if (yuvFrameListener != null) {
            yuvFrameListener.onRemove();
        }
        ListenerManager.unregistListenerByName(name);
    }

    @Override
    public void setOnFrameListener(EglRenderer.FrameListener listener) {
        // Routes by which Blox child exists rather than by the flags; Blox children receive the
        // listener even when null, while the WebRTC renderers skip a null one and get it at scale
        // 1f.
        if (mBloxCaptureView != null) {
            mBloxCaptureView.addFrameListener(listener);
        } else if (mBloxRenderView != null) {
            mBloxRenderView.addFrameListener(listener);
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (listener != null && mSurfaceView != null)
                    mSurfaceView.addFrameListener(listener, 1f);
            } else {
                if (listener != null && textureViewRenderer != null)
                    textureViewRenderer.addFrameListener(listener, 1f);
            }
        }
    }

    @Override
    public void removeOnFrameListenr(EglRenderer.FrameListener listener) {
        // Blox children drop their frame listener without taking an argument, so the given
        // listener is ignored there; the WebRTC renderers remove exactly the one passed in.
        if (mBloxCaptureView != null) {
            mBloxCaptureView.removeFrameListener();
        } else if (mBloxRenderView != null) {
            mBloxRenderView.removeFrameListener();
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (listener != null && mSurfaceView != null)
                    mSurfaceView.removeFrameListener(listener);
            } else {
                if (listener != null && textureViewRenderer != null)
                    textureViewRenderer.removeFrameListener(listener);
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (mUseBloxRenderer) {
            if (mIsMainView) {
                if (mBloxCaptureView != null)
                    mBloxCaptureView.setOnClickListener(onClickListener);
            } else {
                if (mBloxRenderView != null)
                    mBloxRenderView.setOnClickListener(onClickListener);
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                if (mSurfaceView != null)
                    mSurfaceView.setOnClickListener(onClickListener);
            } else {
                if (textureViewRenderer != null)
                    textureViewRenderer.setOnClickListener(onClickListener);
            }
        }
    }

    @Override
    public void setZOrderMediaOverlay(boolean b) {
        // Only the SurfaceViewRenderer is affected; in texture mode, and in Blox mode where
        // mSurfaceView stays null, nothing happens.
        if (!ConfigManager.getInstance().getCommonConfig().textureView) {
            if (mSurfaceView != null)
                mSurfaceView.setZOrderMediaOverlay(b);
        }
    }

    public View getViewRenderer() {
        // Null for the main Blox view, whose child is a capture view rather than a render view.
        return mUseBloxRenderer ? (mIsMainView ? null : mBloxRenderView) : (!ConfigManager.getInstance().getCommonConfig().textureView ? mSurfaceView : textureViewRenderer);
    }

    public VideoCapturer getVideoCapturer() {
        // Only the main Blox view's child is returned as a VideoCapturer; every other setup gives
        // null.
        return (mIsMainView && mUseBloxRenderer) ? mBloxCaptureView : null;
    }

    @Override
    public byte[] getFrameYUVData(Rect cropRect, boolean stopPreview) {
        return null;
    }


    /**
     * This and the next three setters reach only the local capture child and do nothing outside
     * Blox mode or on a non-main view.
     */
    public void setBeautyLevel(float level) {
        if (mUseBloxRenderer) {
            if (mBloxCaptureView != null) {
                mBloxCaptureView.setBeautyLevel(level);
            }
        }
    }

    public void setLocalBackgroundColor(int color) {
        if (mUseBloxRenderer) {
            if (mBloxCaptureView != null) {
                mBloxCaptureView.setLocalBackgroundColor(color);
            }
        }
    }

    public void setLocalBackgroundImage(Bitmap bitmap) {
        if (mUseBloxRenderer) {
            if (mBloxCaptureView != null) {
                mBloxCaptureView.setLocalBackgroundImage(bitmap);
            }
        }
    }

    public void setLocalSmoothing(float progress) {
        if (mUseBloxRenderer) {
            if (mBloxCaptureView != null) {
                mBloxCaptureView.setLocalSmoothing(progress);
            }
        }
    }

    /**
     * This and the next two setters reach only the remote render child; setSmoothing forwards to
     * its background-replace smoothing.
     */
    public void setBackgroundReplaceColor(int replaceColor) {
        if (mUseBloxRenderer) {
            if (mBloxRenderView != null) {
                mBloxRenderView.setBackgroundReplaceColor(replaceColor);
            }
        }
    }

    public void setBackgroundImage(Bitmap bitmap) {
        if (mUseBloxRenderer) {
            if (mBloxRenderView != null) {
                mBloxRenderView.setBackgroundImage(bitmap);
            }
        }
    }

    public void setSmoothing(float smoothing) {
        if (mUseBloxRenderer) {
            if (mBloxRenderView != null) {
                mBloxRenderView.setBackgroundReplaceSmoothing(smoothing);
            }
        }
    }

    public void changeFocusMode(String mode) {
        if (mUseBloxRenderer) {
            if (mBloxCaptureView != null) {
                mBloxCaptureView.changeFocusMode(mode);
            }
        }
    }

    /**
     * Shared by all getBitmap calls; it stores the frame before notifying, so a waiter woken by
     * this notify finds bitmapObject already set.
     */
    private EglRenderer.FrameListener bitmapListener = new EglRenderer.FrameListener() {
        @Override
        public void onFrame(Bitmap bitmap) {
            bitmapObject = bitmap;
            synchronized (bitmapEventObject) {
                //唤醒等待线程  唤醒对象锁调用者对应的等待线程
                bitmapEventObject.notifyAll();
            }
        }
    };

    /**
     * Registers bitmapListener on the active child, waits up to SNAP_TIME_OUT on
     * bitmapEventObject, removes the listener and returns the frame or null. If a frame lands
     * before the wait begins, the notify is missed but bitmapObject is already set, so that frame
     * is returned after the full 500 ms. An interrupt returns null.
     */
    @Override
    public Bitmap getBitmap() {
        // Cleared first so a timeout yields null rather than an older frame.
        bitmapObject = null;
        // The capture child is tried first; if neither Blox child exists, no listener is added and
        // the cleared null is returned.
        if (mUseBloxRenderer) {
            if (mBloxCaptureView != null) {
                mBloxCaptureView.addFrameListener(bitmapListener);
                synchronized (bitmapEventObject) {
                    try {
                        bitmapEventObject.wait(SNAP_TIME_OUT);
                    } catch (InterruptedException ex) {
                        Log.E("getBitmap","getBitmap exception, " + ex.getMessage());
                        return null;
                    } finally {
                        mBloxCaptureView.removeFrameListener();
                    }
                }
            } else if (mBloxRenderView != null){
                mBloxRenderView.addFrameListener(bitmapListener);
                synchronized (bitmapEventObject) {
                    try {
                        bitmapEventObject.wait(SNAP_TIME_OUT);
                    } catch (InterruptedException ex) {
                        Log.E("getBitmap","getBitmap exception, " + ex.getMessage());
                        return null;
                    } finally {
                        mBloxRenderView.removeFrameListener();
                    }
                }
            }
        } else {
            if (!ConfigManager.getInstance().getCommonConfig().textureView) {
                // Scale 1.0f asks the renderer for a bitmap at the frame's full size.
                mSurfaceView.addFrameListener(bitmapListener, 1.0f);
                synchronized (bitmapEventObject) {
                    try {
                        //等待帧回调
                        bitmapEventObject.wait(SNAP_TIME_OUT);
                    } catch (InterruptedException ex) {
                        Log.E("getBitmap","getBitmap exception, " + ex.getMessage());
                        ex.printStackTrace();
                        mSurfaceView.removeFrameListener(bitmapListener);
                        return null;
                    }
                }
                // Reached after success or timeout alike, so the listener never stays registered
                // past this call.
                mSurfaceView.removeFrameListener(bitmapListener);
            } else {
                textureViewRenderer.addFrameListener(bitmapListener, 1.0f);
                synchronized (bitmapEventObject) {
                    try {
                        //等待帧回调
                        bitmapEventObject.wait(SNAP_TIME_OUT);
                    } catch (InterruptedException ex) {
                        Log.E("getBitmap","getBitmap exception, " + ex.getMessage());
                        ex.printStackTrace();
                        textureViewRenderer.removeFrameListener(bitmapListener);
                        return null;
                    }
                }
                textureViewRenderer.removeFrameListener(bitmapListener);
            }
        }
        return bitmapObject;
    }
}
