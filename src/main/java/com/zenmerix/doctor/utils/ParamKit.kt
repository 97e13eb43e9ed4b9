/*
 * Provides vkey as the MD5 of BaseConfig.MID, a fixed literal and BaseConfig.UID joined in that
 * order, recomputed on every read.
 */
package com.zenmerix.doctor.utils

import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.DoctorUtil

object ParamKit {

    val vkey: String
        get() {
            val vkey_src = BaseConfig.MID + "VKEY_SALT_PLACEHOLDER" + BaseConfig.UID
            return DoctorUtil.getMD5(vkey_src)
        }
}
