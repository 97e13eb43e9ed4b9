/*
 * Decides whether to start HostPool, based on a server-side AB plan for the signed-in doctor. A
 * logged-out user starts HostPool directly. Otherwise the doctor id is posted through BeforeApi,
 * and the testing and tested configs are merged. Only when the AppNetworkHost point is in group
 * "B" are any "addHost" values fed to HostPool.updateDomains, followed by tagging Tracker and
 * starting the pool. The checkingAB flag drops overlapping calls: it clears at once on failure and
 * one second after success.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.GsonSingle
import com.zenmerix.basemodule.utils.HostPool
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.abtest.ABConfigBean
import com.zenmerix.doctor.abtest.ABPlanBean
import com.zenmerix.doctor.abtest.ABPoint
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.models.ExtraParam
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.tracker.Tracker

object HostKit {

    /**
     * Set just before the request and cleared by both callbacks; while it is true, further calls
     * return without doing anything.
     */
    private var checkingAB = false

    fun checkAB(cnt: Context) {
        if (!BaseConfigration.LOGIN) {
            HostPool.start()
            return
        }
        // A duplicate call does not start HostPool itself; it depends on the request already in
        // flight reaching its own outcome.
        if (checkingAB) {
            XLLog.dAndWrite("HostPool", "已在检查AB中，拦截拨测请求")
            return
        }
        XLLog.dAndWrite("HostPool", "开始请求拨测AB")
        checkingAB = true
        BeforeApi.beforeRequest(
            cxt = cnt,
            method = "POST",
            url = "https://s.doctor-app.example/app/terminal/queryDoctorConfigByDoctorId",
            params = hashMapOf(
                "doctorId" to BaseConfig.EUID
            ),
            clazz = ABPlanBean::class.java,
            false,
            false,
            success = onSuccess@{ bean ->
                Handler(Looper.getMainLooper()).postDelayed({
                    // Cleared one second after success rather than at once, so calls arriving in
                    // that second are still dropped.
                    checkingAB = false
                }, 1000L)
                XLLog.dAndWrite("HostPool", "request ABConfig succeed. $bean")
                // A null body returns without starting HostPool; the flag is still reset by the
                // delayed post above.
                if (bean == null) return@onSuccess
                // Testing entries are added before tested ones, so find below picks a testing
                // entry over a tested one with the same pointId.
                val list = arrayListOf<ABConfigBean>()
                bean.testing?.forEach {
                    list.add(it)
                }
                bean.tested?.forEach {
                    list.add(it)
                }
                if (list.isEmpty()) {
                    XLLog.dAndWrite("HostPool", "parseABConfig list is null or empty.")
                    return@onSuccess
                }

                val result = list.find { it.pointId == ABPoint.AppNetworkHost.pointId } ?: return@onSuccess

                // A missing group counts as "" and any group other than "B" returns, leaving
                // HostPool unstarted.
                if ((result.ab ?: "") != "B") {
                    XLLog.dAndWrite("HostPool", "checkAB: 不拨")
                    return@onSuccess
                }
                XLLog.dAndWrite("HostPool", "checkAB: 可执行拨测")
                result.trackParamsStr?.let { paramStr ->
                    val para: ExtraParam = GsonSingle.instance.fromJson(paramStr as String, ExtraParam::class.java)
                    para.forEach { p ->
                        if (p.key == "addHost") {
                            XLLog.dAndWrite("HostPool", "拉取到: ${p.value}")
                            if (!TextUtils.isEmpty(p.value)) {
                                HostPool.updateDomains(p.value)
                            }
                        }
                    }
                }

                // Tagging and start happen after any domain update, whether or not trackParamsStr
                // was present.
                Tracker.updateCommonAB("${ABPoint.AppNetworkHost.pointId}=B")
                HostPool.start()

            },
            onFail = { _, code, errMsg ->
                checkingAB = false
                XLLog.dAndWrite("HostPool", "request ABConfig failed. [code=$code] [errMsg=$errMsg]")
            }
        )
    }

}
