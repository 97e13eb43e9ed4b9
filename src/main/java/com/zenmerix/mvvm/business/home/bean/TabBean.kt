/*
 * Holds one tab's name, its optional item list and an item total.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

@Keep
data class TabBean(
    var name: String = "",

    var items: List<ItemBean>? = null,

    val totalItems: Int = 0,
)
