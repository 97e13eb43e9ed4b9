/*
 * Sends one event-tracking request, keyed by a project id and a map of parameters, through the
 * base model's request pipeline.
 */
package com.zenmerix.mvp.function.pvClick

import android.content.Context
import com.zenmerix.mvp.api.IPvClick
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

/**
 * @desc: 埋点打点类(新)
 */
class PvModel(context: Context) : BaseModel(context) {
    private val pvClickApi: IPvClick = getApi(IPvClick::class.java)

    /**
     * 打点
     */
    fun commonPvClick(projectId: String, params: java.util.HashMap<String, Any>, callback: ApiInterface<Any>) {
        // All three trailing flags are false here. The caller learns the outcome only through
        // callback.
        requestApi(pvClickApi.commonPvClick(projectId, params), callback, false, false, false)
    }
}
