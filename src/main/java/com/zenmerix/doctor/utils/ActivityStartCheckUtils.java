/*
 * Launches an activity and, five seconds later, checks whether that activity became the current
 * page; if not, and the app is not in the foreground, a centered toast about a permission is
 * shown. The singleton holds one pending check: startActivity writes pageName and started, and
 * checkRunnable reads them. A new launch therefore replaces any earlier check that has not run
 * yet.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuicallkit.utils.DeviceUtils;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.application.ZhongYiBangApplication;

public class ActivityStartCheckUtils {
    public static ActivityStartCheckUtils instance;
    public Handler handler = new Handler();
    public String pageName;
    public boolean started;

    public static ActivityStartCheckUtils getInstance() {
        if (instance == null) {
            synchronized (ActivityStartCheckUtils.class) {
                if (instance == null) {
                    instance = new ActivityStartCheckUtils();
                }
            }
        }
        return instance;
    }

    // If the target page is still not shown and the app stays in background, the launch was likely blocked
    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            ActivityStartCheckUtils.this.started = false;
            if (!ActivityStartCheckUtils.this.isCurrentPageTarget()) {
                Context applicationContext = ZhongYiBangApplication.getInstance().getApplicationContext();
                if (applicationContext != null && !DeviceUtils.isAppRunningForeground(applicationContext)) {
                    ToastUtil.showCenter(applicationContext, "可能缺少[从后台唤起页面]权限");
                }
            }
        }
    };

    public final boolean isCurrentPageTarget() {
        String act = ZhongYiBangApplication.getInstance().getCurrentActName();
        // The match is on a substring of the simple class name, so a current name
        // "MainActivityExtra" also matches "MainActivity"; a null or empty current name never
        // matches.
        return !TextUtils.isEmpty(act) && act.contains(this.pageName);
    }

    public void startActivity(Context context, Intent intent, Class cls) {
        if (context != null && intent != null && cls != null) {
            context.startActivity(intent);
            this.pageName = cls.getSimpleName();
            // A launch within five seconds of the previous one cancels the earlier check, so only
            // the latest target is verified.
            if (this.started) {
                this.handler.removeCallbacks(this.checkRunnable);
            }
            this.started = true;
            // started is set back to false only when the runnable runs, so it means a check is
            // still pending.
            this.handler.postDelayed(this.checkRunnable, 5000L);
        }
    }
}
