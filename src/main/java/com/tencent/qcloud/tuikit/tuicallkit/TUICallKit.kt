/*
 * The call kit as the app uses it: who the doctor is, placing a video call, the waiting card's
 * ring, the call's running time and resetting the call. createInstance gives the one
 * TUICallKitImpl.
 */
package com.tencent.qcloud.tuikit.tuicallkit

import android.content.Context
import com.tencent.qcloud.tuikit.TUICommonDefine
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine
import com.zenmerix.basemodule.bean.FakeModel

abstract class TUICallKit {
    companion object {
        @JvmStatic
        fun createInstance(context: Context): TUICallKit = TUICallKitImpl.createInstance(context)
    }

    abstract fun setSelfInfo(nickname: String?, avatar: String?, callback: TUICommonDefine.Callback?)

    abstract fun call(userId: String?, mediaType: TUICallDefine.MediaType, callback: (() -> Unit)?)

    abstract fun enableFloatWindow(enable: Boolean)

    abstract fun fakeWaitingUI(fakeModel: FakeModel?)

    abstract fun stopRing()

    abstract fun getRealTimeCount(): Int

    abstract fun getSubmitTimeCount(): Int

    abstract fun checkNull(): Boolean

    abstract fun resetCall()
}
