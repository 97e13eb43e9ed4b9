package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

/**
 * 域名替换信息bean
 *
 */
@Keep
data class DomainBean(
        val domain: String?,
)
