/*
 * Provides debug and error logging entry points; error takes an optional throwable.
 */
package com.zenmerix.tracker.util

object LogUtil {

    fun d(msg: String?) {
    }

    fun e(msg: String?, t: Throwable?) {
    }
}
