/*
 * Overlay-window permission checks that the platform API doesn't give: the app-ops check before
 * Android 6, and vivo's own switches for floating windows and starting screens from the
 * background, kept in vivo's permission manager.
 */
package com.zenmerix.basemodule.utils

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.provider.Settings

object XLPermiss {

    /** OP_SYSTEM_ALERT_WINDOW in AppOpsManager. */
    private const val OP_SYSTEM_ALERT_WINDOW = 24

    /** Below Android 6 the overlay permission is an app-op; it counts as granted when unknown. */
    fun hasPermissionBelowMarshmallow(context: Context): Boolean {
        return try {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val checkOp = AppOpsManager::class.java.getMethod(
                "checkOp", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            checkOp.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.packageName) ==
                    AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            true
        }
    }

    /** vivo's "start in background" switch for this app; allowed when vivo's manager has no entry. */
    fun isVivoBgStartPermissionAllowed(context: Context): Boolean {
        return try {
            val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
            context.contentResolver.query(uri, null, "pkgname = ?", arrayOf(context.packageName), null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow("currentstate")) == 0
                    } else true
                } ?: true
        } catch (e: Exception) {
            true
        }
    }

    /** Opens vivo's permission screen for this app, or the system overlay setting without it. */
    fun requestVivoFloatPermission(context: Context) {
        val vivo = Intent().apply {
            setClassName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
            )
            putExtra("packagename", context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(vivo)
        } catch (e: Exception) {
            val system = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(system)
            } catch (ignore: Exception) {
            }
        }
    }
}
