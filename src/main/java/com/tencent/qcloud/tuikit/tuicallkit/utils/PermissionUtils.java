/*
 * Checks and requests the permission an app needs to draw over other apps or start activities from
 * the background, choosing the check by device brand and platform version. hasPermission uses
 * Settings.canDrawOverlays on API 23 and above and a reflective AppOpsManager query on API 19 to
 * 22. In the isBrandVivo branch it reads a content provider instead. requestFloatPermission calls
 * hasPermission first and opens a settings screen only when that returns false. Every check
 * returns false on any exception, so a failed query counts as denied.
 */
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.tencent.qcloud.tuikit.tuicallengine.utils.BrandUtils;

import java.lang.reflect.Method;

public class PermissionUtils {
    public static boolean hasPermission(Context context) {
        // Starts as true, so outside the isBrandVivo branch any version below 19 is reported as
        // allowed without any check.
        boolean result = true;
        if (BrandUtils.isBrandXiaoMi()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = Settings.canDrawOverlays(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                result = isXiaomiBgStartPermissionAllowed(context);
            }
        } else if (BrandUtils.isBrandVivo()) {
            result = isVivoBgStartPermissionAllowed(context);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = Settings.canDrawOverlays(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                result = hasPermissionBelowMarshmallow(context);
            }
        }
        return result;
    }

    public static boolean hasPermissionBelowMarshmallow(Context context) {
        try {
            AppOpsManager object = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                object = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }
            if (object == null) {
                return false;
            }
            Class localClass = AppOpsManager.class;

            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            // checkOp is found by reflection with the (int, int, String) signature; if it cannot
            // be found or invoked, the catch below returns false.
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[0] = 24;
            // Binder.getCallingUid() gives the uid of the process that sent the current binder
            // call, or this process's own uid when not inside one.
            arrayOfObject1[1] = Binder.getCallingUid();
            arrayOfObject1[2] = context.getApplicationContext().getPackageName();
            int m = (Integer) method.invoke(object, arrayOfObject1);
            // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, counts as not granted.
            return m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
            return false;
        }
    }

    private static boolean isVivoBgStartPermissionAllowed(Context context) {
        boolean allow = false;
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
            Cursor cursor = context.getContentResolver().query(uri,
                    null, "pkgname = ?",
                    new String[] {context.getPackageName()}, null);
            // Allowed only when the first row for this package has currentstate 0. No row, any
            // other value, or a failed query leaves allow false.
            if (cursor.moveToFirst()) {
                int currentState = cursor.getInt(cursor.getColumnIndex("currentstate"));
                if (currentState == 0) {
                    allow = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allow;
    }

    public static boolean isXiaomiBgStartPermissionAllowed(Context context) {
        AppOpsManager ops = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            }
            if (ops == null) {
                return false;
            }
            // The method is looked up on the runtime class of ops and called with this process's
            // uid and package name. Only MODE_ALLOWED counts as granted.
            Method method = ops.getClass().getMethod("checkOpNoThrow", new Class[] {int.class, int.class, String.class});
            method.setAccessible(true);
            Integer value = (Integer) method.invoke(ops, 10021, android.os.Process.myUid(), context.getPackageName());
            return value == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void requestFloatPermission(Context context) {
        if (!hasPermission(context)) {
            if (BrandUtils.isBrandVivo()) {
                requestVivoFloatPermission(context);
            } else {
                startCommonSettings(context);
            }
        }
    }

    private static void requestVivoFloatPermission(Context context) {
        Intent intent = new Intent();
        String model = Build.MODEL;
        // Models containing Y85 but not Y85A, and vivo Y53L, get the tab screen with tabId 1. All
        // other models get the detail screen; both receive this package in the packagename extra.
        if ((model.contains("Y85") && !model.contains("Y85A")) || model.contains("vivo Y53L")) {
            intent.setClassName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity");
            intent.putExtra("tabId", "1");
        } else {
            intent.setClassName("com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
            intent.setAction("secure.intent.action.softPermissionDetail");
        }
        intent.putExtra("packagename", context.getPackageName());
        // FLAG_ACTIVITY_NEW_TASK lets the screen start from a non-Activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    private static void startCommonSettings(Context context) {
        // Settings.ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23 (M), so on older
        // versions this method opens nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
