/*
 * Wraps the video-order calls declared on IVideoOrderApi. Each method builds one call from its
 * arguments through the shared videoOrderApi proxy and passes it, with the caller's callback, to
 * BaseModel.requestApi. No state is kept between calls. The methods differ only in arguments,
 * result type and the last requestApi flag.
 */
package com.zenmerix.mvp.function.videoChat

import android.content.Context
import com.zenmerix.doctor.models.VideoRed
import com.zenmerix.mvp.api.IVideoOrderApi
import com.zenmerix.mvp.bean.video.PatientExcept
import com.zenmerix.mvp.bean.video.VideoServerListBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class VideoOrderModel(context: Context?) : BaseModel(context) {

    /**
     * This is created once, during construction. Kotlin runs the BaseModel constructor first, so
     * getApi can rely on what that constructor set up from context.
     */
    val videoOrderApi: IVideoOrderApi = getApi(IVideoOrderApi::class.java)

    fun chooseVideoTime(patientId: String, startTime: String, callback: ApiInterface<Any>) {
        // The last flag is true here and in confirmedPatientExceptTime, getVideoOrderById and
        // modifyVideoTime. It is false in every other method.
        requestApi(
            videoOrderApi.chooseVideoTime(patientId, startTime),
            callback, false, true, true
        )
    }

    fun closeVideoReminder(reserveId: String, callback: ApiInterface<Any>) {
        requestApi(
            videoOrderApi.closeVideoReminder(reserveId),
            callback, false, true, false
        )
    }

    fun confirmedPatientExceptTime(
        orderId: String,
        startTime: String,
        videoDuration: Int,
        selectType: Int,
        callback: ApiInterface<Any>
    ) {
        requestApi(
            videoOrderApi.confirmedPatientExceptTime(orderId, startTime, videoDuration, selectType),
            callback, false, true, true
        )
    }

    fun getPatientExceptTime(orderId: String, callback: ApiInterface<PatientExcept>) {
        requestApi(
            videoOrderApi.getPatientExceptTime(orderId),
            callback, false, true, false
        )
    }

    fun getVideoOrderById(orderId: String, callback: ApiInterface<VideoServerListBean>) {
        requestApi(
            videoOrderApi.getVideoOrderById(orderId),
            callback, false, true, true
        )
    }

    /**
     * The map reaches the API unchanged, so its keys and values are whatever the caller builds.
     * The result arrives untyped as Any.
     */
    fun listVideoOrder(map: HashMap<String, String>, callback: ApiInterface<Any>) {
        requestApi(
            videoOrderApi.listVideoOrder(map),
            callback, false, true, false
        )
    }

    fun modifyVideoTime(reserveId: String, startTime: String, callback: ApiInterface<Any>) {
        requestApi(
            videoOrderApi.modifyVideoTime(reserveId,startTime),
            callback, false, true, true
        )
    }

    fun profileRemind(orderId: String, shareScene: String, callback: ApiInterface<Any>) {
        requestApi(
            videoOrderApi.profileRemind(orderId,shareScene),
            callback, false, true, false
        )
    }

    fun reserveCardStatus(reserveIds: String, callback: ApiInterface<Any>) {
        requestApi(
            videoOrderApi.reserveCardStatus(reserveIds),
            callback, false, true, false
        )
    }

    /**
     * The callback receives a parsed VideoRed bean, not the untyped Any that most methods here
     * return.
     */
    fun videoReminder(patientId: String, callback: ApiInterface<VideoRed>) {
        requestApi(
            videoOrderApi.videoReminder(patientId),
            callback, false, true, false
        )
    }


}
