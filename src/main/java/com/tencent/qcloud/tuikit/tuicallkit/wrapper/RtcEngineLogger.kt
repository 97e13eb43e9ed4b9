/*
 * Implements the artvc Logger interface by forwarding each level's tag and message to the matching
 * XLLog call, replacing a null tag or message with an empty string, while the throwable of the
 * three-argument e passes through as given.
 */
package com.tencent.qcloud.tuikit.tuicallkit.wrapper

import com.alipay.mobile.artvc.log.Logger
import com.zenmerix.basemodule.utils.XLLog

class RtcEngineLogger : Logger {
    override fun e(p0: String?, p1: String?): Int {
        XLLog.e(p0 ?: "", p1 ?: "")
        // Every method returns the constant 0 whatever XLLog does, so callers never learn whether
        // the log was written.
        return 0
    }

    override fun i(p0: String?, p1: String?): Int {
        XLLog.i(p0 ?: "", p1 ?: "")
        return 0
    }

    override fun d(p0: String?, p1: String?): Int {
        XLLog.d(p0 ?: "", p1 ?: "")
        return 0
    }

    override fun w(p0: String?, p1: String?): Int {
        XLLog.w(p0 ?: "", p1 ?: "")
        return 0
    }

    override fun v(p0: String?, p1: String?): Int {
        XLLog.v(p0 ?: "", p1 ?: "")
        return 0
    }

    override fun e(p0: String?, p1: String?, p2: Throwable?): Int {
        XLLog.e(p0 ?: "", p1 ?: "", p2)
        return 0
    }

}
