/*
 * Returns the configured OkHttp domain with every ".company.example" occurrence removed, e.g.
 * "api.company.example" becomes "api".
 */
package com.zenmerix.doctor.utils

import com.zhy.http.okhttp.BaseConfigOkhttp

object DebugKit {
    fun genDomainStr(): String {
        return if (BaseConfigOkhttp.DOMAIN.contains(".company.example")) {
            BaseConfigOkhttp.DOMAIN.replace(".company.example", "")
        } else {
            BaseConfigOkhttp.DOMAIN
        }
    }
}
