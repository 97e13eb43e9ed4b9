/*
 * Sends free-form log records to Tracker. Both methods build a BaseInfo holding only the current
 * page name and time, and wrap it with an ExtraJsonInfo tagged "log" in an EventJsonBen. Each then
 * converts that to a JSON object, logs it and passes it to Tracker.addLog, all inside the block
 * given to execInCoroutine.
 */
package com.zenmerix.tracker.log

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventJsonBen
import com.zenmerix.tracker.bean.ExtraJsonInfo
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine

object LogTrack {
    fun trackLog(
        tag: String,
        logJson: String,
        paramD1: String = "",
    ) {
        execInCoroutine {
            val baseInfo = BaseInfo(PageTrack.curPageName, System.currentTimeMillis())
            val extraJson = ExtraJsonInfo("log", "log", tag, paramD1, logJson)
            val eventJsonBen = EventJsonBen(baseInfo, extraJson)
            val jsonObj = eventJsonBen.toJsonObj()
            LogUtil.d("track Log $jsonObj")
            Tracker.addLog(jsonObj)
        }
    }
    /**
     * 全部参数
     */
    fun trackFull(
        t3: String,
        paramD1: String = "",
        paramD2: String,
        paramD3: String,
        paramD4: String,
        paramD5: String,
    ) {
        execInCoroutine {
            val baseInfo = BaseInfo(PageTrack.curPageName, System.currentTimeMillis())
            val extraJson =
                ExtraJsonInfo("log", "log", t3, paramD1, paramD2, paramD3, paramD4, paramD5)
            val eventJsonBen = EventJsonBen(baseInfo, extraJson)
            val jsonObj = eventJsonBen.toJsonObj()
            LogUtil.d("track Log $jsonObj")
            Tracker.addLog(jsonObj)
        }
    }
}
