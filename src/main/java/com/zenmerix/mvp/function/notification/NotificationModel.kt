/*
 * Notification-audio data layer: fetches the current alias map through the consumer request path
 * with both flags off, and sends a newly chosen alias through the standard request path.
 */
package com.zenmerix.mvp.function.notification

import android.content.Context
import com.zenmerix.mvp.api.INotificationApi
import com.zenmerix.mvp.function.base.BaseModel
import com.zenmerix.mvp.interfaces.ApiInterface
import java.util.HashMap

class NotificationModel(context: Context) : BaseModel(context) {

    private val notificationApi: INotificationApi = getApi(INotificationApi::class.java)

    fun getAudio(callback: ApiInterface<HashMap<String, String>>) {
        requestApiConsumer(notificationApi.getAudio(), callback, false, false)
    }

    fun updateAudio(alias: String, callback: ApiInterface<String>) {
        requestApi(notificationApi.updateAudio(alias), callback)
    }
}
