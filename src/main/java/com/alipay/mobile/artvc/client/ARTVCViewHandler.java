/*
 * Creates ARTVC video views on the main thread and hands them to callers on any thread. One root
 * EGL context is created with the handler, and every view it builds is initialized with that
 * context and the caller's renderer events. Calls from the main thread build the view directly;
 * calls from other threads post the build to mainThreadHandler and block until it signals back.
 * The last built view is kept in a shared volatile field; each caller gets the view built for its call.
 */
package com.alipay.mobile.artvc.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.artvc.utilities.HandlerWrapper;

import org.xwebrtc.EglBase;
import org.xwebrtc.RendererCommon;

public class ARTVCViewHandler {

    private static final String TAG = "ARTVCViewHandler";
    private EglBase mRootEglBase = null;
    private final Object eventObject = new Object();
    private HandlerWrapper mainThreadHandler = null;
    /**
     * Written on the main thread and possibly read from other threads, hence volatile;
     * each call replaces it.
     */
    private volatile ARTVCViewImpl artvcView = null;

    private boolean checkIsOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public ARTVCViewHandler() {
        mRootEglBase = EglBase.Inner.create();
        // new Handler() binds to the looper of the constructing thread, so this constructor must
        // run on a thread with a looper, and posted views are built on that thread.
        mainThreadHandler = new HandlerWrapper(new Handler(), null);
    }

    public EglBase getRootEglBase() {
        Log.I(TAG, "getRootEglBase");
        return mRootEglBase;
    }

    public ARTVCView getVideoView(final RendererCommon.RendererEvents rendererEvents,
            final boolean isMainView, final boolean isUseBloxRender) {
        Log.I(TAG, "getVideoView");

        final Context context = ContextUtility.getContext();
        // Without an app context no view can be built; the failure is reported through onCatch and
        // null is returned.
        if (context == null) {
            mainThreadHandler.onCatch("ARTVCViewHandler:getVideoView context == null");
            return null;
        }

        // On the main thread the view is built inline, because posting and then waiting here would
        // block the very thread that has to run the posted task.
        ARTVCViewImpl view;
        if (checkIsOnMainThread()) {
            view = new ARTVCViewImpl(context, isMainView, isUseBloxRender);
            artvcView = view;
            view.init(mRootEglBase.getEglBaseContext(), rendererEvents);
        }
        else {
            // create the view on the main thread and wait until it is done
            final ARTVCViewImpl[] result = new ARTVCViewImpl[1];
            final boolean[] done = new boolean[1];
            synchronized (eventObject) {
                // The lock is held while posting and released only inside wait, so the task cannot
                // notify before this thread waits and the signal is never lost.
                mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            result[0] = new ARTVCViewImpl(context, isMainView, isUseBloxRender);
                            artvcView = result[0];
                            result[0].init(mRootEglBase.getEglBaseContext(), rendererEvents);
                        }
                        finally {
                            // Runs in finally so the waiting caller wakes even if construction or
                            // init throws.
                            synchronized (eventObject) {
                                done[0] = true;
                                eventObject.notifyAll();
                            }
                        }
                    }
                });
                // If the wait is interrupted the view is discarded and null is returned.
                try {
                    while (!done[0]) {
                        eventObject.wait();
                    }
                    view = result[0];
                }
                catch (Exception e) {
                    Log.E(TAG, "getVideoView failed, " + e.getMessage());
                    view = null;
                }
            }
        }
        if (view != null) {
            // Keeps the screen on while this view is shown in a window.
            view.setKeepScreenOn(true);
        }
        return view;
    }
}
