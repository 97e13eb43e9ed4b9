/*
 * Holds one group category and its GroupBean list, with value-based equality.
 */
package com.zenmerix.mvp.bean.group

data class GroupListBean(
    val groupCategory: String,
    val groupInfos: List<GroupBean>
)
