/*
 * Keeps at most one adapter registered with the process-wide ProcessFgBgWatcher and forwards its
 * foreground and background events to a caller's FgBgCallback. All methods are static and
 * synchronized, so registration and removal run one at a time. registerCallback replaces any
 * earlier adapter, and unregisterCallback removes it.
 */
package com.alipay.mobile.artvc.monitor;

import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.utilities.ContextUtility;
import com.alipay.mobile.common.fgbg.ProcessFgBgWatcher;

public class ProcessFgBgWatcherWrapper {
    private static final String TAG = "ProcessFgBgWatcherWrapper";

    private static ProcessFgBgWatcher.FgBgCallback mFgBgCallback;

    public static synchronized boolean isProcessForeground() {
        return ProcessFgBgWatcher.getInstance().isProcessForeground(ContextUtility.getContext());
    }

    public static synchronized void registerCallback(final FgBgCallback fgBgCallback) {
        // A second registration unregisters the previous adapter first, so only the newest caller
        // receives events.
        if(mFgBgCallback != null) {
            Log.E(TAG, "registerCallback this.mFgBgCallback!=null");
            ProcessFgBgWatcher.getInstance().unregisterCallback(mFgBgCallback);
        }
        // The adapter catches and logs exceptions thrown by the caller's callback so they never
        // reach the watcher. A null callback gives an adapter that ignores every event.
        mFgBgCallback = new ProcessFgBgWatcher.FgBgCallback() {
            @Override
            public void onMoveToBackground(String s) {
                if(fgBgCallback != null) {
                    try {
                        fgBgCallback.onMoveToBackground(s);
                    } catch (Exception e) {
                        Log.E(TAG, "onMoveToBackground " + e.getMessage());
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onMoveToForeground(String s) {
                if(fgBgCallback != null) {
                    try {
                        fgBgCallback.onMoveToForeground(s);
                    } catch (Exception e) {
                        Log.E(TAG, "onMoveToForeground " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        };
        ProcessFgBgWatcher.getInstance().registerCallback(mFgBgCallback);
    }

    public static synchronized void unregisterCallback() {
        if(mFgBgCallback != null) {
            ProcessFgBgWatcher.getInstance().unregisterCallback(mFgBgCallback);
            // Nulling the field makes repeated unregister calls do nothing.
            mFgBgCallback = null;
        }
    }

    public interface FgBgCallback {
        void onMoveToForeground(String s);

        void onMoveToBackground(String s);
    }
}
