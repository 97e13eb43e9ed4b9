/*
 * Patient fields plus topicId; selected is the only mutable field.
 */
package com.zenmerix.doctor.models

data class Relate(
    val patientAge: String,
    val patientId: String,
    val patientName: String,
    val patientSex: String,
    val topicId: String,
    var selected: Boolean  //客户端处理选中
)
