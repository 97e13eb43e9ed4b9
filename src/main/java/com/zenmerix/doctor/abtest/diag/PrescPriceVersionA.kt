/*
 * Version A of the prescription tips. The top line is the herb price formatted with the unitPrice
 * resource, and the bottom line shows the converted price per dose.
 */
package com.zenmerix.doctor.abtest.diag

import android.view.View
import android.widget.TextView
import com.zenmerix.basemodule.utils.application
import com.zenmerix.doctor.R

object PrescPriceVersionA {

    fun getTopConvertTip(herbPrice: String): String {
        return String.format(application.getString(R.string.unitPrice), herbPrice)
    }

    fun setBottomConvertTips(convertedPrice: String?, view: TextView) {
        view.text = String.format("国/省标转换后每剂%1\$s元", convertedPrice)
        // The text is set even when convertedPrice is null or empty, and hiding the view keeps
        // that text off screen.
        view.visibility = if (convertedPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
