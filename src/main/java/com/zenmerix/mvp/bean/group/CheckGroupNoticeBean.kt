/*
 * Holds a group notice's patient count, label, send number and content.
 */
package com.zenmerix.mvp.bean.group

data class CheckGroupNoticeBean(
    val patientCount: Int,
    val label: String,
    val sendNum: String,
    val content: String
)
