/*
 * Chooses between raw figures and figures converted to the national or provincial standard on the
 * herb-editing screen, using the group of a config stored by setABConfig. Group "B" shows
 * converted totals and weights, can use the *Convert string templates and hides the top conversion
 * banner. Every other case, including no config yet, keeps version A, which shows raw figures and
 * hands the banner to EditHerbVersionA. Callers pass raw and converted values side by side, and
 * setABConfig must run before rendering for B to take effect.
 */
package com.zenmerix.doctor.abtest.editherb

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.abtest.ABConfigBean
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.bean.editherb.InputHerb

object EditHerbABTest {

    /**
     * Stays null until setABConfig runs, and since every check compares its ab to "B", null means
     * version A.
     */
    private var abConfig: ABConfigBean? = null
    /**
     * Holds the config's path, or an empty string when that path is null.
     */
    private var path = ""

    private fun ABConfigBean.setPath() {
        this@EditHerbABTest.path = this.path?:""
    }

    /**
     * Example: with totals of 12.5 and 15.0, this returns 15.0 for group B and 12.5 otherwise.
     */
    fun getTotalPrice(totalPrice: Double, convertTotalPrice: Double): Double {
        return if (abConfig?.ab == "B") {
            convertTotalPrice
        } else {
            totalPrice
        }
    }

    /**
     * Uses the same group choice as getTotalPrice, applied to weights.
     */
    fun getTotalWeight(allWeight: Double, convertAllWeight: Double): Double {
        return if (abConfig?.ab == "B") {
            convertAllWeight
        } else {
            allWeight
        }
    }    

    /**
     * B shows the rmb resource and the converted price, or the herb price when the converted one
     * is null or empty. A always shows the herb price and adds a bracketed converted price only
     * when one is given.
     */
    @SuppressLint("SetTextI18n")
    fun setPharmCompletePrice(tv: TextView, herbPrice: String? = "", conversionPrice: String? = "") {
        tv.text = if (abConfig?.ab == "B") {
            ResKit.s(R.string.rmb) + " " +
                    if ((conversionPrice?.length ?: 0) > 0) {
                        conversionPrice
                    } else {
                        herbPrice
                    }
        } else {
            ResKit.s(R.string.rmb) + " " + herbPrice + if ((conversionPrice?.length
                ?: 0) > 0) {
                "(国/省标转换后 " + ResKit.s(R.string.rmbOnly) + "$conversionPrice)"
            } else {
                ""
            }
        }
    }

    /**
     * Replaces any earlier config and copies its path.
     */
    fun setABConfig(abConfigBean: ABConfigBean) {
        this.abConfig = abConfigBean
        abConfigBean.setPath()
    }

    /**
     * Fills the herb count line from the herbCount templates. The arguments are the label, the
     * number of herbs, the weight and, when prices are shown, the total price, with each number
     * trimmed by DoubleUtil.subZeroAndDot.
     */
    fun setTvHerbCountOld(
        tvHerbCount: TextView,
        criterionTrans: Boolean = false,
        mShowHerbPrice: Boolean = true,
        prescLabel: String,
        selectedHerbs: LinkedHashMap<String, InputHerb>,
        allWeight: Double,
        totalPrice: Double
    ) {
        // Only B can choose a *Convert template, and only when criterionTrans is set and
        // XLUtil.isContainNationalProvinceCriterion reports a match in selectedHerbs.
        tvHerbCount.text = if (abConfig?.ab == "B") {
            if (mShowHerbPrice) {
                String.format(
                    ResKit.s(
                        if (
                            criterionTrans &&
                            XLUtil.isContainNationalProvinceCriterion(selectedHerbs) &&
                            mShowHerbPrice
                        ) { R.string.herbCountConvert } else { R.string.herbCount }
                    ),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight),
                    DoubleUtil.subZeroAndDot(totalPrice)
                )
            } else {
                // The no-price templates take one argument fewer, so totalPrice is not passed.
                String.format(
                    ResKit.s(
                        if (
                            criterionTrans &&
                            XLUtil.isContainNationalProvinceCriterion(selectedHerbs)
                        ) { R.string.herbCountNoPriceConvert } else { R.string.herbCountNoPrice }
                    ),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight)
                )
            }
        } else {
            // Version A never uses the conversion templates, whatever criterionTrans is.
            if (mShowHerbPrice) {
                String.format(
                    ResKit.s(R.string.herbCount),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight),
                    DoubleUtil.subZeroAndDot(totalPrice)
                )
            } else {
                String.format(
                    ResKit.s(R.string.herbCountNoPrice),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight)
                )
            }
        }
    }

    /**
     * Works like setTvHerbCountOld but uses the herbCount2 templates, with the same argument order
     * and the same B-only conversion choice.
     */
    fun setTvHerbCountNew(
        tvHerbCount: TextView,
        criterionTrans: Boolean = false,
        mShowHerbPrice: Boolean = true,
        prescLabel: String,
        selectedHerbs: LinkedHashMap<String, InputHerb>,
        allWeight: Double,
        totalPrice: Double
    ) {
        tvHerbCount.text = if (abConfig?.ab == "B") {
            if (mShowHerbPrice) {
                String.format(
                    ResKit.s(
                        if (
                            criterionTrans &&
                            XLUtil.isContainNationalProvinceCriterion(selectedHerbs) &&
                            mShowHerbPrice
                        ) { R.string.herbCount2Convert } else { R.string.herbCount2 }
                    ),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight),
                    DoubleUtil.subZeroAndDot(totalPrice)
                )
            } else {
                String.format(
                    ResKit.s(
                        if (
                            criterionTrans &&
                            XLUtil.isContainNationalProvinceCriterion(selectedHerbs)
                        ) { R.string.herbCount2NoPriceConvert } else { R.string.herbCount2NoPrice }
                    ),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight)
                )
            }
        } else {
            if (mShowHerbPrice) {
                String.format(
                    ResKit.s(R.string.herbCount2),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight),
                    DoubleUtil.subZeroAndDot(totalPrice)
                )
            } else {
                String.format(
                    ResKit.s(R.string.herbCount2NoPrice),
                    prescLabel,
                    selectedHerbs.size,
                    DoubleUtil.subZeroAndDot(allWeight)
                )
            }
        }
    }

    /**
     * Group B always hides llConvertPrice. Otherwise every argument goes unchanged to
     * EditHerbVersionA, and here totalPrice comes before allWeight, unlike in the herb-count
     * methods.
     */
    fun checkTopNationalProvinceConvertPricePop(
        llConvertPrice: LinearLayout,
        tvConvertPrice: TextView,
        selectedHerbs: LinkedHashMap<String, InputHerb>,
        old: Boolean = false,
        criterionTrans: Boolean = false,
        mShowHerbPrice: Boolean = true,
        totalPrice: Double,
        allWeight: Double
    ) {
        if (abConfig?.ab == "B") {
            llConvertPrice.gone()
        } else {
            EditHerbVersionA.checkTopNationalProvinceConvertPricePop(
                llConvertPrice,
                tvConvertPrice,
                selectedHerbs,
                old,
                criterionTrans,
                mShowHerbPrice,
                totalPrice,
                allWeight
            )
        }
    }
}
