/*
 * The call's floating window: while the doctor leaves the call screen (its float button), the call
 * goes on in a small window over other apps showing the call's time; a tap brings the call screen
 * back (with the "fromFloat" extra). stopService takes the window away.
 */
package com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.tencent.qcloud.tuikit.tuicallengine.impl.base.TUILog;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKitImpl;
import com.tencent.qcloud.tuikit.tuicallkit.ui.databinding.TuicallingFloatwindowLayoutBinding;

import java.util.Locale;

public class FloatWindowService extends Service {
    private static final String TAG = "FloatWindowService";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;
    private TuicallingFloatwindowLayoutBinding binding;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (binding != null) {
                int seconds = TUICallKitImpl.createInstance(FloatWindowService.this).getRealTimeCount();
                binding.tvFloatTime.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static void startFloatWindow(Context context) {
        context.startService(new Intent(context, FloatWindowService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, FloatWindowService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        binding = TuicallingFloatwindowLayoutBinding.inflate(LayoutInflater.from(this));
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(TUICallKitImpl.ACTION_CALL_SCREEN)
                    .setPackage(getPackageName())
                    .putExtra("fromFloat", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
            stopSelf();
        });
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.TOP;
        try {
            windowManager.addView(binding.getRoot(), params);
            handler.post(tick);
        } catch (RuntimeException e) {
            TUILog.e(TAG, "no overlay window: " + e.getMessage());
            binding = null;
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        if (binding != null) {
            try {
                windowManager.removeView(binding.getRoot());
            } catch (RuntimeException e) {
                TUILog.w(TAG, e.getMessage());
            }
            binding = null;
        }
        super.onDestroy();
    }
}
