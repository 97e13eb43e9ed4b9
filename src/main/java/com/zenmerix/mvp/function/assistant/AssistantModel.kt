/*
 * Wraps the assistant endpoints of IAssistantApi. Each method builds the matching call and hands
 * it with the caller's callback to BaseModel.requestApi, so response handling happens in the
 * callback. All five pass the same three flags (false, true, false), and requestApi decides what
 * they mean.
 */
package com.zenmerix.mvp.function.assistant

import android.content.Context

import com.zenmerix.mvp.api.IAssistantApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface

class AssistantModel(context: Context) : BaseModel(context) {
    /**
     * The API proxy is obtained once per model through getApi and reused by every request method.
     */
    public val api: IAssistantApi = getApi(IAssistantApi::class.java)

    public fun helperPrivilege(callback: ApiInterface<Any>) {
        this.requestApi(api.helperPrivilege(), callback, false, true, false)
    }

    public fun helperMainPage(callback: ApiInterface<Any>) {
        this.requestApi(api.helperMainPage(), callback, false, true, false)
    }

    public fun listAdverts(callback: ApiInterface<Any>) {
        this.requestApi(api.listAdverts(), callback, false, true, false)
    }

    /**
     * patientId and authorityModule are passed straight into the request unchanged.
     */
    public fun authorityVerify(patientId: String, authorityModule: String, callback: ApiInterface<Any>) {
        this.requestApi(api.authorityVerify(patientId, authorityModule), callback, false, true, false)
    }

    public fun getCommonConfig(callback: ApiInterface<Any>) {
        this.requestApi(api.getCommonConfig(), callback, false, true, false)
    }
}
