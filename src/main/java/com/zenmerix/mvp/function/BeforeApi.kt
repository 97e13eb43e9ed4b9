package com.zenmerix.mvp.function

import android.content.Context

import com.zenmerix.mvp.bean.appointmentMeeting.MeetingInfoBean
import com.zenmerix.mvp.function.appointmentMeeting.AppointmentMeetingPresenter
import com.zenmerix.mvp.function.beforeRequest.BeforePresenter
import com.zenmerix.mvp.function.followup.FollowupPresenter

class BeforeApi {
    companion object {
        const val PATIENT_REMINDER = "doctor/new/info/patientReminder"
        @JvmStatic
        fun <T> beforeRequest(
                context: Context,
                type: String,
                path: String,
                params: HashMap<String, Any>,
                clazz: Class<T>?,
                callback: ((T?) -> Unit)?,
                errorCallback: ((T?) -> Unit)?
        ) {
            // Nothing here keeps the presenter after the call returns.
            val presenter = BeforePresenter(context)
            presenter.beforeRequest(type, path, params, clazz, callback, errorCallback)
        }

        /**
         * Sends method (GET or POST) to url with params and reads the answer as clazz. showProgress
         * shows the loading dialog, showToast the server's error message; onFail gets an error
         * answer's payload, code and message, success the payload (null when there is none).
         */
        @JvmStatic
        @JvmOverloads
        fun <T> beforeRequest(
                cxt: Context,
                method: String,
                url: String,
                params: Map<String, Any?>?,
                clazz: Class<T>?,
                showProgress: Boolean = true,
                showToast: Boolean = true,
                onFail: ((Any?, String?, String?) -> Unit)? = null,
                success: ((T?) -> Unit)? = null
        ) {
            val presenter = BeforePresenter(cxt)
            presenter.beforeRequest(method, url, params ?: HashMap(), clazz, showProgress, showToast, onFail, success)
        }

        /**
         * As above, with onError called when the request gets no answer (network failure).
         */
        @JvmStatic
        fun <T> beforeRequest(
                cxt: Context,
                method: String,
                url: String,
                params: Map<String, Any?>?,
                clazz: Class<T>?,
                showProgress: Boolean,
                showToast: Boolean,
                onFail: ((Any?, String?, String?) -> Unit)?,
                onError: (() -> Unit)?,
                success: ((T?) -> Unit)?
        ) {
            val presenter = BeforePresenter(cxt)
            presenter.beforeRequest(method, url, params ?: HashMap(), clazz, showProgress, showToast, onFail, success, onError)
        }

        /**
         * As above, with the progress and error toast shown; onError is called when the request
         * gets no answer (network failure).
         */
        @JvmStatic
        fun <T> beforeRequest(
                cxt: Context,
                method: String,
                url: String,
                params: Map<String, Any?>?,
                clazz: Class<T>?,
                onFail: ((Any?, String?, String?) -> Unit)?,
                onError: (() -> Unit)?,
                success: ((T?) -> Unit)?
        ) {
            val presenter = BeforePresenter(cxt)
            presenter.beforeRequest(method, url, params ?: HashMap(), clazz, true, true, onFail, success, onError)
        }

        /**
         * 获取面谈详情
         */
        @JvmStatic
        fun getMeetingInfo(
                context: Context,
                orderId: String,
                callback: (MeetingInfoBean) -> Unit
        ){
            // Built without a view, so the result reaches the caller only through callback.
            val presenter = AppointmentMeetingPresenter(context)
            presenter.getMeetingInfo(orderId, callback)
        }
        /**
         * 随访设置
         */
        @JvmStatic
        fun srFollowup(context: Context, params: HashMap<String, Any>, callback: (Any)-> Unit){
            val presenter = FollowupPresenter(context)
            presenter.followupSetting(params, callback)
        }
    }
}
