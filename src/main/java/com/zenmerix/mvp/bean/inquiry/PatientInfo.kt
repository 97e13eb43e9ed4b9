package com.zenmerix.mvp.bean.inquiry

import java.io.Serializable

/**
 * 患者选填信息
 */
data class PatientInfo(
    val fieldCode: String,
    val fieldDesc: String,
    val lineProportion: String,
    var selected: Int,
    val selectedToDoctor: Boolean,
    val type: Int,
    val canSelected: Boolean,
    val toast: String
) :Serializable
