/*
 * Builds version B's pharmacy tip with only the converted price, or an empty string when that
 * price is empty or "0".
 */
package com.zenmerix.doctor.abtest.diag

object PharmacyListVersionB {

    fun getPharmacyPriceTips(convertPrice: String): String {
        return if (convertPrice == "0" || convertPrice.isEmpty()) {
            ""
        } else {
            "国/省标转换后药价 ${convertPrice}元"
        }
    }

}
