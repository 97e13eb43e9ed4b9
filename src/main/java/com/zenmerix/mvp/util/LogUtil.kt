/*
 * Debug logging helpers, all gated by the shared showLog flag. Two of them walk the current
 * thread's stack so the message is prefixed with the caller's file name, or replaced by the
 * caller's file and method name.
 */
package com.zenmerix.mvp.util

import android.util.Log

class LogUtil {

  companion object {

    //lifeCycle 返回 生命周期方法输出
    const val LOG_LIFECYCLE = "lifeCycle"

    //示例数字表示请求消息提示数量
    const val LOG_UNREAD_NUM = "logUnreadNum"

    const val LOG_METHOD_NAME = "methodName"

    /**
     * Starts false, so nothing is logged until some caller sets it to true.
     */
    var showLog = false

    //不需要带有方法名 重写的d
    @JvmStatic
    fun d(tag: String, msg: String) {
      if (showLog) Log.d(tag, msg)
    }

    @JvmStatic
    fun dClassName(tag: String, msg: String) {
      if (showLog) {
        val stackTraceArray = Thread.currentThread().stackTrace
        // The caller's frame is the one after this utility's last frame.
        d(tag, if (stackTraceArray.isNotEmpty()) "${stackTraceArray[stackTraceArray.indexOfLast { it.className.substringBefore('$') == LogUtil::class.java.name } + 1].fileName}  $msg" else "empty")
      }
    }

    //加上方法名标记的d
    @JvmStatic
    fun dMethodName(tag: String = LOG_METHOD_NAME, byLifeCycle: Boolean = false) {
      if (showLog) {
        val stackTraceArray = Thread.currentThread().stackTrace
        val stackTraceInfo = if (stackTraceArray.isNotEmpty()) {
          // The stack array lists the most recent frame first. The last frame whose class, cut at
          // '$', is LogUtil is therefore the one just above the caller, and the next index is the
          // caller's frame.
          val stackTraceElement = stackTraceArray[stackTraceArray.indexOfLast { it.className.substringBefore('$') == LogUtil::class.java.name } + 1]
          "${stackTraceElement.fileName}  ${stackTraceElement.methodName}"
        } else "empty"
        d(if (byLifeCycle) LOG_LIFECYCLE else tag, stackTraceInfo)
      }
    }
  }

}
