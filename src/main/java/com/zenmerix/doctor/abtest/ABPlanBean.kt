/*
 * Server response with running and finished plan lists, either of which may be null.
 */
package com.zenmerix.doctor.abtest

import androidx.annotation.Keep

@Keep
data class ABPlanBean(
    // 正在进行中的计划列表
    val testing: List<ABConfigBean>?,
    val tested: List<ABConfigBean>?
)
