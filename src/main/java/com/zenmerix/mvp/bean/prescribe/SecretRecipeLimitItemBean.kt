package com.zenmerix.mvp.bean.prescribe

/**
 * 分享设定开关项
 */
data class SecretRecipeLimitItemBean(val sort: Int, val questionType: Int, val questionContent: String, var selected: Boolean)
