/*
 * Issues the three share requests through the base requestApi, using the IShareApi instance
 * created once per model. Results go only to the caller's callback.
 */
package com.zenmerix.mvp.function.share

import android.content.Context
import com.zenmerix.mvp.api.IShareApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * @desc: 分享model
 */
class ShareModel(context: Context) : BaseModel(context) {
    private val shareApi: IShareApi = getApi(IShareApi::class.java)

    /**
     * 获取分享图片参数
     */
    fun getShareAlbumParam(shareType: Int, activityName: String, callback: ApiInterface<Any>) {
        // This overload takes the flag before the callback, as getShareInfo also does.
        // shareToPatient uses the other form, with three trailing flags.
        requestApi(shareApi.getShareAlbumParam(shareType, activityName), false, callback)
    }

    fun getShareInfo(params: java.util.HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(shareApi.getShareInfo(params), false, callback)
    }

    /**
     * 分享给患者
     */
    fun shareToPatient(params: java.util.HashMap<String, Any>, callback: ApiInterface<Any>) {
        requestApi(shareApi.shareToPatient(params), callback, false, true, true)
    }
}
