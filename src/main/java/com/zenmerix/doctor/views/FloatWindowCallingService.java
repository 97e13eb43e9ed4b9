package com.zenmerix.doctor.views;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating window that shows a call to a patient is running while the doctor is on another
 * screen. startFloatService puts the given view in an overlay window; showWindow and hideWindow
 * show and hide it as the video screens come and go (showing only while canShow allows it), and
 * stopService takes it away when the call ends.
 */
public class FloatWindowCallingService extends Service {
    /** Set false while the screen that shows the call itself is in front. */
    public static boolean canShow = true;
    private static View layoutView;
    private static Intent startIntent;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private View shownView;

    public static void startFloatService(Context context, View view) {
        layoutView = view;
        startIntent = new Intent(context, FloatWindowCallingService.class);
        context.startService(startIntent);
    }

    public static void showWindow() {
        if (layoutView != null && canShow) {
            layoutView.setVisibility(View.VISIBLE);
        }
    }

    public static void hideWindow() {
        if (layoutView != null) {
            layoutView.setVisibility(View.GONE);
        }
    }

    /** Ends the window; a second call, or one before any start, does nothing. */
    public static void stopService(Context context) {
        if (startIntent != null && context != null) {
            context.stopService(startIntent);
            startIntent = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.TOP | Gravity.END;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSPARENT;
        if (layoutView != null) {
            layoutView.setVisibility(canShow ? View.VISIBLE : View.GONE);
            windowManager.addView(layoutView, params);
        }
        shownView = layoutView;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (layoutView != shownView) {
            if (shownView != null && shownView.isAttachedToWindow()) {
                windowManager.removeView(shownView);
            }
            shownView = layoutView;
            if (layoutView != null) {
                layoutView.setVisibility(canShow ? View.VISIBLE : View.GONE);
                windowManager.addView(layoutView, params);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (layoutView != null) {
            if (layoutView.isAttachedToWindow()) {
                windowManager.removeView(layoutView);
            }
            layoutView = null;
        }
    }
}
