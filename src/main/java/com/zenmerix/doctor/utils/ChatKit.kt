/*
 * Video-consultation helpers for chat: fetching a patient's video calendar, and refreshing the
 * stored status of still-active video reservation cards. updateReserve filters the messages and
 * keys them by the reserveId in their clientMetaNew JSON. It then asks the presenter for current
 * statuses, writes each one back into the message JSON and the database, and passes the map to the
 * callback. One Gson instance serializes ids and converts responses.
 */
package com.zenmerix.doctor.utils

import android.text.TextUtils

import com.google.gson.Gson
import com.zenmerix.basemodule.utils.application
import com.zenmerix.im.model.Message
import com.zenmerix.mvp.bean.video.VideoCalendarBean
import com.zenmerix.mvp.db.MessageManager
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.videoChat.VideoOrderPresenter

import org.json.JSONObject

class ChatKit {

    val gson = Gson()

    fun obtainCalendar(patientId: String, callback: (VideoCalendarBean) -> Unit?) {
        val query = HashMap<String, Any?>()
        query += "patientId" to patientId
        // The response is requested as a generic Object and round-tripped through a JSON tree to
        // map it into VideoCalendarBean; the callback runs only for a non-null result.
        BeforeApi.beforeRequest(application.applicationContext, "GET", "v4p0/video/getCalendarByMode2", query, Object::class.java, true, false, null) {
            val mReserve = gson.toJsonTree(it).asJsonObject
            val videoBean = gson.fromJson<VideoCalendarBean>(mReserve.toString(), VideoCalendarBean::class.java)
            videoBean?.let {
                callback(it)
            }
        }
    }

    fun updateReserve(data: List<Message>, presenter: VideoOrderPresenter, callback: (HashMap<String, Message>) -> Unit?) {
        val active = arrayListOf<Message>()
        data.forEach {
            if (it.msgType == "MsgVideoReserve") {
                if (!TextUtils.isEmpty(it.clientMetaNew) && isReserveActive(it)) {
                    active.add(it)
                }
            }
        }
        // With no active cards, neither the presenter nor the callback is called.
        if (active.isEmpty()) {
            return
        }
        val map = hashMapOf<String, Message>()
        active.forEach {
            // Messages sharing a reserveId collapse to the last one, so only that message is
            // updated.
            map[getReserveId(it)] = it
        }
        // Sent as a JSON array of reserve ids, e.g. ["r1","r2"].
        val ids = gson.toJson(map.keys)
        presenter.reserveCardStatus(ids) {
            it.forEach { v ->
                val tar = map[v.key] ?: null
                tar?.also { u ->
                    val json = JSONObject(u.clientMetaNew)
                    json.put("status", v.value)
                    u.clientMetaNew = json.toString()
                    MessageManager.updateMessage(application.applicationContext, u)
                }
            }
            // The callback receives every active message, including any the response left out.
            callback(map)
        }
    }

    private fun getReserveId(it: Message): String {
        val json = JSONObject(it.clientMetaNew)
        return json.optString("reserveId")
    }

    /**
     * Active means a non-empty status other than expire or refuse; a missing status counts as
     * inactive.
     */
    private fun isReserveActive(it: Message): Boolean {
        val json = JSONObject(it.clientMetaNew)
        val status = json.optString("status")
        return when {
            TextUtils.isEmpty(status) -> false
            status == "expire" -> false
            status == "refuse" -> false
            else -> true
        }
    }
}
