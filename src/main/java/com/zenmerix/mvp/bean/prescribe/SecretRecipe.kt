package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

/**
 * <pre>
 *     desc    : 秘方配置
 * </pre>
 */
data class SecretRecipe(
        val secretId: String,
        var buyLimits: String,
        var doctorDetailShow: Boolean,
        val effect: String,
        val exampleUrl: String,
        val name: String,
        val version: String
) : Serializable
