/*
 * The app's log. d/i/w/v/e go to logcat; the "w" forms (dw, dAndWrite, dwVideo, dwMini,
 * dCrash) also append the line to the day's log file (FileLog), which the user can upload from
 * the settings. trackFull sends a log record with all its fields to the tracker.
 */
package com.zenmerix.basemodule.utils

import android.util.Log
import com.zenmerix.tracker.log.LogTrack

class XLLog {
    companion object {
        private const val TAG = "XLLog"

        @JvmStatic
        fun d(tag: String, msg: String) {
            Log.d(tag, msg)
        }

        @JvmStatic
        fun i(tag: String, msg: String) {
            Log.i(tag, msg)
        }

        @JvmStatic
        fun w(tag: String, msg: String) {
            Log.w(tag, msg)
        }

        @JvmStatic
        fun v(tag: String, msg: String) {
            Log.v(tag, msg)
        }

        @JvmStatic
        @JvmOverloads
        fun e(tag: String, msg: String, tr: Throwable? = null) {
            Log.e(tag, msg, tr)
        }

        /** Debug line under the default tag. */
        @JvmStatic
        fun dd(msg: String) {
            Log.d(TAG, msg)
        }

        /** Debug line under the default tag, also written to the log file. */
        @JvmStatic
        fun dw(msg: String) {
            dAndWrite(TAG, msg)
        }

        @JvmStatic
        fun dAndWrite(tag: String, msg: String) {
            Log.d(tag, msg)
            FileLog.write("$tag: $msg")
        }

        /** Lines of the video calls, written to the log file under [tag]. */
        @JvmStatic
        fun dwVideo(tag: String, msg: String) {
            dAndWrite("video $tag", msg)
        }

        /** Lines of the mini programs, written to the log file under [tag]. */
        @JvmStatic
        fun dwMini(tag: String, msg: String) {
            dAndWrite("mini $tag", msg)
        }

        /** Logs the name of the method that called this one; [write] also puts it in the file. */
        @JvmStatic
        fun dMethodName(tag: String, write: Boolean) {
            val caller = Thread.currentThread().stackTrace.getOrNull(3)
            val msg = caller?.let { "${it.className}.${it.methodName}" } ?: ""
            if (write) dAndWrite(tag, msg) else d(tag, msg)
        }

        /** An uncaught exception: its stack trace goes to logcat and the log file. */
        @JvmStatic
        fun dCrash(e: Throwable) {
            val trace = Log.getStackTraceString(e)
            Log.e(TAG, trace)
            FileLog.write("crash: $trace")
        }

        /** A log record with all its fields, sent to the tracker (LogTrack). */
        @JvmStatic
        fun trackFull(t3: String, d1: String, d2: String, d3: String, d4: String, d5: String) {
            LogTrack.trackFull(t3, d1, d2, d3, d4, d5)
        }
    }
}
