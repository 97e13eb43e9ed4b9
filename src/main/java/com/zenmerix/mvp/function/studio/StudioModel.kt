/*
 * Gives the studio screens one entry point for the studio endpoints of IStudioApi. Each method
 * asks studioApi for an observable with its arguments unchanged and passes it, with the caller's
 * callback, to BaseModel.requestApi. Results reach the caller only through that ApiInterface
 * callback. Every call passes three boolean flags, and only listMeetRoomInfo and meetEditConfig
 * set the last one to true.
 */
package com.zenmerix.mvp.function.studio

import android.content.Context
import com.zenmerix.mvp.api.IStudioApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface
import java.util.HashMap

class StudioModel(context: Context) : BaseModel(context) {

    @JvmField
    val studioApi: IStudioApi = getApi(IStudioApi::class.java)

    /**获取视频问诊列表*/
    fun getDoctorRoomList(callback: ApiInterface<Any>){
        val observable = studioApi.getDoctorRoomList()
        requestApi(observable, callback, false, false, false)
    }

    fun listMeetRoomInfo(roomTypes: String, callback: ApiInterface<Any>){
        val observable = studioApi.listMeetRoomInfo(roomTypes)
        // The last flag is true here, as in meetEditConfig, and false in every other method of
        // this model.
        requestApi(observable, callback, false, false, true)
    }

    fun meetHomePage(callback: ApiInterface<Any>){
        val observable = studioApi.meetHomePage()
        requestApi(observable, callback, false, false, false)
    }

    fun meetCalendar(callback: ApiInterface<Any>){
        val observable = studioApi.meetCalendar()
        requestApi(observable, callback, false, false, false)
    }

    fun meetChangeNotice(roomId: String, type: String, extraParams: HashMap<String, Any>, callback: ApiInterface<Any>){
        // extraParams goes to the API untouched, next to roomId and type.
        val observable = studioApi.meetChangeNotice(roomId, type, extraParams)
        requestApi(observable, callback, false, false, false)
    }

    //修改/增加会议配置
    fun meetEditConfig(settingType: Int, entryType: String, roomId: String, meetId: String, doctorAdvice: String,
                       mode: Int, configItemList: String, periodTimeList: String, otherParams: HashMap<String, Any>, callback: ApiInterface<Any>){

        // All nine arguments go to the API unchanged and in the same order, so configItemList and
        // periodTimeList must already be strings.
        val observable = studioApi.meetEditConfig(settingType, entryType, roomId, meetId, doctorAdvice, mode, configItemList, periodTimeList, otherParams)
        requestApi(observable, callback, false, false, true)
    }

    /**获取订单卡片*/
    fun orderCardDetail(orderId: String, callback: ApiInterface<Any>){
        val observable = studioApi.orderCardDetail(orderId)
        requestApi(observable, callback, false, false, false)
    }

}
