/*
 * Starts the iFlyTek speech SDK by passing SpeechUtility an "appid=" parameter built from the
 * app_id string resource.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import com.iflytek.cloud.SpeechUtility
import com.zenmerix.doctor.R

class SpeechKit {
    companion object {

        /**
         * init iFlyTek SDK
         */
        fun initIFLY(cnt: Context) {
            SpeechUtility.createUtility(
                cnt,
                "appid=" + cnt.resources.getString(R.string.app_id)
            )
        }
    }
}
