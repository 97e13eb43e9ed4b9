/*
 * Serializable prescription summary in which every field, totalPrice included, is a String, so
 * callers parse numbers themselves.
 */
package com.zenmerix.mvp.bean.prescribe

import java.io.Serializable

data class PrescriptionInfo(
        val effect: String,
        val makeMethod: String,
        val name: String,
        val prescType: String,
        val totalPrice: String,
        val useMethod: String
):Serializable
