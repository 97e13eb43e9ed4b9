/*
 * Model that sends three video-plus setting requests through the API interface obtained from
 * BaseModel.getApi. Every request goes through BaseModel.requestApi with the same three flags, and
 * the caller's ApiInterface receives the outcome. One method reads the switch, one reads the
 * settings, and one updates the switch and duration.
 */
package com.zenmerix.mvp.function.videoChat

import android.content.Context

import com.zenmerix.mvp.api.IVideoPlusSwitchApi
import com.zenmerix.mvp.bean.VideoSwitchBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class VideoPlusModel(context: Context?) : BaseModel(context) {

    private val videoPlusSwitchApi = getApi(IVideoPlusSwitchApi::class.java)

    fun getVideoPlusSwitch(
        callback: ApiInterface<VideoSwitchBean>
    ) {
        requestApi(
            videoPlusSwitchApi.videoPlusSwitch,
            callback, false, true, false
        )
    }

    fun getVideoSetting(callback: ApiInterface<Any>) {
        requestApi(
            videoPlusSwitchApi.videoSetting,
            callback, false, true, false
        )
    }

    fun updateVideoPlusSwitch(
        plusSwitch: Int, duration: Int,
        callback: ApiInterface<Any>
    ) {
        requestApi(
            videoPlusSwitchApi.updateVideoPlusSwitch(plusSwitch, duration),
            callback, false, true, false
        )
    }
}
