/*
 * Callbacks the notification presenter uses to hand audio results back to its screen.
 */
package com.zenmerix.mvp.function.notification

import java.util.HashMap

interface INotificationView {

    fun successGetAudio(alias: HashMap<String, String>)

    fun successChangeAudio()

}
