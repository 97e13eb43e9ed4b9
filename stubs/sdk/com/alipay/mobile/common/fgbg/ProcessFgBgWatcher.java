/*
 * Stand-in for mPaaS's ProcessFgBgWatcher (com.alipay.mobile.common.fgbg), which the registry does
 * not serve: tells whether the process is in the foreground and reports moves between foreground
 * and background, counting the application's started activities (the name passed is the
 * activity's class name).
 */
package com.alipay.mobile.common.fgbg;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProcessFgBgWatcher {
    public interface FgBgCallback {
        void onMoveToForeground(String s);
        void onMoveToBackground(String s);
    }

    private static ProcessFgBgWatcher instance;

    private final CopyOnWriteArrayList<FgBgCallback> callbacks = new CopyOnWriteArrayList<>();
    private Application application;
    private int startedActivities;

    public static synchronized ProcessFgBgWatcher getInstance() {
        if (instance == null) {
            instance = new ProcessFgBgWatcher();
        }
        return instance;
    }

    private synchronized void watch(Context context) {
        if (application != null) {
            return;
        }
        Context app = context != null ? context.getApplicationContext() : currentApplication();
        if (!(app instanceof Application)) {
            return;
        }
        application = (Application) app;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    for (FgBgCallback callback : callbacks) {
                        callback.onMoveToForeground(activity.getClass().getName());
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedActivities > 0 && --startedActivities == 0) {
                    for (FgBgCallback callback : callbacks) {
                        callback.onMoveToBackground(activity.getClass().getName());
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean isProcessForeground(Context context) {
        watch(context);
        if (startedActivities > 0) {
            return true;
        }
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == android.os.Process.myPid()) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public void registerCallback(FgBgCallback callback) {
        watch(null);
        callbacks.addIfAbsent(callback);
    }

    public void unregisterCallback(FgBgCallback callback) {
        callbacks.remove(callback);
    }
}
