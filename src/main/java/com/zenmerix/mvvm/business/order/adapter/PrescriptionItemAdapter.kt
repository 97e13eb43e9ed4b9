/*
 * Binds each Prescribed record into a list row showing patient details, pharmacy type, diagnosis,
 * price or time, a status label and an optional secret image. The caller sets pattern and
 * isMultiPrescription, and convert reads both every time a row is bound. convert hands the
 * pharmacy type, the diagnosis and, in some cases, the symptom to highlightText, which uses
 * pattern to mark matching text. A Withdraw status disables the text views, which changes their
 * look and makes highlightText drop every '#' character.
 */
package com.zenmerix.mvvm.business.order.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.amap.R
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.load
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.AgeUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.widgets.RoundCornerImageView
import com.zenmerix.doctor.models.Prescribed

/**
 * The list is passed unchanged to BaseQuickAdapter, together with the layout used for every row.
 */
class PrescriptionItemAdapter(list: MutableList<Prescribed>?) :
    BaseQuickAdapter<Prescribed, BaseViewHolder>(
        com.zenmerix.doctor.R.layout.view_holder_prescription_item, list
    ) {

    /**
     * This is the search text shared by all rows, and an empty value turns highlighting off. A
     * change shows only in rows that are bound afterwards.
     */
    var pattern: String = ""
    private val highlightColor: Int = ResKit.c(R.color.bg_red)
    /**
     * When true, the status label is shown, the rl block is hidden, and view4 shows the symptom or
     * is hidden in place of the prescription time.
     */
    var isMultiPrescription = false
    fun isPatternEmpty(): Boolean {
        return TextUtils.isEmpty(pattern)
    }

    /**
     * The view's enabled flag, set by convert before this call, decides both the stripping of '#'
     * and the colouring of the plain text.
     */
    fun highlightText(view: TextView, text: String) {
        // Disabled (withdrawn) rows lose every '#', so they never reach the split branch further
        // down.
        val nText = if (!view.isEnabled) text.replace("#", "") else text

        if (isPatternEmpty()) {
            if (view.isEnabled) {
                view.text = SpannableUtil.getArrayBuilder().setDefaultForegroundColor(
                    ResKit.c(R.color.grey_9a9ca5)
                ).setDefaultColor(ResKit.c(R.color.black33)).regular(nText)
            } else {
                view.text = nText
            }
        } else {
            // For example, with pattern "cou", the text "Herb#2 cough" is split at the first space
            // into "Herb#2", drawn grey, and "cough", which goes through matcherSearchText. Two
            // spaces join the two parts.
            if (nText.contains("#") && nText.contains(' ')) {
                var index = nText.indexOf(' ')
                val firstText = nText.substring(0, index)
                val secondText = nText.substring(index + 1)
                view.text = SpannableStringUtils.getBuilder(
                    ""
                ).append(
                    SpannableUtil.getArrayBuilder().setDefaultForegroundColor(
                        ResKit.c(R.color.grey_9a9ca5)
                    ).regular(firstText)
                ).append(
                    "  "
                ).append(
                    SpannableStringUtils.matcherSearchText(
                        highlightColor,
                        secondText,
                        pattern
                    )
                ).create()
            } else {
                // Without both a '#' and a space, the whole text goes to matcherSearchText with highlightColor
                // and the pattern.
                view.text = SpannableStringUtils.matcherSearchText(
                    highlightColor,
                    nText,
                    pattern
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: Prescribed?) {
        if (bean != null) {
            val tvPatientInfo = holder.getView<TextView>(com.zenmerix.doctor.R.id.tv_patient_info)
            val tvPharmacyType = holder.getView<TextView>(com.zenmerix.doctor.R.id.tv_pharmacy_type)
            val tvComplaintsPharmacy = holder.getView<TextView>(com.zenmerix.doctor.R.id.tv_complaints_pharmacy)
            val tvPrice = holder.getView<TextView>(com.zenmerix.doctor.R.id.tv_price)
            val tvNoSendTime = holder.getView<TextView>(com.zenmerix.doctor.R.id.tv_noSend_time)
            val statusLabel = holder.getView<TextView>(com.zenmerix.doctor.R.id.tv_prescriptionStatus)
            val iv_secret = holder.getView<RoundCornerImageView>(com.zenmerix.doctor.R.id.iv_secret)
            val tv_secret_tag = holder.getView<TextView>(com.zenmerix.doctor.R.id.tv_secret_tag)
            // Taps on cl are reported through the adapter's child click listener and are not
            // handled in this class.
            holder.addOnClickListener(com.zenmerix.doctor.R.id.cl)

            // A fixed suffix is appended only when isDoctorPay is exactly "1".
            statusLabel.text =
                bean.statusLabel + if (bean.isDoctorPay == "1") "(医生代付)" else ""
            statusLabel.showOrNot(isMultiPrescription)
            // Only the Withdraw status disables the rows, and highlightText relies on that flag.
            val canClick = bean.status != "Withdraw"
            tvPatientInfo.isEnabled = canClick
            tvPharmacyType.isEnabled = canClick
            tvComplaintsPharmacy.isEnabled = canClick
            tvNoSendTime.isEnabled = canClick
            val patient = bean.patientName + "  " + bean.sex + "  " + AgeUtil.convertAge(
                bean.age
            )
            tvPatientInfo.text = patient
            holder.setGone(com.zenmerix.doctor.R.id.rl, isMultiPrescription)
            highlightText(tvPharmacyType, bean.pharmacyType)
            highlightText(tvComplaintsPharmacy, bean.diagnosisSymptom)
            // The divider is visible only when the list holds more than one item.
            holder.setVisible(com.zenmerix.doctor.R.id.view_line, mData.size != 1)


            // For secret rows, the image and tag are dimmed to alpha 0.3 when withdrawn and
            // restored to 1 otherwise. Setting both values is needed because holders are reused.
            if ("secret" == bean.showType) {
                iv_secret.setRadiusDp(4f)
                iv_secret.load(bean.picUrl)
                iv_secret.show()
                tv_secret_tag.text = bean.picText
                tv_secret_tag.showOrNot(!bean.picText.isNullOrEmpty())
                if (canClick.not()) {
                    iv_secret.alpha = 0.3f
                    tv_secret_tag.alpha = 0.3f
                } else {
                    iv_secret.alpha = 1f
                    tv_secret_tag.alpha = 1f
                }
            } else {
                iv_secret.gone()
                tv_secret_tag.gone()
            }

            // Statuses not listed here leave tvPrice and tvNoSendTime as they were from an earlier
            // bind.
            when (bean.status) {
                "ToConfirm",
                "ToPricing" -> {
                    // In multi mode the symptom is highlighted like the other fields, and in
                    // single mode a fixed string is shown.
                    if (isMultiPrescription) {
                        tvNoSendTime.show()
                        highlightText(tvNoSendTime, bean.symptom)
                    } else {
                        // 待报价, 待确认
                        tvNoSendTime.text =
                            mContext.resources.getString(com.zenmerix.doctor.R.string.noSendToPatient)
                    }
                    tvPrice.setVisibility(View.GONE)
                    // For these statuses the divider is fully GONE in multi-item lists, which
                    // replaces the visibility set above.
                    holder.setGone(com.zenmerix.doctor.R.id.view_line, mData.size != 1)
                }
                "Cancelled",
                "ToBuy",
                "Withdraw",
                "ToSend" -> {
                    tvPrice.setVisibility(View.GONE)
                    if (isMultiPrescription) {
                        // The text is cleared as well as hidden, so no stale time remains in the
                        // view.
                        tvNoSendTime.text = ""
                        tvNoSendTime.gone()
                    } else {
                        tvNoSendTime.show()
                        tvNoSendTime.text = bean.prescTime
                    }
                }
                "Paid",
                "Received",
                "Refund",
                "Refunding",
                "Delivery" -> {
                    if (isMultiPrescription) {
                        tvNoSendTime.gone()
                    } else {
                        tvNoSendTime.show()
                        tvNoSendTime.text = bean.prescTime
                    }
                    // The price is shown as the rmb string, a space, then price, for example rmb
                    // string + " 35".
                    tvPrice.setVisibility(View.VISIBLE)
                    tvPrice.text =
                        mContext.resources.getString(com.zenmerix.doctor.R.string.rmb) + " " + bean.price
                }
                else -> {
                }
            }
        }
    }
}
