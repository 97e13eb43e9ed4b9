/*
 * Decides whether to show the bar with the national/provincial-standard conversion price, and
 * fills in its text from weight and price totals that the caller has already computed. Every
 * decision rests on the arguments passed in, so nothing is kept between calls.
 */
package com.zenmerix.doctor.abtest.editherb

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import java.util.LinkedHashMap

object EditHerbVersionA {

    @SuppressLint("SetTextI18n")
    fun checkTopNationalProvinceConvertPricePop(
        llConvertPrice: LinearLayout,
        tvConvertPrice: TextView,
        selectedHerbs: LinkedHashMap<String, InputHerb>,
        old: Boolean = false,
        criterionTrans: Boolean = false,
        mShowHerbPrice: Boolean = true,
        convertTotalPrice: Double,
        convertAllWeight: Double
    ) {
        // The bar is shown only when all four checks pass. A converted weight of zero or less
        // hides it, even when conversion is on and the herbs include a standard.
        if (criterionTrans && XLUtil.isContainNationalProvinceCriterion(selectedHerbs) && mShowHerbPrice && convertAllWeight > 0) {
            // Only the weight unit changes between the two branches: old uses 克 and the other uses
            // g. Price and weight are formatted the same way in both.
            tvConvertPrice.text = if (old) {
                "国/省标转换后${DoubleUtil.subZeroAndDot(convertAllWeight)}克 ¥${DoubleUtil.subZeroAndDot(convertTotalPrice)} "
            } else {
                "国/省标转换后${DoubleUtil.subZeroAndDot(convertAllWeight)}g ¥${DoubleUtil.subZeroAndDot(convertTotalPrice)} "
            }
            llConvertPrice.show()
        } else {
            llConvertPrice.gone()
        }
    }
}
