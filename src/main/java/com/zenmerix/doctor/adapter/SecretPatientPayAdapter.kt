/*
 * Binds a list of Prescribed records into reusable rows of a ListView prescription list. getView
 * either inflates a new row or reuses a recycled one through the ViewHolder kept in the row's tag.
 * It then sets each child's text, visibility, enabled and selected state, mostly from the record's
 * status string. Every clickable child gets the same shared listener and the Prescribed as its
 * tag, so the listener tells rows apart by reading the tag. The mutable pattern and pushOrderNum
 * fields are read on each bind, so changes to them show only when rows are bound again.
 */
package com.zenmerix.doctor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.AgeUtil
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ItemSecretPrescriptionBinding
import com.zenmerix.doctor.models.EnumUserType
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.utils.AccountUtil
import java.util.concurrent.TimeUnit

/**
 * listener handles clicks for recall, diagnose-again, more, send-WeChat and push-order buttons
 * alike; pushOrderNum of zero turns an item's push status 1 into 3 during binding.
 */
class SecretPatientPayAdapter(
    private val context: Context,
    val from: String,
    private val data: List<Prescribed>,
    val listener: View.OnClickListener,
    var pushOrderNum: Int,
) : BaseAdapter() {

    /**
     * Search text; when empty, names and complaints show as plain text, otherwise matches are
     * highlighted in highlightColor through SpannableStringUtils.matcherSearchText.
     */
    var pattern : String = ""
    private val highlightColor = context.resources.getColor(R.color.bg_red)
    fun isPatternEmpty() = TextUtils.isEmpty(pattern)

    /**
     * Returns true only for status "ToBuy" whose patientSource is empty or differs from the
     * USER_ALIPAY source: "ToBuy" with empty source gives true, "ToBuy" with the Alipay source
     * gives false, and "ToConfirm" or an empty status gives false.
     */
    fun shouldShowSendWechat(prescribed: Prescribed) : Boolean {
        return if (prescribed.status == "ToPricing" ||
            prescribed.status == "ToConfirm"
        ) {
            false
        } else if (TextUtils.isEmpty(prescribed.status)) {
            false
        } else {
            if (prescribed.status == "ToBuy") {
                TextUtils.isEmpty(prescribed.patientSource) || prescribed.patientSource != EnumUserType.USER_ALIPAY.source
            } else {
                false
            }
        }
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * The id is just the position, so it does not follow an item if the data list changes order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemSecretPrescriptionBinding
        val v: View
        val holder: ViewHolder
        // A null convertView means no row can be reused, so a new binding is inflated unattached
        // and its holder is stored in the tag for later reuse.
        if (convertView == null) {
            binding = ItemSecretPrescriptionBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            v = binding.root
            holder = ViewHolder(binding)
            v.tag = holder
        } else {
            v = convertView
            holder = v.tag as ViewHolder
        }

        val prescribed = data[position]

        if (isPatternEmpty())
            holder.viewBinding.tvPatientName.text = prescribed.patientName
        else
            holder.viewBinding.tvPatientName.text =
                SpannableStringUtils.matcherSearchText(
                    highlightColor,
                    prescribed.patientName,
                    pattern
                )

        holder.viewBinding.tvPrescriptionStatus.text = prescribed.statusLabel
        holder.viewBinding.tvPatientSex.text = prescribed.sex
        holder.viewBinding.tvPatientAge.text = AgeUtil.convertAge(prescribed.age)
        // Every recall field is set on every bind, because a recycled row still holds the previous
        // item's values.
        holder.viewBinding.tvRecall.visibility = if (prescribed.recallShow) View.VISIBLE else View.GONE
        holder.viewBinding.tvRecall.text =
            if (prescribed.operationType == "photo") "撤回拍方" else "撤回开方"
        holder.viewBinding.tvRecall.tag = prescribed
        holder.viewBinding.tvRecall.setOnClickListener(listener)


        // Selected unless the prescription is pending ("ToPricing" or "ToConfirm") or is a
        // withdrawn photo prescription; a "Withdraw" item with operationType "prescribe" stays
        // selected.
        holder.viewBinding.tvDiagAgain.isSelected = (
                prescribed.status != "ToPricing" &&
                prescribed.status != "ToConfirm" &&
                !(prescribed.operationType == "photo" && prescribed.status == "Withdraw")
        )

        holder.viewBinding.tvDiagAgain.setOnClickListener(listener)
        holder.viewBinding.tvDiagAgain.tag = prescribed
        // show() runs first so that a recycled row hidden for an assistant account becomes visible
        // again before the permission check decides.
        holder.viewBinding.tvDiagAgain.show()

        //助理账号无开方权限时，隐藏开方按钮
        if (BaseConfig.isAssis() && AccountUtil.getInstance().cantUse(ResKit.s(R.string.Consultation_ButtonPrescribe), false)) {
            holder.viewBinding.tvDiagAgain.gone()
        }

        holder.viewBinding.tvMore.isSelected =
            prescribed.status != "ToPricing" && prescribed.status != "ToConfirm"
        holder.viewBinding.tvMore.setOnClickListener(listener)
        holder.viewBinding.tvMore.tag = prescribed


        //处方撤回，禁用主诉/药房、患者姓名、患者性别、患者年纪和开方时间
        if (prescribed.status == "Withdraw") {
            holder.viewBinding.tvComplaintsPharmacy.setEnabled(false)
            holder.viewBinding.tvPatientName.setEnabled(false)
            holder.viewBinding.tvPatientSex.setEnabled(false)
            holder.viewBinding.tvPatientAge.setEnabled(false)
            holder.viewBinding.tvNoSendTime.setEnabled(false)

        } else {
            // Re-enables the views explicitly, since a recycled row may have been disabled by an
            // earlier "Withdraw" item.
            holder.viewBinding.tvComplaintsPharmacy.setEnabled(true)
            holder.viewBinding.tvPatientName.setEnabled(true)
            holder.viewBinding.tvPatientSex.setEnabled(true)
            holder.viewBinding.tvPatientAge.setEnabled(true)
            holder.viewBinding.tvNoSendTime.setEnabled(true)
        }


        // Each branch sets tvNoSendTime, tvPayByDoctor, tvPrice and tvIsAllBought, so no row keeps
        // these from an earlier item with another status.
        when (prescribed.status) {

            "Refund", "Received",
            "Paid", "Delivery",
            "Refunding" -> {
                // Shows pharmacy and type instead of symptom, with two leading spaces:
                // pharmacyName "A" and prescType "B" give "  A-B".
                val strComplaints =
                    "  " + prescribed.pharmacyName + "-" + prescribed.prescType
                if (isPatternEmpty())
                    holder.viewBinding.tvComplaintsPharmacy.text = strComplaints
                else
                    holder.viewBinding.tvComplaintsPharmacy.text =
                        SpannableStringUtils.matcherSearchText(
                            highlightColor, strComplaints, pattern
                        )
                holder.viewBinding.tvPayByDoctor.visibility =
                    if (prescribed.isDoctorPay == "1") View.VISIBLE else View.GONE

                //未全部购买时显示提示
                holder.viewBinding.tvIsAllBought.visibility = if (!TextUtils.isEmpty(prescribed.isAllBought) && prescribed.isAllBought == "0") View.VISIBLE else View.GONE


                holder.viewBinding.tvNoSendTime.text = prescribed.prescTime
                holder.viewBinding.tvPrice.visibility = View.VISIBLE
                // The price is shown after the rmb resource string and one space.
                holder.viewBinding.tvPrice.text =
                    context.resources.getString(R.string.rmb) + " " + prescribed.price
            }

            "ToBuy",
            "ToSend",
            "Withdraw",
            "Cancelled" -> {
                // Symptom is placed into the complaints format resource.
                val strComplaints =
                    String.format(
                        context.resources.getString(R.string.complaints),
                        prescribed.symptom
                    )
                if (isPatternEmpty())
                    holder.viewBinding.tvComplaintsPharmacy.text = strComplaints
                else
                    holder.viewBinding.tvComplaintsPharmacy.text =
                        SpannableStringUtils.matcherSearchText(
                            highlightColor, strComplaints, pattern
                        )
                holder.viewBinding.tvNoSendTime.text = prescribed.prescTime
                holder.viewBinding.tvPayByDoctor.visibility = View.GONE
                holder.viewBinding.tvPrice.visibility = View.GONE
                holder.viewBinding.tvIsAllBought.visibility = View.GONE
            }

            "ToPricing", "ToConfirm" -> {
                val strComplaints =
                    String.format(
                        context.resources.getString(R.string.complaints),
                        prescribed.symptom
                    )
                if (isPatternEmpty())
                    holder.viewBinding.tvComplaintsPharmacy.text = strComplaints
                else
                    holder.viewBinding.tvComplaintsPharmacy.text =
                        SpannableStringUtils.matcherSearchText(
                            highlightColor, strComplaints, pattern
                        )
                // Pending prescriptions have no send time, so the noSendToPatient text takes its
                // place.
                holder.viewBinding.tvNoSendTime.text =
                    context.resources.getString(R.string.noSendToPatient)
                holder.viewBinding.tvPayByDoctor.visibility = View.GONE
                holder.viewBinding.tvPrice.visibility = View.GONE
                holder.viewBinding.tvIsAllBought.visibility = View.GONE
            }
        }

        // 没有调配次数时，可优调的订单显示为无调配次数状态
        if (pushOrderNum == 0 && prescribed.pushHerbOrderStatus == 1) {
            // The change is written into the data item itself, so that item stays at 3 on later
            // binds even after pushOrderNum becomes nonzero.
            prescribed.pushHerbOrderStatus = 3
        }

        val tvPushOrder = holder.viewBinding.tvPushOrder
        // Only values 0 to 3 are handled; any other value leaves tvPushOrder as the previous
        // binding left it.
        when(prescribed.pushHerbOrderStatus) {
            0 -> { //没有优调订单
                tvPushOrder.gone()
            }
            1 -> { //可以设置为优调
                tvPushOrder.show()
                tvPushOrder.isSelected = true
                tvPushOrder.text = "优先调配"
            }
            2 -> { //已设置为优调
                tvPushOrder.show()
                tvPushOrder.isSelected = false
                tvPushOrder.text = "已优先调配"
            }
            3 -> { //调配次数为0不能设置优调
                tvPushOrder.show()
                tvPushOrder.isSelected = false
                tvPushOrder.text = "无调配次数"
            }
        }
        tvPushOrder.tag = prescribed
        // throttleFirst lets only the first click in each one-second window reach the listener,
        // which receives tvPushOrder so it can read the Prescribed tag.
        RxView.clicks(tvPushOrder).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { listener.onClick(tvPushOrder) }

        if (prescribed.transparentLabelUrl.isEmpty()) {
            holder.viewBinding.labelIcon.visibility = View.GONE
        } else {
            with(prescribed.transparentLabelUrl) {
                val label = this.split("!")
                // The string must split on "!" into at least three parts whose second and third
                // parts are integers, or this throws; the full unsplit string is what gets loaded
                // as the image.
                holder.viewBinding.labelIcon.setResolution(label[1].toInt(), label[2].toInt())
                ImgLoadUtil.loadDefaultSquare(context, this, holder.viewBinding.labelIcon)
                holder.viewBinding.labelIcon.visibility = View.VISIBLE
            }
        }

        holder.viewBinding.tvLabel.text = "协定方"
        // The label is fixed text and appears only for operationType "secretPresc".
        holder.viewBinding.tvLabel.visibility = if (prescribed.operationType == "secretPresc") View.VISIBLE else View.GONE
        holder.viewBinding.layoutPacked.visibility = if (prescribed.unPackedOrder) View.VISIBLE else View.GONE
        holder.viewBinding.imgRed.visibility = if (prescribed.unPackedRemind) View.VISIBLE else View.GONE
        holder.viewBinding.tvSendWechat.visibility = if (shouldShowSendWechat(prescribed)) View.VISIBLE else View.GONE
        holder.viewBinding.tvSendWechat.setOnClickListener(listener)
        holder.viewBinding.tvSendWechat.tag = prescribed
        // weChatStyle 1 gives the selected look to the send-WeChat button; any other value clears
        // it.
        holder.viewBinding.tvSendWechat.isSelected = prescribed.weChatStyle == 1
        return v
    }

    /**
     * Holds the row binding so recycled rows skip inflation and view lookup.
     */
    data class ViewHolder(val viewBinding: ItemSecretPrescriptionBinding)
}
