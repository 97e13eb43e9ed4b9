/*
 * Settings for one consult type for a doctor: a switch flag, its texts and its ModeVO list.
 */
package com.zenmerix.mvp.bean.inquiry

data class ModeSetting(
    val consultTypeCode: Int,
    val consultType: String,
    val consultTypeDesc: String,
    val consultTypeSwitch: Boolean,
    val doctorId: String,
    val modeVOList: List<ModeVO>
)
