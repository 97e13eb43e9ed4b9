package com.zenmerix.doctor.models

// 处方设置基础Bean
open class PrescSettingBaseBean(
        val configId: String,
        val title: String,
        val type: String
) {
}
