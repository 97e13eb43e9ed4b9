/*
 * Installs itself as the process-wide handler for uncaught exceptions as soon as it is
 * constructed, and keeps the handler it replaced. Each uncaught exception is logged and reported
 * to UMCrash. The first one on a thread with a looper makes that thread enter a message loop
 * instead of ending; every other exception goes to the replaced handler. The companion functions
 * write a throwable's stack trace to a file in the app cache directory.
 */
package com.zenmerix.mvvm.utils.analysis

import android.os.Looper
import android.util.Log
import com.umeng.umcrash.UMCrash
import com.zenmerix.doctor.application.ZhongYiBangApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter

/**
 * desc   :捕获崩溃信息
 */
class GlobalExceptionHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read before init replaces it, so this holds the previous default handler, or null if none
     * was set.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    private var firstCrash: Boolean = true

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        Log.e("magic=========", ex.message ?: "")
        UMCrash.generateCustomLog(ex, "UmengException")

        if (firstCrash && Looper.myLooper() != null) {
            firstCrash = false
            // Runs the current thread's message loop here; the following log line runs only if
            // that loop returns.
            Looper.loop()
            Log.e("magic=========", "xxx")
        } else {
            defaultHandler?.uncaughtException(thread, ex)
        }
    }

    companion object {
        fun saveStackTraceToFile(throwable: Throwable) {
            val cacheDir: File = ZhongYiBangApplication.getInstance().cacheDir
            // FileOutputStream without append truncates the file, so each call keeps only the
            // latest trace.
            val file = File(cacheDir, "stacktrace.txt")
            try {
                FileOutputStream(file).use { fos ->
                    val writer = PrintWriter(fos)
                    throwable.printStackTrace(writer)
                    writer.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        fun writeCrash(ex: Throwable) {
            try {
                val file = File(ZhongYiBangApplication.getInstance().cacheDir.toString(), "error.txt")
                val writer = PrintWriter(FileOutputStream(file))
                ex.printStackTrace(writer)
                Log.e("magic=========", "xxx")
                ex.printStackTrace()
                Log.e("magic=========", "xxx")
                writer.flush()
                writer.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
