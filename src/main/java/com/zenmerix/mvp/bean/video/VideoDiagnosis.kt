/*
 * Selectable diagnosis row data; only selected is mutable, so it can be toggled in place.
 */
package com.zenmerix.mvp.bean.video

class VideoDiagnosis(
    val diagnosisId:String,
    val pharmacyName: String,
    val prescTypeStr: String,
    val status: Int,
    val statusLabel: String,
    val prescribeTime: String,
    var selected: Boolean
)
