/*
 * Connects the notification screen to its model: it loads the audio alias map, pushes a chosen
 * alias and reports each success back to the view. Only loading retries on error. Changing audio
 * overrides the success callback alone.
 */
package com.zenmerix.mvp.function.notification

import android.content.Context
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiInterface
import java.util.HashMap

class NotificationPresenter(
    context: Context,
    val view: INotificationView
) : BasePresenter(context) {

    //重试计数器
    private var retryCount = 0
    private val maxRetries = 3

    private val model = NotificationModel(context)

    fun changeAudio(alias: String) {
        model.updateAudio(alias, object : ApiInterface<String>() {
            override fun success(alias: String) {
                view.successChangeAudio()
            }
        })
    }

    fun getAudio() {
        model.getAudio(object : ApiInterface<HashMap<String, String>>() {

            override fun success(alias: HashMap<String, String>) {
                view.successGetAudio(alias)
            }

            override fun error() {
                // One counter covers every getAudio call on this presenter: failures 1 and 2 retry
                // and the third gives up.
                retryCount++
                if (retryCount < maxRetries)
                    getAudio()
            }
        })
    }
}
