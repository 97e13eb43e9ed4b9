/*
 * Holds one patient row of RepeatConsultBean; only the remind button status and text are var, so
 * they can be changed in place.
 */
package com.zenmerix.mvp.bean.im

data class PatientItem(
    val age: String,
    val consultPhone: String,
    val consultType: String,
    val headUrl: String,
    val multiNames: List<String>,
    val multiPatient: Boolean,
    val nickName: String,
    val orderId: String,
    val orderTime: String,
    val remark: String,
    var remindBtnStatus: String,
    var remindBtnText: String,
    val sex: String
)
