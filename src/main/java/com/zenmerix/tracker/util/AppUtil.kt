/*
 * Reads the application's package name and version name, returning an empty string when the
 * application is null.
 */
package com.zenmerix.tracker.util

import android.app.Application

object AppUtil {

    fun getAppId(app: Application?): String {
        return app?.packageName ?: ""
    }

    fun getAppVersion(app: Application?): String {
        if (app == null) return ""
        val packageName = app.packageName;
        return app.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }
}
