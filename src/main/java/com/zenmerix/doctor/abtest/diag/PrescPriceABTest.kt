/*
 * Routes the prescription price tips to version A or B by the group in the stored config. A null
 * config or any group other than "B" uses A, so parseABConfig must run first for B to apply.
 */
package com.zenmerix.doctor.abtest.diag

import android.widget.TextView
import com.zenmerix.doctor.abtest.ABConfigBean

object PrescPriceABTest {

    private var abConfig: ABConfigBean? = null

    fun parseABConfig(abConfigItem: ABConfigBean) {
        abConfig = abConfigItem
    }

    fun getTopConvertPrice(herbPrice: String, convertedPrice: String?): String {
        // B shows the converted price at the top when there is one, while A always shows the unit
        // herb price.
        return when (abConfig?.ab) {
            "B" -> {
                PrescPriceVersionB.getTopConvertTip(herbPrice, convertedPrice)
            }
            else -> {
                PrescPriceVersionA.getTopConvertTip(herbPrice)
            }
        }
    }

    fun setBottomConvertTips(convertedPrice: String?, view: TextView) {
        // B always hides the bottom line, which leaves the converted price only in the top tip.
        when (abConfig?.ab) {
            "B" -> {
                PrescPriceVersionB.setBottomConvertTips(view)
            }
            else -> {
                PrescPriceVersionA.setBottomConvertTips(convertedPrice, view)
            }
        }
    }

}
