/*
 * Wraps one ItemBean, which may be null.
 */
package com.zenmerix.mvvm.business.home.bean

import androidx.annotation.Keep

@Keep
data class TodoJumpBean(
    val item: ItemBean?,
)
