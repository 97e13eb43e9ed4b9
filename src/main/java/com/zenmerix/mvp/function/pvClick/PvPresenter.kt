/*
 * Turns a tracking Uri into a server event. Every query parameter becomes a string entry in a map,
 * the eventId parameter supplies the project id, and the result of the request is discarded.
 */
package com.zenmerix.mvp.function.pvClick

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

/**
 * @desc: 打点（新）
 */
class PvPresenter(val context: Context) : BasePresenter(context) {
    private val pvModel: PvModel = PvModel(context)

    fun commonPvClick(uri: Uri?) {
        if (null == uri) return
        val props = HashMap<String, Any>()
        // A name that appears more than once keeps only its first value, and a parameter with no
        // value is stored as an empty string. The eventId entry is copied into the map as well.
        for (name in uri.queryParameterNames) {
            val value = uri.getQueryParameter(name) ?: ""
            props[name] = value
        }
        val eventId = uri.getQueryParameter("eventId") ?: ""
        // Example: ?eventId=e1&page=home sends project id e1 with {eventId=e1, page=home}, while a
        // missing or empty eventId sends nothing.
        if (TextUtils.isEmpty(eventId)) return
        pvModel.commonPvClick(eventId, props, object : ApiErrorCodeInterface<Any>() {
            override fun error(t: Any?, errorCode: String?, errorMsg: String?) {
                // ignore
            }

            override fun success(t: Any?) {
                // ignore
            }
        })
    }
}
