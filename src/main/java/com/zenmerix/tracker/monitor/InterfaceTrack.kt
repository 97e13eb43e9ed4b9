/*
 * Records the outcome of one network request as an "api" monitor event and queues it through
 * Tracker.addLog inside execInCoroutine, following the same path as the error event.
 */
package com.zenmerix.tracker.monitor

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventJsonBen
import com.zenmerix.tracker.bean.ExtraJsonInfo
import com.zenmerix.tracker.page.PageTrack
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.execInCoroutine

internal object InterfaceTrack {

    /**
     * 接口成功失败状态监听
     */
    fun trackApiStatus(
        success: Boolean,
        reqUrl: String,
        reqTime: Long,
        statusCode: String,
        response: String?,
        reqParams: String? = null
    ) {
        execInCoroutine {
            val baseInfo = BaseInfo(PageTrack.curPageName, System.currentTimeMillis())
            // success only picks the event name, while reqTime is sent as text and statusCode as
            // given; a null response or reqParams becomes an empty string, so every field is a
            // string.
            val extraInfo = ExtraJsonInfo(
                "monitor", "api",
                if (success) "requestSuccess" else "requestError",
                reqUrl, "$reqTime", statusCode, response ?: "", reqParams ?: ""
            )
            val data = EventJsonBen(baseInfo, extraInfo).toJsonObj()
            LogUtil.d("trackApi $data")
            Tracker.addLog(data)
        }
    }

}
