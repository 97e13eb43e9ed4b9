/*
 * Stand-in for ThreadHelper of the FaceUnity beauty SDK, which the registry does not serve: runs
 * tasks on one background thread.
 */
package com.faceunity.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadHelper {
    private static final ThreadHelper INSTANCE = new ThreadHelper();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "faceunity-thread");
        t.setDaemon(true);
        return t;
    });

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
