/*
 * Wraps three video-consultation requests on VideoPlusModel and returns the results through
 * optional Kotlin callbacks. Each method builds an ApiErrorCodeInterface whose success handler
 * converts or forwards the payload. All error handlers are empty, so a failed request never
 * invokes the callback and the caller gets no signal.
 */
package com.zenmerix.mvp.function.videoChat

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.mvp.bean.VideoSwitchBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import org.json.JSONObject

class VideoPlusPresenter(val context: Context) : BasePresenter(context) {


    private val logTag = "videoLog"

    private val model: VideoPlusModel = VideoPlusModel(context)

    val gson = Gson()



    /**
     * 视频问诊开关
     */
    fun getVideoPlusSwitch(callback: ((VideoSwitchBean) -> Unit)? = null) {

        model.getVideoPlusSwitch(object : ApiErrorCodeInterface<VideoSwitchBean>() {
            override fun success(t: VideoSwitchBean?) {
                // The callback fires only for a non-null body. A null body is dropped silently,
                // just like an error.
                t?.run {

                    callback?.invoke(t)
                }
            }

            override fun error(t: VideoSwitchBean?, code: String?, message: String?) {
            }

        })
    }

    /**
     * 视频问诊开关
     */
    fun getVideoSetting(callback: ((Boolean) -> Unit)? = null) {

        model.getVideoSetting(object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {

                t?.run {

                    // The payload arrives untyped, so it is serialized with Gson and re-parsed as
                    // a JSONObject to read a single field. optInt gives 0 when "switchVideo" is
                    // missing or not numeric, and only exactly 1 maps to true: 0 or 2 both report
                    // false.
                    val data = JSONObject(gson.toJson(t))
                    val switchVideo = data.optInt("switchVideo")

                    callback?.invoke(switchVideo == 1)
                }
            }

            override fun error(t: Any?, code: String?, message: String?) {

            }

        })
    }

    /**
     * 开启或关闭服务
     */
    fun updateVideoPlusSwitch(plusSwitch: Int, duration: Int, callback: ((JSONObject?) -> Unit)? = null) {

        model.updateVideoPlusSwitch(plusSwitch, duration, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {

                // Success always passes null and runs even when t is null. Callers therefore learn
                // only that the update succeeded, never any response content.
                callback?.invoke(null)
            }

            override fun error(t: Any?, code: String?, message: String?) {

            }

        })
    }

}
