/*
 * Builds version A's pharmacy tip: it always shows the herb price, and adds the converted price
 * only when that price is neither empty nor "0".
 */
package com.zenmerix.doctor.abtest.diag

object PharmacyListVersionA {

    fun getPharmacyPriceTips(herbPrice: String, convertPrice: String): String {
        return if (convertPrice == "0" || convertPrice.isEmpty()) {
            "药价 ${herbPrice}元"
        } else {
            "药价 ${herbPrice}元，国/省标转换后${convertPrice}元"
        }
    }
}
