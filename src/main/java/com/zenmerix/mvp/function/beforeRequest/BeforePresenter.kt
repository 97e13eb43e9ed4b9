/*
 * Sends requests through BeforeModel and turns the untyped answer into the caller's class by
 * writing it to a Gson JSON tree and reading that tree back as clazz. The first overload converts
 * both the success and error payloads to clazz and drops the error code and message. The second
 * overload passes the error payload raw, with its code and message, and adds a hook for fail. Each
 * conversion builds a new Gson.
 */
package com.zenmerix.mvp.function.beforeRequest

import android.content.Context
import com.google.gson.Gson
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

class BeforePresenter(val context: Context) : BasePresenter(context) {
    private val model = BeforeModel(context)
    fun <T> beforeRequest(
        type: String, path: String, params: HashMap<String, Any>,
        clazz: Class<T>?,
        callback: ((T?) -> Unit)?,
        errorCallback: ((T?) -> Unit)?
    ) {
        model.request(type,path,params,object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                // A null payload is passed on as null without conversion, so callers must handle
                // T? being null even on success.
                if(t==null)
                    callback?.invoke(null)
                else{
                    val gson = Gson()
                    // The toJsonTree/fromJson round trip maps the payload's fields onto clazz by
                    // name, so fields that clazz lacks are dropped.
                    callback?.invoke(gson.fromJson(gson.toJsonTree(t),clazz))
                }
            }

            // Error payloads are read as the same clazz as success payloads, and code and message
            // are not passed to errorCallback.
            override fun error(t: Any?, code: String?, message: String?) {
                if(t==null)
                    errorCallback?.invoke(null)
                else{
                    val gson = Gson()
                    errorCallback?.invoke(gson.fromJson(gson.toJsonTree(t),clazz))
                }
            }
        })
    }

    /**
     * onFail gets the error payload with the server's code and message; success gets the payload
     * read as clazz (null when the server sent none).
     */
    fun <T> beforeRequest(
        type: String, path: String, params: Map<String, Any?>,
        clazz: Class<T>?,
        showProgress: Boolean,
        showToast: Boolean,
        onFail: ((Any?, String?, String?) -> Unit)?,
        success: ((T?) -> Unit)?,
        onError: (() -> Unit)? = null
    ) {
        model.request(type, path, params, showProgress, showToast, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                if (t == null) {
                    success?.invoke(null)
                } else {
                    val gson = Gson()
                    success?.invoke(gson.fromJson(gson.toJsonTree(t), clazz))
                }
            }

            // The payload is not converted here, so onFail must read the raw Any? itself.
            override fun error(t: Any?, code: String?, message: String?) {
                onFail?.invoke(t, code, message)
            }

            // fail carries no payload, and because onError defaults to null a caller that omits it
            // gets no signal.
            override fun fail() {
                onError?.invoke()
            }
        })
    }
}
