/*
 * Sends a GET or POST to a caller-chosen path through IBeforeApi and passes the answer to an
 * ApiErrorCodeInterface callback through BaseModel.requestApi. One overload uses requestApi's
 * default options, and the other passes progress and toast flags. A type other than TYPE_GET or
 * TYPE_POST sends nothing, and its callback is never called.
 */
package com.zenmerix.mvp.function.beforeRequest

import android.content.Context
import com.zenmerix.mvp.api.IBeforeApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

const val TYPE_GET = "GET"
const val TYPE_POST = "POST"

class BeforeModel(val context: Context) : BaseModel(context) {
    /**
     * getApi takes a Class and its result is cast here, so a failed cast would throw when the
     * model is built.
     */
    private val api = getApi(IBeforeApi::class.java) as IBeforeApi

    fun request(
        type: String,
        path: String,
        params: HashMap<String, Any>,
        callback: ApiErrorCodeInterface<Any>
    ) {
        // Copying params into a new HashMap<String, Any?> matches the nullable-valued map the api
        // methods take, and the caller's map is not shared with the request.
        if(type ==TYPE_GET)
            requestApi(
                api.beforeGet(path, HashMap<String, Any?>(params)),
                callback
            )
        else if(type==TYPE_POST)
            requestApi(
                api.beforePost(path, HashMap<String, Any?>(params)),
                callback
            )
    }

    /**
     * The same request with its options: showProgress shows the loading dialog while it runs,
     * showToast shows the server's message when it answers with an error.
     */
    fun request(
        type: String,
        path: String,
        params: Map<String, Any?>,
        showProgress: Boolean,
        showToast: Boolean,
        callback: ApiErrorCodeInterface<Any>
    ) {
        if (type == TYPE_GET)
            // The two arguments after showToast, true and null, are the same for GET and POST.
            requestApi(api.beforeGet(path, HashMap(params)), callback, showToast, true, showProgress, null)
        else if (type == TYPE_POST)
            requestApi(api.beforePost(path, HashMap(params)), callback, showToast, true, showProgress, null)
    }
}
