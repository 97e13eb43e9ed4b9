/*
 * Passes team chat requests from callers to TeamChatModel. The unread list is forwarded as a
 * suspend call that keeps the raw BaseEntity. Topic detail is turned into a lambda taking a
 * nullable ImTopicBean.
 */
package com.zenmerix.mvp.function.assistant

import android.content.Context

import com.google.gson.Gson
import com.zenmerix.basemodule.utils.GsonSingle
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.bean.im.ImTopicBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

class TeamChatPresenter(context: Context) : BasePresenter(context) {
    val context = context
    private val model = TeamChatModel(context)
    val gson: Gson = GsonSingle.instance

    /**
     * Must be called from a coroutine. It adds nothing to the model's IO-dispatched call.
     */
    public suspend fun teamTopicListUnRead(ts: String, tsFlag: String, tab: Int): BaseEntity<Any> {
        return this.model.teamTopicListUnRead(ts, tsFlag, tab)
    }

    public fun teamTopicDetail(topicId: String, callback: (ImTopicBean?) -> Unit) {
        this.model.teamTopicDetail(topicId, object : ApiErrorCodeInterface<ImTopicBean>() {
            // Errors are reported as null. A successful call with null data sends nothing (see
            // below), so a null result always means the request failed.
            override fun error(data: ImTopicBean?, errorCode: String?, message: String?) {
                callback(null)
            }

            override fun success(data: ImTopicBean?) {
                // The data is already an ImTopicBean. Writing it to JSON and reading it back gives
                // a new instance with the same serialized fields. Null data returns here without
                // calling back.
                val gsonStr = this@TeamChatPresenter.gson.toJson(data)
                val result = this@TeamChatPresenter.gson.fromJson(gsonStr, ImTopicBean::class.java)
                result ?: return
                callback(result)
            }
        })
    }
}
