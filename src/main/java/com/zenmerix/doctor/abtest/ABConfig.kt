/*
 * Fetches the doctor's A/B test plans from the server and hands each plan to the matching
 * per-feature test object. requestABConfig posts the request with the current doctor ID. On
 * success it passes the response to parsePlanBean, which merges running and finished plans into
 * one list for parseABConfigList. That method routes each entry by pointId. The shared
 * isRequesting flag stops a second request from starting until a callback of the first clears it,
 * and genCustomParam separately reads one key out of a plan's tracking parameters.
 */
package com.zenmerix.doctor.abtest

import android.content.Context

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.GsonSingle
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.abtest.diag.PharmacyListABTest
import com.zenmerix.doctor.abtest.diag.PrescPriceABTest
import com.zenmerix.doctor.abtest.editherb.CourseManagePopupCountryProvincePriceABTest
import com.zenmerix.doctor.abtest.editherb.EditHerbABTest
import com.zenmerix.doctor.abtest.mainpage.MainPageTitleABTest
import com.zenmerix.doctor.abtest.pharmacy.PharmacyChangeABTest
import com.zenmerix.doctor.abtest.room.RoomSearchABTest
import com.zenmerix.doctor.abtest.room.RoomTagCountABTest
import com.zenmerix.doctor.models.ExtraParam
import com.zenmerix.doctor.models.ExtraParamItem
import com.zenmerix.mvp.function.BeforeApi

import java.lang.ref.WeakReference

/**
 * 负责请求并解析ab test配置
 * 配置以异步方式获取
 *
 */
object ABConfig {
    const val VERSION_A = "A"
    const val VERSION_B = "B"
    /**
     * True from sending until either callback runs; while it is true, requestABConfig returns at
     * once.
     */
    var isRequesting: Boolean = false

    fun requestABConfig(contextRef:WeakReference<Context>) {
        // The early return happens before the flag is set, so a call with a collected context
        // never leaves isRequesting true.
        if (isRequesting || contextRef.get() == null) {
            return
        }
        isRequesting = true
        contextRef.get()?.let {
            BeforeApi.beforeRequest(
                it,
                "POST",
                "/xiaoluyy/terminal/queryDoctorConfigByDoctorId",
                hashMapOf("doctorId" to BaseConfig.EUID),
                ABPlanBean::class.java,
                showProgress = false,
                onFail = { _, code, errMsg ->
                    isRequesting = false
                    XLLog.dAndWrite("ABConfig", "request ABConfig failed. [code=$code] [errMsg=$errMsg]")
                },
                success = {
                    isRequesting = false
                    XLLog.dAndWrite("ABConfig", "request ABConfig succeed. $it")
                    it?.let { abPlanBean ->
                        parsePlanBean(abPlanBean)
                    }
                }
            )

        }
    }


    /**
     * 解析ab计划列表
     */
    fun parsePlanBean(bean:ABPlanBean) {
        // Running plans come first and finished ones after, so a point present in both lists is
        // routed twice, running entry first.
        val list = mutableListOf<ABConfigBean>()
        bean.testing?.forEach {
            list.add(it)
        }
        bean.tested?.forEach {
            list.add(it)
        }
        parseABConfigList(list)
    }

    /**
     * 解析ab test配置列表
     * @param list 请求接口后获取到的列表
     *
     */
    fun parseABConfigList(list: List<ABConfigBean>?) {
        if (list.isNullOrEmpty()) {
            XLLog.d("ABConfig", "parseABConfig list is null or empty.")
            return
        }
        list.forEach {
            // Entries whose pointId matches no case, AppNetworkHost's included, are skipped
            // without a log.
            when(it.pointId) {
                // This one point feeds three test objects, which all receive the same plan entry.
                ABPoint.EditHerbPoint.pointId -> { // 处理编辑界面诊断界面涉及ab
                    PharmacyListABTest.setABConfig(it)
                    EditHerbABTest.setABConfig(it)
                    PrescPriceABTest.parseABConfig(it)
                }
                ABPoint.CourseManagePopupCountryProvincePricePoint.pointId -> { // 处理疗程管理弹窗内诊断任务弹窗涉及的ab
                    CourseManagePopupCountryProvincePriceABTest.setABConfig(it)
                }
                ABPoint.PharmacyAlliance.pointId -> { // 处理医馆联盟
                    PharmacyChangeABTest.setABConfig(it)
                }
                ABPoint.DoctorRoomTagCount.pointId -> {
                    RoomTagCountABTest.setABConfig(it)
                }
                ABPoint.DoctorRoomSearch.pointId -> {
                    RoomSearchABTest.setABConfig(it)
                }

                ABPoint.MainPageTitle.pointId -> { // 处理首页Title改版
                    MainPageTitleABTest.setABConfig(it)
                }
            }
        }
    }

    /**
     * 从ab配置中获取trackParamsStr，并生成对应的custom_param
     */
    fun genCustomParam(keyC:String, mABConfigBean: ABConfigBean?):String {
        // trackParamsStr is parsed from JSON into ExtraParam and iterated as ExtraParamItem
        // entries, and the first key equal to keyC wins. For example, items a=1 and c=2 with keyC
        // "c" return "2". A null bean, null params or no match returns an empty string.
        mABConfigBean?.trackParamsStr?.let {
            val items= GsonSingle.instance.fromJson(it as String, ExtraParam::class.java)
            items.forEach { param: ExtraParamItem ->
                if (param.key == keyC) {
                    return param.value
                }
            }
        }
        return ""
    }
}
