/*
 * The day's log file under the app's files dir (xllog/yyyy-MM-dd.log). XLLog's "write" forms
 * append to it; LogUploadKit uploads it and then clears the earlier days.
 */
package com.zenmerix.basemodule.utils

import com.zenmerix.basemodule.config.BaseConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileLog {

    private fun logDir(): File = File(application.filesDir, "xllog").apply { mkdirs() }

    private fun today(): File =
        File(logDir(), SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()) + ".log")

    /** Appends one timed line to today's file and returns that file. */
    @JvmStatic
    @Synchronized
    fun write(msg: String): File {
        val file = today()
        try {
            val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(Date())
            file.appendText("$time $msg\n")
        } catch (e: Exception) {
            android.util.Log.e("FileLog", "write failed ${e.message}")
        }
        return file
    }

    /** Deletes every log file but today's. */
    @JvmStatic
    @Synchronized
    fun cleanPreLogs() {
        val current = today()
        logDir().listFiles()?.forEach {
            if (it != current) it.delete()
        }
    }

    /** Puts the request headers in use and the ones saved for the mini programs in the log. */
    @JvmStatic
    fun fixHeaderLog() {
        write("header: ${BaseConfig.headers}")
        write("saved header: ${BaseConfig.getUniHeaders()}")
    }
}
