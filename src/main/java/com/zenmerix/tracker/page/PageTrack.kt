/*
 * Emits activity page lifecycle events into Tracker's log and owns the current and previous page
 * names that FragmentTrack also reads and writes. trackOnCreate records a page view with screen
 * and device info and arms skipFirstResume. trackOnResume runs through execInCoroutine, ignores
 * the first resume after a create and otherwise logs a resume. trackOnPause logs leave or pause
 * with the stay duration unless FragmentTrack has set isFragmentPage, and trackOnAppBackground
 * logs hidden and clears the previous page.
 */
package com.zenmerix.tracker.page

import com.zenmerix.tracker.Tracker
import com.zenmerix.tracker.bean.BaseInfo
import com.zenmerix.tracker.bean.EventBean
import com.zenmerix.tracker.bean.ExtraInfo
import com.zenmerix.tracker.util.DeviceUtil
import com.zenmerix.tracker.util.LogUtil
import com.zenmerix.tracker.util.NetUtil
import com.zenmerix.tracker.util.ScreenUtil
import com.zenmerix.tracker.util.execInCoroutine

object PageTrack {

    /**
     * True while FragmentTrack is tracking, so trackOnPause skips activity pauses; trackOnCreate
     * and counted resumes reset it.
     */
    private var isFragmentPage = false

    @Volatile
    internal var curPageName = ""
    internal var prePageName = ""
        get() {
            // Reading has a side effect: a stored name equal to the current page is wiped, so a
            // page is never reported as its own predecessor; with both set to "A", the read
            // returns "" and the field stays empty.
            if (field == curPageName) {
                field = ""
            }
            return field
        }

    private var logTag = ""

    private var skipFirstResume = true // 第二次 resume (再次回屏时)
    private var pageStartTime: Long = -1
    private var pauseTime: Long = -1

    internal fun setIsFragmentPage(isFragment: Boolean) {
        isFragmentPage = isFragment
    }

    fun trackOnCreate(pageName: String, params: Map<String, Any>? = null) {
        if (pageName.isEmpty()) {
            return
        }
        skipFirstResume = true
        isFragmentPage = false
        pageStartTime = System.currentTimeMillis()
        curPageName = pageName
        if (curPageName.isEmpty()) {
            LogUtil.d("$logTag page name not config")
            return
        }
        if (prePageName == curPageName) {
            prePageName = ""
        }

        val baseInfo = BaseInfo(curPageName, pageStartTime)
        val extraInfo = ExtraInfo(
            paramT1 = "bu",
            paramT2 = "pv",
            paramT3 = "pv",
            paramD1 = prePageName,
            paramD2 = params,
            paramD3 = curPageName,
            paramD4 = ScreenUtil.getScreenSizeStr(),
            paramD5 = buildDeviceInfo()
        )

        val eventBean = EventBean(baseInfo, extraInfo)
        // The stored name reads as "" until curPageName moves on; after create "A" then create
        // "B", B's event carries prePageName "A".
        prePageName = curPageName
        LogUtil.d("trackOnCreate: ${eventBean.toJsonObj()}")
        Tracker.addLog(eventBean.toJsonObj())
    }

    // 如果是判断是 fragment 则不处理
    fun trackOnPause(isActivityFinishing: Boolean, params: Map<String, Any>? = null) {
        if (isFragmentPage) return
        if (curPageName.isEmpty()) return

        pauseTime = System.currentTimeMillis()
        val baseInfo = BaseInfo(curPageName, pauseTime)

        val extraInfo = ExtraInfo(
            "bu",
            "bhv",
            if (isActivityFinishing) "leave" else "pause",
            (pauseTime - pageStartTime).toString(),
            params,
            curPageName,
            "",
            ""
        )

        val eventBean = EventBean(baseInfo, extraInfo)
        prePageName = curPageName
        val jsonObj = eventBean.toJsonObj()
        LogUtil.d("trackOnPause: $jsonObj")
        Tracker.addLog(jsonObj)
    }

    fun trackOnResume(pageName: String, param: Map<String, Any>? = null) {
        execInCoroutine {
            if (pageName.isEmpty()) {
                return@execInCoroutine
            }
            // Swallows the resume that directly follows trackOnCreate, which already logged a page
            // view.
            if (skipFirstResume) {
                skipFirstResume = false
                return@execInCoroutine
            }

            isFragmentPage = false
            pageStartTime = System.currentTimeMillis()
            curPageName = pageName
            if (curPageName.isEmpty()) {
                LogUtil.d("$logTag page name not config")
                return@execInCoroutine
            }
            if (prePageName == curPageName) {
                prePageName = ""
            }

            val baseInfo = BaseInfo(curPageName, pageStartTime)
            val extraInfo = ExtraInfo(
                "bu",
                "bhv",
                "resume",
                prePageName,
                param,
                curPageName,
                "",
                ""
            )

            val eventBean = EventBean(baseInfo, extraInfo)
            prePageName = curPageName
            val jsonObj = eventBean.toJsonObj()
            LogUtil.d("trackOnResume $jsonObj")
            Tracker.addLog(jsonObj)
        }
    }

    fun trackOnAppBackground(params: Map<String, Any>? = null) {
        // There is no empty-name guard here; if no page was created yet, pageStartTime is still
        // -1, so the duration is pauseTime + 1.
        pauseTime = System.currentTimeMillis()
        val baseInfo = BaseInfo(curPageName, pauseTime)

        val extraInfo = ExtraInfo(
            "bu",
            "bhv",
            "hidden",
            (pauseTime - pageStartTime).toString(),
            params,
            curPageName
        )

        val eventBean = EventBean(baseInfo, extraInfo)
        // Clearing it makes the next view or resume report no previous page.
        prePageName = ""
        val jsonObj = eventBean.toJsonObj()
        LogUtil.d("trackOnAppBackground $jsonObj")
        Tracker.addLog(jsonObj)
    }

    /**
     * Joins device info, dpi and network type with underscores.
     */
    private fun buildDeviceInfo(): String {
        return "${DeviceUtil.getDeviceInfo()}_${ScreenUtil.getDpi()}_${NetUtil.getNetworkType(Tracker.mApp)}"
    }
}
