/*
 * Listens for telephony call-state changes and, when a call goes off-hook, posts a "callOffHook"
 * MsgVideoEvent on the default EventBus so subscribers such as video screens can react.
 */
package com.zenmerix.doctor.receiver

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager.CALL_STATE_OFFHOOK

import com.zenmerix.basemodule.bean.MsgVideoEvent

import org.greenrobot.eventbus.EventBus

class MyPhoneStateListener : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        println("""videoLog：state $state""")
        if (state == CALL_STATE_OFFHOOK) {
            EventBus.getDefault().post(MsgVideoEvent<Any>("callOffHook"))
        }
        super.onCallStateChanged(state, incomingNumber)
    }
}
