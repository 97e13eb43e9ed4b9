/*
 * Describes the reply of the config request, with every field nullable because any of them may be
 * absent.
 */
package com.zenmerix.tracker.network

import androidx.annotation.Keep

@Keep
data class ConfigResponse(
    val code: String?, // string
    val message: String?,
    val data: Result? // {}
) {
    @Keep
    data class Result(
        val projectName: String?, // string
        val logStoreName: String?, // string
        val endpoint: String?, // string
        val submit: Boolean?,  // 是否开启提交日志
        val sensorsSwitch: Boolean? = false, // 是否开启上报埋点
        val sensorsSubmit: Boolean? = false, // 是否开启提交埋点
    )
}
