package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

/**
 * 设置项副标题中按钮文字被点击：打开 url 指向的页面
 */
@Keep
data class ServiceSettingsJumpEvent(val url: String?)
