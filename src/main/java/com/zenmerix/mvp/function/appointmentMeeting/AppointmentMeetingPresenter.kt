/*
 * Wraps the model's callback objects in plain Kotlin lambdas for reading a meeting's details and
 * times, and reports a confirmation's result to the optional view. The two reads override only
 * success, so a failed read never reaches the caller's lambda.
 */
package com.zenmerix.mvp.function.appointmentMeeting

import android.content.Context

import com.zenmerix.mvp.bean.appointmentMeeting.MeetingInfoBean
import com.zenmerix.mvp.bean.appointmentMeeting.MeetingTimeBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * view defaults to null; without one, submitMeetingInfo still sends the request, but both outcomes
 * are dropped because each branch uses a safe call.
 */
class AppointmentMeetingPresenter(val context: Context, val view : IAppointmentMeetingView? = null) : BasePresenter() {
    private val model= AppointmentMeetingModel(context)
    fun getMeetingInfo(
            orderId: String,
            callback: (MeetingInfoBean) -> Unit
    ){
        model.getMeetingInfo(orderId, object : ApiInterface<MeetingInfoBean>(){
            override fun success(t: MeetingInfoBean) {
                callback(t)
            }
        })
    }

    fun getMeetingTime(
            orderId: String,
            callback: (MeetingTimeBean)-> Unit
    ){
        model.getMeetingTime(orderId, object : ApiInterface<MeetingTimeBean>(){
            override fun success(t: MeetingTimeBean) {
                callback(t)
            }
        })
    }

    fun submitMeetingInfo(params: HashMap<String, Any>){
        model.submitMeetingInfo(params, object : ApiErrorCodeInterface<Any>(){
            override fun error(t: Any?, code: String, message: String) {
                view?.errorSubmit(code, message)
            }

            override fun success(t: Any?) {
                view?.successSubmit()
            }

        })
    }
}
