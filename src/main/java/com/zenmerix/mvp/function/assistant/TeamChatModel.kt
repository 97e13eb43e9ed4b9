/*
 * Exposes team chat endpoints of ITeamChatApi in two styles. Callback-based calls go through
 * BaseModel.requestApi with the flags false, true, true. The unread-list query is a suspend
 * function that returns the BaseEntity directly. Callers of the suspend form get the raw response
 * and handle errors themselves.
 */
package com.zenmerix.mvp.function.assistant

import android.content.Context

import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.api.ITeamChatApi
import com.zenmerix.mvp.bean.im.ImTopicBean
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamChatModel(context: Context) : BaseModel(context) {
    public val api: ITeamChatApi = getApi(ITeamChatApi::class.java)

    public fun teamTopicList(ts: String, tsFlag: String, tab: Int, callback: ApiErrorCodeInterface<Any>) {
        this.requestApi(api.teamTopicList(ts, tsFlag, tab), callback, false, true, true)
    }

    /**
     * Runs the API call on Dispatchers.IO and suspends the caller until it returns. Exceptions
     * thrown by the call come back out of withContext to the caller instead of reaching any
     * callback.
     */
    public suspend fun teamTopicListUnRead(ts: String, tsFlag: String, tab: Int): BaseEntity<Any> {
        return withContext(Dispatchers.IO) {
            api.teamTopicListUnRead(ts, tsFlag, tab)
        }
    }

    public fun teamTopicDetail(topicId: String, callback: ApiErrorCodeInterface<ImTopicBean>) {
        this.requestApi(api.teamTopicDetail(topicId), callback, false, true, true)
    }
}
