/*
 * Wraps ISendToGroupApi in suspend functions that switch to the IO dispatcher, so coroutine
 * callers can read the group-notice check and the group list off the main thread. Each endpoint
 * has two overloads: one with no arguments and one that sends a notice type or a request body.
 */
package com.zenmerix.mvp.function.sendToGroup

import com.zenmerix.doctor.retrofit.RetrofitManager
import com.zenmerix.doctor.retrofit.base.BaseEntity
import com.zenmerix.mvp.api.ISendToGroupApi
import com.zenmerix.mvp.bean.group.CheckGroupNoticeBean
import com.zenmerix.mvp.bean.group.GroupBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendToGroupModel {

    private val api: ISendToGroupApi = RetrofitManager.getInstance().createService(ISendToGroupApi::class.java)

    suspend fun checkGroupNotice(): BaseEntity<CheckGroupNoticeBean> {
        return withContext(Dispatchers.IO) {
            // The non-null assertion turns a null response into a NullPointerException inside the
            // calling coroutine; the same holds for every method here.
            api.checkGroupNotice()!!
        }
    }

    suspend fun groupList(): BaseEntity<ArrayList<GroupBean>> {
        return withContext(Dispatchers.IO) {
            api.groupList()!!
        }
    }

    suspend fun checkGroupNotice(noticeType: Int): BaseEntity<CheckGroupNoticeBean> {
        return withContext(Dispatchers.IO) {
            api.checkGroupNotice(noticeType)!!
        }
    }

    suspend fun groupList(body: Map<String, Any>): BaseEntity<ArrayList<GroupBean>> {
        return withContext(Dispatchers.IO) {
            api.groupList(body)!!
        }
    }
}
