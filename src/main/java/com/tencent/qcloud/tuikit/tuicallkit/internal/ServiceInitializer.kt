/*
 * Starts with the app, as a content provider declared in the manifest, and keeps the application
 * context for the call kit, which has no context of its own when RtcEngine or the kit is first used.
 */
package com.tencent.qcloud.tuikit.tuicallkit.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class ServiceInitializer : ContentProvider() {
    companion object {
        lateinit var appContext: Context
    }

    override fun onCreate(): Boolean {
        context?.let { appContext = it.applicationContext ?: it }
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?): Int = 0
}
