/*
 * Copies a file out of the app's assets into a folder on disk.
 */
package com.zenmerix.basemodule.utils

import android.content.Context
import java.io.File

object FileUtils {

    /**
     * Copies the asset [assetName] to [dir]/[fileName] and returns that path; when the asset is
     * missing or the copy fails, the path returned names no file.
     */
    @JvmStatic
    fun copyAssetsToDir(context: Context, assetName: String, fileName: String, dir: String): String {
        val out = File(dir, fileName)
        try {
            out.parentFile?.mkdirs()
            context.assets.open(assetName).use { input ->
                out.outputStream().use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            out.delete()
            XLLog.e("FileUtils", "copyAssetsToDir $assetName failed ${e.message}")
        }
        return out.absolutePath
    }
}
