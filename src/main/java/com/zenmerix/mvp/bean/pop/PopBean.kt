package com.zenmerix.mvp.bean.pop

/**
 * 弹窗的Bean对象
 */
data class PopBean @JvmOverloads constructor(
    val title:String,
    val id:String,
    var selected: Boolean = false,
    var isDefault: Boolean = false
    )
