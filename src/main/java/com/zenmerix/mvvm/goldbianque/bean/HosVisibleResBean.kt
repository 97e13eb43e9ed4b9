package com.zenmerix.mvvm.goldbianque.bean

// 医院可见的更新返回
data class HosVisibleResBean(
    val updateResult: String = ""
)
