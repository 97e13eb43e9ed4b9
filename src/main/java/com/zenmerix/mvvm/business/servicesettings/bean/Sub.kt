package com.zenmerix.mvvm.business.servicesettings.bean

import androidx.annotation.Keep

/**
 * 多选设置弹窗中的一个选项：itemDesc 为展示文字，lineProportion 为一行所占比例（如 "0.25" 一行四个），
 * canSelected 为 false 时点击只提示 toast
 **/
@Keep
data class Sub(
    val itemDesc: String,
    var selected: Boolean,
    val selectedToDoctor: Boolean,
    val canSelected: Boolean,
    val toast: String,
    val lineProportion: String
)
