/*
 * Packages an error report into a monitor event and passes it to Tracker.addLog, doing the work
 * inside execInCoroutine rather than directly in the caller.
 */
package com.zenmerix.tracker.monitor

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventJsonBen
import com.zenmerix.tracker.bean.ExtraJsonInfo
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine

internal object ExceptionTrack {

    /**
     * 全局异常监听
     */
    fun trackException(
        errorName: String,
        errMsg: String,
        lineNum: Int,
        errorStack: String
    ) {
        execInCoroutine {
            // The page name and timestamp are read inside the block, so they reflect the moment
            // the block runs.
            val baseInfo = BaseInfo(PageTrack.curPageName, System.currentTimeMillis())
            // errorName is appended with no separator, so "NullPointer" gives "errorNullPointer",
            // and the line number is sent as text.
            val extraInfo = ExtraJsonInfo(
                "monitor",
                "error",
                "error$errorName",
                errMsg,
                "$lineNum",
                errorStack
            )
            val data = EventJsonBen(baseInfo, extraInfo).toJsonObj()
            LogUtil.d("track exception $data")
            Tracker.addLog(data)
        }
    }
}
