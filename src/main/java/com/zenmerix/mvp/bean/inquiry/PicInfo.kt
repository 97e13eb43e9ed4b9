/*
 * Describes one picture field: its texts, fill type, upload limit and pre-filled URL, plus a
 * mutable selected value.
 */
package com.zenmerix.mvp.bean.inquiry

import java.io.Serializable

/**
 * Implements Serializable, so every property type must be serializable; String, Int and Boolean
 * all are.
 */
data class PicInfo(
    val fieldCode: String,
    val fieldDesc: String,
    val photoFillDesc: String,
    val fillType: String,
    val limitNum: Int,
    val lineProportion: String,
    val preFillUrl: String,
    val remarks: String,
    var selected: Int,
    val selectedToDoctor: Boolean,
    val type: Int
)   :Serializable
