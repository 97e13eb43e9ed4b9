/*
 * Stores per-user flags in an MMKV instance whose id includes BaseConfig.UniqueUid, opened lazily
 * on first use, and provides a gate that passes at most once per 24 hours.
 */
package com.zenmerix.basemodule.utils

import android.text.format.DateUtils
import com.tencent.mmkv.MMKV
import com.zenmerix.basemodule.config.BaseConfig

class RegularKit {
    companion object {
        private val mmkvLazy = lazy { MMKV.mmkvWithID(BaseConfig.UniqueUid + "RegularKit") }
        fun getMmkv(): MMKV {
            return mmkvLazy.value
        }

        fun clearAll() {
            getMmkv().clearAll()
        }

        fun onceADay(): Boolean {
            val curTime = System.currentTimeMillis()
            // This is a rolling window, not a calendar day: a pass at 23:00 allows the next one at
            // 23:00 the following day. A missing key reads as 0, so the first call passes.
            if (curTime - getMmkv().getLong("last_execution_day", 0) >= DateUtils.DAY_IN_MILLIS) {
                getMmkv().putLong("last_execution_day", curTime)
                return true
            }
            return false
        }
    }
}
