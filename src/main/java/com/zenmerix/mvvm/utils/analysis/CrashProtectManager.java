/*
 * Installs a process-wide handler for uncaught exceptions through a lazily built singleton that
 * also stores the application context. On the main looper's thread the handler re-enters the
 * message loop from inside itself, while on other threads it only calls onCrash.
 */
package com.zenmerix.mvvm.utils.analysis;

import android.content.Context;
import android.os.Looper;

public class CrashProtectManager {

    public static CrashProtectManager instance;
    public static Context appContext;

    /**
     * Only the first call stores a context; the arguments of later calls are ignored.
     */
    public static CrashProtectManager getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new CrashProtectManager();
        }
        return instance;
    }

    public void init() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(final Thread t, final Throwable e) {
                onCrash();
                if (t == Looper.getMainLooper().getThread()) {
                    protectMainLoop(e);
                }
            }
        });
    }

    // Called for every caught crash; intentionally does nothing.
    public final void onCrash() {
    }

    // Keeps the main looper running after an uncaught exception.
    public final void protectMainLoop(Throwable e) {
        // An exception that escapes a message lands in the catch and the loop is entered again, so
        // this method never returns.
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable cause) {
                onCrash();
            }
        }
    }
}
