/*
 * Calls the share model and reshapes each untyped response for Kotlin lambda callbacks: album
 * parameters become a JsonObject, share info becomes a ShareBean, and share-to-patient becomes a
 * plain completion signal. One Gson instance is reused for every conversion, and only
 * shareToPatient reports errors to its caller.
 */
package com.zenmerix.mvp.function.share

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

/**
 * @desc: 分享presenter
 */
class SharePresenter(val context: Context) : BasePresenter(context) {
    private val model: ShareModel = ShareModel(context)
    private val gson: Gson = Gson()

    fun getShareAlbumParam(shareType: Int, activityName: String, callback: (JsonObject) -> Unit) {
        model.getShareAlbumParam(shareType, activityName, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                // A null payload ends the call without invoking callback. A non-null payload must
                // be a JSON object for asJsonObject to succeed.
                if (null == t) return
                val originData = gson.toJsonTree(t)
                callback.invoke(originData.asJsonObject)
            }

            override fun error(t: Any?, errorCode: String?, errorMsg: String?) {
            }
        })
    }

    fun getShareInfo(params: java.util.HashMap<String, Any>, callback: (ShareBean) -> Unit) {
        model.getShareInfo(params, object : ApiErrorCodeInterface<Any>() {
            override fun error(t: Any?, errorCode: String?, errorMsg: String?) {
            }

            override fun success(t: Any) {
                val jsonObj = gson.toJsonTree(t).asJsonObject
                // shareContent holds JSON encoded as a string, so it is parsed a second time. A
                // response whose shareContent is the text {...} yields that inner object, mapped
                // onto ShareBean.
                val shareString = jsonObj["shareContent"].asString
                val vo = gson.fromJson(shareString, ShareBean::class.java)
                callback.invoke(vo)
            }
        })
    }

    /**
     * 分享给患者
     */
    fun shareToPatient(params: java.util.HashMap<String, Any>, callback: () -> Unit, errorCallback: (String, String?) -> Unit) {
        model.shareToPatient(params, object : ApiErrorCodeInterface<Any>() {
            override fun error(t: Any?, errorCode: String, errorMsg: String?) {
                // errorCode comes first, then the possibly null message, matching the (String,
                // String?) order of errorCallback.
                errorCallback.invoke(errorCode, errorMsg)
            }

            override fun success(t: Any) {
                callback.invoke()
            }
        })
    }

}
