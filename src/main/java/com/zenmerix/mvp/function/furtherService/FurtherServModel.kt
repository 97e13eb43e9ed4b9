/*
 * Wraps the two video-consultation further-service list requests. Each method passes the caller's
 * parameter map to the matching IFurtherServApi call and hands the response to requestApi with the
 * same three flags, so both lists share one request path.
 */
package com.zenmerix.mvp.function.furtherService

import android.content.Context
import com.zenmerix.mvp.api.IFurtherServApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * 继续服务--视频问诊模块
 */
class FurtherServModel(context: Context) : BaseModel(context) {

    val api: IFurtherServApi = getApi(IFurtherServApi::class.java)

    //视频问诊 - 继续服务 的单次问诊列表
    fun videoOneTimeList(map: HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.videoModeOneTimeList(map), callback, false, true, true)
    }

    //视频问诊 - 2种方式的继续服务列表
    fun videoTwoAndOtherDateList(map: HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(api.videoModeTwoAndOtherDateList(map), callback, false, true, true)
    }

}
