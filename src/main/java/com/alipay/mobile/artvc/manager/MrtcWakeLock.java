/*
 * Wraps a proximity-screen-off wake lock, which is created only when a Context is given on API 21
 * or later. acquire only logs a warning when no lock exists, and release acts only while the lock
 * is held.
 */
package com.alipay.mobile.artvc.manager;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.alipay.mobile.artvc.log.Log;

public class MrtcWakeLock {
    public static final String TAG = "MrtcWakeLock";

    private PowerManager.WakeLock wakeLock;

    public MrtcWakeLock(Context context) {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            this.wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "alipay:MrtcWakeLock");
        }
    }

    public void acquire() {
        Log.V(TAG, "wake " + wakeLock);
        if (this.wakeLock == null) {
            Log.W(TAG, "wakeLock == null");
            return ;
        }
        this.wakeLock.acquire();
    }

    public void release() {
        Log.V(TAG, "release " + wakeLock);
        if (this.wakeLock != null && this.wakeLock.isHeld()){
            // Turning off reference counting lets this one release undo any number of earlier
            // acquire calls.
            this.wakeLock.setReferenceCounted(false);
            this.wakeLock.release();
        }
    }
}
