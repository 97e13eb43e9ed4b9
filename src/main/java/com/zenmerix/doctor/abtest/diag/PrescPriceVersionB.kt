/*
 * Version B puts the converted price per dose into the top line. It falls back to the herb price
 * formatted with unitPrice when no converted price exists, and it always hides the bottom line.
 */
package com.zenmerix.doctor.abtest.diag

import android.view.View
import android.widget.TextView
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.R

object PrescPriceVersionB {

    fun getTopConvertTip(herbPrice: String, convertedPrice: String?): String {
        // A null and an empty converted price both take the herb-price fallback.
        return if (convertedPrice.isNullOrEmpty()) {
            formatUnitPrice(herbPrice)
        } else {
            String.format("国/省标转换后每剂%1\$s元", convertedPrice)
        }
    }

    fun setBottomConvertTips(view: TextView) {
        view.visibility = View.GONE;
    }

    private fun formatUnitPrice(s: String): String {
        return String.format(application.getString(R.string.unitPrice), s)
    }

}
