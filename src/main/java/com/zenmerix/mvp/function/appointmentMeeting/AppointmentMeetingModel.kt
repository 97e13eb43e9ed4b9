/*
 * Builds the calls for a pending meeting's details, its times and its confirmation from the api
 * interface and hands each to the inherited requestApi with the caller's callback, keeping no
 * state of its own.
 */
package com.zenmerix.mvp.function.appointmentMeeting

import android.content.Context

import com.zenmerix.mvp.api.IAppointmentMeetingApi
import com.zenmerix.mvp.bean.appointmentMeeting.MeetingInfoBean
import com.zenmerix.mvp.bean.appointmentMeeting.MeetingTimeBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface

class AppointmentMeetingModel(context: Context) : BaseModel(context) {
    private val api :IAppointmentMeetingApi = getApi(IAppointmentMeetingApi::class.java)

    /**
     * 获取待确认面谈详情
     */
    fun getMeetingInfo(
            orderId: String,
            callback: ApiInterface<MeetingInfoBean>
    ){
        requestApi(api.unConfirmMeet(orderId), callback)
    }

    /**
     * 获取待确认面谈时间
     */

    fun getMeetingTime(
            orderId : String,
            callback: ApiInterface<MeetingTimeBean>
    ){
        requestApi(api.meetTime(orderId), callback)
    }


    /**
     * 待确认面谈确认
     */
    fun submitMeetingInfo(
            params: HashMap<String, Any>,
            callback: ApiErrorCodeInterface<Any>
    ){
        // Unlike the two reads, this passes two extra false flags to requestApi and takes an
        // ApiErrorCodeInterface, whose error callback gets the failure's code and message.
        requestApi(api.submitMeetInfo(params), callback, false, false)
    }
}
