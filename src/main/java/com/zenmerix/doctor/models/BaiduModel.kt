/*
 * Holds charge limit, price and remaining limit as strings with a switch; only the sample list may
 * be null.
 */
package com.zenmerix.doctor.models

data class BaiduModel(
    val baiduChargeLimit: String,
    val baiduChargePrice: String,
    val baiduChargeRemainLimit: String,
    val baiduChargeSwitch: Boolean,
    val serviceHelperV321: String,
    val serviceSampleList: List<String>?
)
