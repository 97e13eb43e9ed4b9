/*
 * Emits page-view, leave and resume events for fragment pages into Tracker's log. It shares
 * PageTrack's curPageName and prePageName, and flips PageTrack's fragment flag so that activity
 * pauses are ignored while a fragment is being tracked. trackOnCreate records the view and arms
 * skipFirstResume, so the resume that directly follows creation is swallowed and only a later
 * return to the screen emits a resume event. trackOnPause emits once per visible period, because
 * mFragmentPause blocks repeats until trackOnResume or trackOnCreate clears it.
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

object FragmentTrack {

    private var skipFirstResume = true // 第二次 resume (再次回屏时)
    /**
     * Start of the current visible period, set on create and on each counted resume; the leave
     * event reports pauseTime minus this, e.g. 4500 - 1000 gives "3500".
     */
    private var pageStartTime: Long = -1
    private var pauseTime: Long = -1

    // 是否前后台切换到后台
    @Volatile
    var mFragmentPause = false

    private fun buildDeviceInfo(): String {
        return "${DeviceUtil.getDeviceInfo()}_${ScreenUtil.getDpi()}_${NetUtil.getNetworkType(Tracker.mApp)}"
    }

    fun trackOnCreate(pageName: String, params: Map<String, Any>? = null) {
        // An empty name clears both shared names, so a later trackOnPause returns at its
        // curPageName check.
        if (pageName.isEmpty()) {
            PageTrack.curPageName = ""
            PageTrack.prePageName = ""
            return
        }
        PageTrack.setIsFragmentPage(true)

        skipFirstResume = true
        mFragmentPause = false
        pageStartTime = System.currentTimeMillis()

        val baseInfo = BaseInfo(pageName, pageStartTime)
        val extraInfo = ExtraInfo(
            paramT1 = "bu",
            paramT2 = "pv",
            paramT3 = "pv",
            paramD1 = PageTrack.prePageName,
            paramD2 = params,
            paramD3 = pageName,
            paramD4 = ScreenUtil.getScreenSizeStr(),
            paramD5 = buildDeviceInfo()
        )

        val eventBean = EventBean(baseInfo, extraInfo)
        PageTrack.prePageName = pageName
        PageTrack.curPageName = pageName
        LogUtil.d("trackOnCreate: ${eventBean.toJsonObj()}")
        Tracker.addLog(eventBean.toJsonObj())
    }

    // 已暂停或当前页面为空时不处理
    fun trackOnPause(params: Map<String, Any>? = null) {
        if (mFragmentPause) return

        if (PageTrack.curPageName.isEmpty()) return

        // Set before the coroutine is launched, so a second call made in the meantime returns at
        // the check above.
        mFragmentPause = true

        execInCoroutine {
            // Handing the flag back lets PageTrack.trackOnPause record the next activity pause.
            PageTrack.setIsFragmentPage(false)
            pauseTime = System.currentTimeMillis()
            val baseInfo =
                BaseInfo(PageTrack.curPageName, pauseTime)

            val extraInfo = ExtraInfo(
                "bu",
                "bhv",
                "leave",
                (pauseTime - pageStartTime).toString(),
                params,
                PageTrack.curPageName,
                "",
                ""
            )

            val eventBean = EventBean(baseInfo, extraInfo)
            PageTrack.prePageName = PageTrack.curPageName
            val jsonObj = eventBean.toJsonObj()
            LogUtil.d("trackOnPause: $jsonObj")
            Tracker.addLog(jsonObj)
        }
    }

    fun trackOnResume(curPageName: String, params: Map<String, Any>? = null) {
        if (curPageName.isEmpty()) {
            PageTrack.curPageName = ""
            return
        }

        // Cleared before the skip check, so even the swallowed first resume re-arms trackOnPause.
        mFragmentPause = false

        if (skipFirstResume) {
            skipFirstResume = false
            return
        }

        PageTrack.setIsFragmentPage(true)

        pageStartTime = System.currentTimeMillis()

        val baseInfo =
            BaseInfo(curPageName, pageStartTime)

        val extraInfo = ExtraInfo(
            "bu",
            "bhv",
            "resume",
            PageTrack.prePageName,
            params,
            curPageName,
            "",
            ""
        )

        val eventBean = EventBean(baseInfo, extraInfo)
        PageTrack.prePageName = curPageName
        val jsonObj = eventBean.toJsonObj()
        LogUtil.d("trackOnResume $jsonObj")
        Tracker.addLog(jsonObj)
    }
}
