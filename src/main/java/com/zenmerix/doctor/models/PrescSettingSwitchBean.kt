package com.zenmerix.doctor.models

/**
 * Switch类
 */
class PrescSettingSwitchBean(
        configId: String,
        title: String,
        type: String,
        var on: Boolean,
        val desc: String
) : PrescSettingBaseBean(configId, title, type)
