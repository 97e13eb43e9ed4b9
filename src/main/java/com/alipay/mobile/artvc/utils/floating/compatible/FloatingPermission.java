/*
 * Answers whether the floating call window may be drawn over other apps, reading the overlay
 * setting where the platform has one.
 */
package com.alipay.mobile.artvc.utils.floating.compatible;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Tells whether the app may show the floating call window over other apps.
 */
public class FloatingPermission {
    public enum Permission {
        NOT_SUPPORTED,
        OK,
        NO_PERMISSION
    }

    public static Permission checkFloatingWindowPermission(Context context) {
        // With no context there is nothing to query, so NOT_SUPPORTED is returned.
        if (context == null) {
            return Permission.NOT_SUPPORTED;
        }
        // Settings.canDrawOverlays exists only from API 23, so older versions are answered OK.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Permission.OK;
        }
        return Settings.canDrawOverlays(context) ? Permission.OK : Permission.NO_PERMISSION;
    }
}
