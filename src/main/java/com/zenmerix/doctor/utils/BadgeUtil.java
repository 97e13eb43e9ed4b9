/*
 * Sets the app icon's unread badge count through launcher-specific channels chosen by
 * Build.MANUFACTURER, and posts notifications through NotificationManager. The constructor
 * captures the package name and the launch activity's class name, which several channels send with
 * the count. Each badge method uses a different mechanism: a content-provider insert or call, a
 * broadcast intent, or reflection on the Notification before it is posted. Every channel catches
 * and logs its own exceptions, so a failed badge update is only logged.
 */
package com.zenmerix.doctor.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.sonymobile.home.resourceprovider.BadgeProviderContract;
import com.zenmerix.doctor.models.Constants;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BadgeUtil {

    public Context context;
    public final NotificationManager notificationManager;
    public String packageName;
    public String className;

    /**
     * Returns a fresh BadgeUtil on every call; no instance is shared.
     */
    public static BadgeUtil getInstance(Context context) {
        return new BadgeUtil(context);
    }

    public BadgeUtil(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        // The launcher activity's class name, sent alongside the package name by badgeSony,
        // badgeHuawei, badgeBroadcast and badgeVivo.
        this.className = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 系统launcher 是否支持角标
     *
     * @return true 支持   false 不支持
     */
    public final boolean isHuaweiLauncherInstalled() {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.android.launcher", 0);
            // Returns true only when the launcher package is installed at or above this
            // versionCode; if the package is absent, the exception is logged and the method yields
            // false.
            return packageInfo.versionCode >= 63029;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void badgeSony(int badgeNum) {
        try {
            ContentValues cv = new ContentValues();
            cv.put("badge_count", badgeNum);
            cv.put("package_name", packageName);
            cv.put("activity_name", className);
            // The insert runs asynchronously through AsyncQueryHandler, and the empty completion
            // callback ignores the returned Uri.
            AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(context.getContentResolver()) {
                @Override
                public void onInsertComplete(int token, Object cookie, Uri uri) {
                }
            };
            asyncQueryHandler.startInsert(0, null, BadgeProviderContract.CONTENT_URI, cv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void badgeHuawei(int badgeNum) {
        try {
            // When isHuaweiLauncherInstalled returns false, no provider call is made at all.
            if (isHuaweiLauncherInstalled()) {
                Bundle extra = new Bundle();
                extra.putString("package", packageName); // 包名
                extra.putString("class", className);    // activity的路径
                extra.putInt("badgenumber", badgeNum);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void badgeBroadcast(int badgeNum) {
        try {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badgeNum);
            intent.putExtra("badge_count_package_name", packageName);
            intent.putExtra("badge_count_class_name", className);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void badgeVivo(int badgeNum) {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", packageName);
            intent.putExtra("className", className);
            intent.putExtra("notificationNum", badgeNum);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the count is sent; this provider call carries no package or class name.
     */
    public final void badgeZuk(int badgeNum) {
        Uri uri = Uri.parse("content://com.android.badge/badge");
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", badgeNum);
            context.getContentResolver().call(uri, "setAppBadgeCount", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void badgeDefault(int badgeNum) {
    }

    /**
     * Applies the manufacturer-specific badge update, then posts the notification under id in
     * every case. Names are compared ignoring case. The xiaoMiBadge branch modifies the
     * notification object itself, so it has to run before notify, which this order ensures. The
     * other branches do not touch the notification.
     */
    public void showBadge(int num, Notification notification, int id) {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("huawei")) {
            badgeHuawei(num);
        } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            xiaoMiBadge(num, notification);
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            badgeVivo(num);
        } else if (manufacturer.equalsIgnoreCase("samsung") || manufacturer.equalsIgnoreCase("lg")) {
            badgeBroadcast(num);
        } else if (manufacturer.equalsIgnoreCase("sony")) {
            badgeSony(num);
        } else if (manufacturer.equalsIgnoreCase("zuk")) {
            badgeZuk(num);
        } else {
            badgeDefault(num);
        }

        notificationManager.notify(id, notification);
    }


    public void showNotification(Notification notification) {
        // Posts under the fixed Constants.Notification_userMgs_Flag id, so each call replaces the
        // earlier notification with that id.
        notificationManager.notify(Constants.Notification_userMgs_Flag, notification);
    }

    /**
     * Through reflection, reads a declared field named extraNotification from the Notification's
     * class and calls its setMessageCount(int). Where these members are absent, the exception is
     * logged and the notification is left unchanged.
     */
    public void xiaoMiBadge(int badgeNum, Notification notification) {
        try {
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, badgeNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Badge-only variant with no notification. Unlike the three-argument overload, it has no
     * reflection branch and maps fewer manufacturer names to badgeBroadcast, so those names fall
     * through to badgeDefault.
     */
    public void showBadge(int num) {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("huawei")) {
            badgeHuawei(num);
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            badgeVivo(num);
        } else if (manufacturer.equalsIgnoreCase("samsung")) {
            badgeBroadcast(num);
        } else if (manufacturer.equalsIgnoreCase("sony")) {
            badgeSony(num);
        } else if (manufacturer.equalsIgnoreCase("zuk")) {
            badgeZuk(num);
        } else {
            badgeDefault(num);
        }
    }
}
