/*
 * Holds a log store target, access credentials and three on/off switches; every field is nullable,
 * so each must be checked before use.
 */
package com.zenmerix.tracker.network

import androidx.annotation.Keep

@Keep
data class ConfigToken(
    val projectName: String?,
    val logStoreName: String?,
    val endpoint: String?,
    val accessKeyId: String?,
    val secretAccessKey: String?,
    val securityToken: String?,
    val submit: Boolean?, // 是否开启提交日志
    val sensorsSubmit: Boolean?, // 是否开启提交埋点
    val sensorsSwitch: Boolean? // 是否开启上报埋点
)
