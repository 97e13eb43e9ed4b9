/*
 * Watches media content changes and shows a screenshot tip when a newly added image looks like a
 * screenshot. onChange drops a change if the URI is null, there is no resolver, storage-read
 * permission is missing, the path is not a media path, or the URI was seen recently. Otherwise it
 * queries images added in the last 200 seconds. checkAndAddUri keeps a short history of URIs, so
 * repeated notifications for the same item show the tip only once.
 */
package com.zenmerix.doctor.utils

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import com.zenmerix.basemodule.utils.application
import pub.devrel.easypermissions.EasyPermissions

internal class ScreenshotObserver(
    context: Context,
    handler: Handler,
) : ContentObserver(handler) {
    /**
     * Seen URI strings in insertion order, oldest first; checkAndAddUri keeps this list at 20
     * entries or fewer.
     */
    private val recentUris = ArrayList<String>()

    /**
     * Null when the context cannot supply a resolver; onChange then ignores every change.
     */
    private val contentResolver: ContentResolver? = try {
        context.contentResolver
    } catch (_: Exception) {
        null
    }

    /**
     * Returns true if the uri was already seen; otherwise remembers it.
     */
    fun checkAndAddUri(uri: String): Boolean {
        if (recentUris.contains(uri))
            return true
        // At 20 entries the five oldest are dropped before the add, so the size goes 20 → 15 → 16
        // and never passes 20.
        if (recentUris.size >= 20) {
            repeat(5) {
                recentUris.removeAt(0)
            }
        }
        recentUris.add(uri)
        return false
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        if (uri == null)
            return
        if (contentResolver == null)
            return
        if (!EasyPermissions.hasPermissions(
                application,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) return
        if (!uri.toString().matches(".*/Media/.*".toRegex(RegexOption.IGNORE_CASE)))
            return
        if (checkAndAddUri(uri.toString()))
            return
        val columns = arrayOf(
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
        )
        // DATE_ADDED is in seconds, so the threshold is now minus 200 s: at 1,000,000 s it selects
        // images added at or after 999,800.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            columns,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} >= ?",
            arrayOf(((System.currentTimeMillis() / 1000) - 200).toString()),
            "${MediaStore.Images.ImageColumns.DATE_ADDED} ASC",
        )?.use { cursor ->
            if (cursor.count > 0) {
                // Rows are sorted by DATE_ADDED ascending, and only the display name of the last
                // (newest) row in the result is checked.
                cursor.moveToLast()
                val displayName = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Images.ImageColumns.DISPLAY_NAME
                    )
                )
                if (displayName.startsWith("Screenshot_")) {
                    ScreenShotTipKit.getInstance().showTip()
                }
            }
        }
    }
}
