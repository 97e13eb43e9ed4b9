/*
 * Picks the pharmacy-list price tip text from the A/B group of a stored config and delegates to
 * PharmacyListVersionA or PharmacyListVersionB. Version A's wording is used until setABConfig
 * runs, whenever the converted price is empty or "0", and for unknown groups, which are also
 * logged.
 */
package com.zenmerix.doctor.abtest.diag

import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.abtest.ABConfigBean

object PharmacyListABTest {

    private var abConfig: ABConfigBean? = null

    private var path = ""

    private fun ABConfigBean.setPath() {
        this@PharmacyListABTest.path = this.path?:""
    }

    fun getPharmacyPriceTips(herbPrice: String, convertPrice: String): String {
        if (abConfig == null) {
            return PharmacyListVersionA.getPharmacyPriceTips(herbPrice, convertPrice)
        }
        // Version B would return an empty tip here, so falling back to A keeps the herb price
        // visible.
        if (convertPrice == "0" || convertPrice.isEmpty()) {
            return PharmacyListVersionA.getPharmacyPriceTips(herbPrice, convertPrice)
        }

        return when (abConfig?.ab) {
            "A" -> PharmacyListVersionA.getPharmacyPriceTips(herbPrice, convertPrice)
            "B" -> PharmacyListVersionB.getPharmacyPriceTips(convertPrice)
            else -> {
                XLLog.d("PharmacyListABTest", "getPharmacyPriceTips [abConfigBean=$abConfig] [abVersion=${abConfig?.ab}] ")
                PharmacyListVersionA.getPharmacyPriceTips(herbPrice, convertPrice)
            }
        }
    }

    fun setABConfig(abConfigBean: ABConfigBean) {
        this.abConfig = abConfigBean
        abConfigBean.setPath()
    }
}
