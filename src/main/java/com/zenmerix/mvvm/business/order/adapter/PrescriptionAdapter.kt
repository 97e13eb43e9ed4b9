/*
 * Binds prescription rows to the view_holder_prescription layout. convert first sets the no-send
 * time and total price visibility and fills a nested RecyclerView with the row's
 * sub-prescriptions, whose child clicks go to itemCallback. It then fills the header through
 * bindMultiPrescribed for multi-prescription rows, or through bindPrescribed with the first
 * sub-prescription otherwise. Header buttons report clicks to the shared listener, with the
 * Prescribed they concern stored in the view's tag. patternName drives search highlighting in both
 * levels, and pushOrderNum is read on every bind to decide the priority-dispensing button state.
 */
package com.zenmerix.mvvm.business.order.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.load
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.AgeUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableStringUtils
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.EnumUserType
import com.zenmerix.doctor.models.MedicalInsuranceSource
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.models.PrescribedListBean
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.doctor.widgets.AutoImgView

import java.util.concurrent.TimeUnit

/**
 * pushOrderNum is mutable and only read while binding, so a change shows only on rows bound after
 * it; callers must refresh the list to update visible rows.
 */
class PrescriptionAdapter(val listener: View.OnClickListener,
                          var pushOrderNum: Int,
                          val list: List<PrescribedListBean>,
                          private val itemCallback: ((PrescribedListBean, Prescribed) -> Unit)?)
    : BaseQuickAdapter<PrescribedListBean, BaseViewHolder>(
        R.layout.view_holder_prescription, list) {

    /**
     * Search text to highlight; an empty value turns highlighting off here and in the nested item
     * adapter.
     */
    var patternName = ""
    private val redColor = ResKit.c(com.zenmerix.amap.R.color.bg_red)

    //以下是功能方法
    private fun isOperable(status: String, topicId: String) = when (status) {
        "ToPricing",
        "ToConfirm" -> false
        "Refund",
        "Refunding" -> {
            // Both branches reduce to the same test, so for refund states the result is true
            // exactly when topicId is non-empty.
            if (TextUtils.isEmpty(topicId)) false
            else !TextUtils.isEmpty(topicId)
        }
        else -> true
    }

    /**
     * Builds a Prescribed for a multi-prescription header so click handlers get the same type as
     * single rows. Arguments are named after the Prescribed fields; nullable strings become "" and
     * unmapped fields get "", false or 0.
     */
    private fun PrescribedListBean.toPrescribed() = Prescribed(
            age = age,
            diagnosisId = diagnosisId,
            isAllBought = "",
            isDoctorPay = "",
            operationType = "",
            patientId = patientId,
            patientName = patientName,
            pharmacyName = "",
            photoPrescId = "",
            prescTime = prescTime ?: "",
            prescType = "",
            price = totalPrice ?: "",
            sex = sex,
            sortId = sortId,
            status = status ?: "",
            statusLabel = "",
            studentDiagnosisId = "",
            symptom = "",
            patientSource = patientSource,
            topicId = topicId ?: "",
            sendToWxUrl = "",
            doctorBuyUrl = doctorBuyUrl,
            robot = robot,
            unPackedOrder = false,
            unPackedRemind = false,
            forbidBit = forbidBit,
            forbidToast = forbidToast ?: "",
            deleteShow = deleteShow,
            recallShow = recallShow,
            weChatStyle = weChatStyle,
            transparentLabelUrl = "",
            pushHerbOrderStatus = 0,
            isPullDoctor = true)

    /**
     * Mutates the given prescribed in place rather than copying it. Patient name, age and sex come
     * from the first sub-prescription whose status is "ToBuy", and the same object is returned.
     * With no such sub, or a null list, it is returned unchanged.
     */
    private fun PrescribedListBean.mergeSubPrescribed(prescribed: Prescribed): Prescribed = this.also {
        val tobuyPresc = it.subPrescribedList?.firstOrNull { sub -> "ToBuy" == sub.status }
        if (tobuyPresc != null) {
            prescribed.apply {
                patientName = tobuyPresc.patientName
                age = tobuyPresc.age
                sex = tobuyPresc.sex
            }
        }
    }.run { prescribed }

    /**
     * True only for status "ToBuy" whose patientSource is empty or not the Alipay source. Example:
     * "ToBuy" with empty source gives true, while "Paid" gives false.
     */
    private fun canSendWechat(prescribed: Prescribed): Boolean =
            if (prescribed.status == "ToPricing" ||
                    prescribed.status == "ToConfirm") false
            else when {
                TextUtils.isEmpty(prescribed.status) -> false
                prescribed.status == "ToBuy" -> {
                    if (TextUtils.isEmpty(prescribed.patientSource)) true
                    else prescribed.patientSource != EnumUserType.USER_ALIPAY.source
                }
                else -> false
            }

    private fun isPatternEmpty() = TextUtils.isEmpty(patternName)

    //以下是 convert 协助函数

    private fun BaseViewHolder.bindPrescribed(item: Prescribed) {
        val tv_order_status = getView<TextView>(R.id.tv_order_status)
        tv_order_status.text = item.statusLabel
        tv_order_status.show()
        val tv_patientName = getView<TextView>(R.id.tv_patientName)
        val tv_isAllBought = getView<TextView>(R.id.tv_isAllBought)
        val label_icon = getView<AutoImgView>(R.id.label_icon)
        val tv_label = getView<TextView>(R.id.tv_label)
        val layout_packed: ViewGroup = getView<ConstraintLayout>(R.id.layout_packed)
        val img_red = getView<ImageView>(R.id.img_red)
        val tv_recall = getView<TextView>(R.id.tv_recall)
        val tv_diag_again = getView<TextView>(R.id.tv_diag_again)
        val tv_more = getView<TextView>(R.id.tv_more)
        val tv_push_order = getView<TextView>(R.id.tv_push_order)
        val tv_send_wechat = getView<TextView>(R.id.tv_send_wechat)

        // Holders are recycled, so these optional views are reset to gone first and later steps
        // re-show only what this item needs.
        tv_isAllBought.gone()
        label_icon.gone()
        tv_label.gone()
        layout_packed.gone()
        img_red.gone()
        tv_push_order.gone()
        // Example: name "A", sex "M", age 30 gives "A M " followed by AgeUtil's rendering of 30.
        val newString = "${item.patientName} ${item.sex} ${AgeUtil.convertAge(item.age)}"

        if (isPatternEmpty()) {
            tv_patientName.text = newString
        } else {
            // Marks matches of patternName within the combined name, sex and age string in red.
            tv_patientName.text = SpannableStringUtils.matcherSearchText(redColor, newString, patternName)
        }
        tv_recall.visibility = if (item.recallShow) View.VISIBLE else View.GONE
        tv_recall.text = if (item.operationType == "photo") "撤回拍方" else "撤回开方"
        // The tag carries the prescription so the shared listener can tell which row and action
        // were clicked.
        tv_recall.tag = item
        tv_recall.setOnClickListener(listener)
        // The re-diagnosis button is unselected while awaiting pricing or confirmation, and for
        // photo prescriptions that were withdrawn.
        tv_diag_again.isSelected = when {
            item.status == "ToPricing" -> false
            item.status == "ToConfirm" -> false
            item.operationType == "photo" -> {
                if (item.status == "Withdraw") false
                else true
            }
            else -> true
        }
        tv_diag_again.setOnClickListener(listener)
        tv_diag_again.tag = item
        // Rows from the KMYB insurance source hide this button, whatever its selected state.
        tv_diag_again.showOrNot(MedicalInsuranceSource.KMYB.source != item.medicalInsuranceSource)
        // Runs after the insurance check, so assistant accounts without the prescribe permission
        // never see the button.
        if (BaseConfig.isAssis() && AccountUtil.getInstance().cantUse(ResKit.s(R.string.Consultation_ButtonPrescribe),
                        false)) {
            tv_diag_again.gone()
        }
        // Missing status or topicId are treated as empty strings; see isOperable for which states
        // count as operable.
        tv_more.isSelected = isOperable(item.status ?: "", item.topicId ?: "")
        tv_more.setOnClickListener(listener)
        tv_more.tag = item
        //以下是病人灰态提示
        if (item.status == "Withdraw") {
            // A withdrawn prescription dims the name through its disabled state and fades the
            // label to 30% opacity.
            tv_patientName.isEnabled = false
            tv_label.alpha = 0.3f
        } else {
            tv_patientName.isEnabled = true
            tv_label.alpha = 1f
        }

        // The not-all-bought hint appears only when isAllBought is exactly "0" in the paid,
        // received, refund or delivery states. Statuses not listed keep the gone state set above.
        when (item.status) {
            "Paid" -> {
                if (!TextUtils.isEmpty(item.isAllBought) && item.isAllBought == "0")
                    tv_isAllBought.visibility = View.VISIBLE
                else
                    tv_isAllBought.visibility = View.GONE
            }
            "Received" -> {
                if (!TextUtils.isEmpty(item.isAllBought) && item.isAllBought == "0")
                    tv_isAllBought.visibility = View.VISIBLE
                else
                    tv_isAllBought.visibility = View.GONE
            }
            "Refund",
            "Refunding",
            "Delivery" -> {
                if (!TextUtils.isEmpty(item.isAllBought) && item.isAllBought == "0")
                    tv_isAllBought.visibility = View.VISIBLE
                else
                    tv_isAllBought.visibility = View.GONE
            }
            "Cancelled",
            "ToSend",
            "Withdraw",
            "ToPricing",
            "ToBuy",
            "ToConfirm" -> tv_isAllBought.visibility = View.GONE
        }

        // With no dispensing quota left, a pending request (1) is rewritten to 3 on the item
        // itself. The change persists in the data even if pushOrderNum later rises.
        when (pushOrderNum) {
            0 -> {
                if (item.pushHerbOrderStatus == 1) {
                    item.pushHerbOrderStatus = 3
                }
            }
        }
        // 0 hides the button, 1 shows it selectable, 2 marks it done and 3 marks no quota left.
        // Any other value leaves it gone from the reset above.
        when (item.pushHerbOrderStatus) {
            0 -> tv_push_order.gone()
            1 -> {
                tv_push_order.show()
                tv_push_order.isSelected = true
                tv_push_order.text = "优先调配"
            }
            2 -> {
                tv_push_order.show()
                tv_push_order.isSelected = false
                tv_push_order.text = "已优先调配"
            }
            3 -> {
                tv_push_order.show()
                tv_push_order.isSelected = false
                tv_push_order.text = "无调配次数"
            }
        }
        tv_push_order.tag = item
        // throttleFirst passes the first click and drops any others for one second, so a double
        // tap sends a single request.
        RxView.clicks(tv_push_order)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    listener.onClick(tv_push_order)
                }
        //标签图地址以 ! 分隔，第 2、3 段为宽高
        if (item.transparentLabelUrl.isEmpty()) {
            label_icon.visibility = View.GONE
        } else {
            // The URL must contain at least three "!" segments with numeric second and third
            // parts. For example "x!120!40" sizes the icon 120 by 40; fewer segments or
            // non-numbers throw while binding.
            val splitIndex = item.transparentLabelUrl.split("!")
            label_icon.setResolution(splitIndex[1].toInt(), splitIndex[2].toInt())
            label_icon.load(item.transparentLabelUrl)
            label_icon.visibility = View.VISIBLE
        }
        //医保处方标签
        if (item.medicalInsurancePresc) {
            tv_label.text = item.label
            // A null or empty insurance label hides the tag.
            tv_label.showOrNot(item.label?.length?:0 > 0)
        } else {
            tv_label.text = "协定方"
            // Outside insurance prescriptions, the agreed-formula tag is shown only for the
            // "secretPresc" operation type.
            tv_label.visibility = if (item.operationType == "secretPresc") View.VISIBLE else View.GONE
        }
        layout_packed.visibility = if (item.unPackedOrder) View.VISIBLE else View.GONE
        img_red.visibility = if (item.unPackedRemind) View.VISIBLE else View.GONE

        // Visibility comes from canSendWechat, and the last line of this method also applies the
        // insurance-source check.
        tv_send_wechat.visibility = if (canSendWechat(item)) View.VISIBLE else View.GONE
        tv_send_wechat.setOnClickListener(listener)
        tv_send_wechat.tag = item
        tv_send_wechat.isSelected = item.weChatStyle == 1
        tv_send_wechat.showOrNot(canSendWechat(item) && MedicalInsuranceSource.KMYB.source != item.medicalInsuranceSource)
    }

    private fun BaseViewHolder.bindMultiPrescribed(item: PrescribedListBean) {
        val tv_order_status = getView<TextView>(R.id.tv_order_status)
        // The status label belongs to each sub-prescription in the nested list, so the merged
        // header hides it.
        tv_order_status.gone()
        val tv_patientName = getView<TextView>(R.id.tv_patientName)
        val label_icon = getView<AutoImgView>(R.id.label_icon)
        val tv_label = getView<TextView>(R.id.tv_label)
        val layout_packed = getView<ConstraintLayout>(R.id.layout_packed)
        val img_red = getView<ImageView>(R.id.img_red)
        val tv_noSend_time = getView<TextView>(R.id.tv_noSend_time)
        val tv_recall = getView<TextView>(R.id.tv_recall)
        val tv_diag_again = getView<TextView>(R.id.tv_diag_again)
        val tv_more = getView<TextView>(R.id.tv_more)
        val tv_push_order = getView<TextView>(R.id.tv_push_order)
        val tv_send_wechat = getView<TextView>(R.id.tv_send_wechat)
        //以下是基础布局初始化
        getView<TextView>(R.id.tv_isAllBought).gone()
        label_icon.gone()
        tv_label.gone()
        layout_packed.gone()
        img_red.gone()
        tv_push_order.gone()

        if (item.status == "Withdraw") {
            tv_patientName.isEnabled = false
            tv_noSend_time.isEnabled = false
            tv_label.alpha = 0.3f
        } else {
            tv_patientName.isEnabled = true
            tv_noSend_time.isEnabled = true
            tv_label.alpha = 1f
        }

        tv_patientName.text = "多处方"
        // Prescriptions not yet sent to the patient show a fixed notice instead of a time.
        setText(R.id.tv_noSend_time,
                when (item.status) {
                    "ToConfirm", "ToPricing" -> ResKit.s(R.string.noSendToPatient)
                    else -> item.prescTime
                })
        // Shows the word for total, then the currency text and totalPrice; convert hides it for
        // withdrawn rows or an empty price.
        setText(R.id.tv_total_price,
                "${"合计"}${ResKit.s(R.string.rmbOnly)} ${item.totalPrice}")
        val prescribed: Prescribed = item.toPrescribed()

        tv_recall.visibility = if (item.recallShow) View.VISIBLE else View.GONE
        tv_recall.text = "撤回开方"
        tv_recall.tag = prescribed
        tv_recall.setOnClickListener(listener)
        // Unlike single rows, there is no photo or withdrawn exception here.
        tv_diag_again.isSelected = when {
            item.status == "ToPricing" -> false
            item.status == "ToConfirm" -> false
            else -> true
        }
        tv_diag_again.setOnClickListener(listener)
        tv_diag_again.tag = prescribed
        // Shown explicitly because a recycled holder may have hidden it for a KMYB single row.
        tv_diag_again.show()
        if (BaseConfig.isAssis() && AccountUtil.getInstance().cantUse(ResKit.s(R.string.Consultation_ButtonPrescribe),
                        false)) {
            tv_diag_again.gone()
        }
        tv_more.isSelected = isOperable(item.status ?: "", item.topicId ?: "")
        tv_more.setOnClickListener(listener)
        // The merge mutates the same prescribed object already tagged on recall and re-diagnosis,
        // so those tags also carry the ToBuy patient fields.
        tv_more.tag = item.mergeSubPrescribed(prescribed)
        tv_send_wechat.visibility = if (canSendWechat(prescribed)) View.VISIBLE else View.GONE
        // The tag is set at click time, so the listener gets the merged prescription when it
        // fires.
        tv_send_wechat.onClick {
            tv_send_wechat.tag = item.mergeSubPrescribed(prescribed)
            listener.onClick(it)
        }
        tv_send_wechat.isSelected = item.weChatStyle == 1

        tv_label.text = "协定方"
        tv_label.visibility = if (item.operationType == "secretPresc") View.VISIBLE else View.GONE
    }

    override fun convert(holder: BaseViewHolder, item: PrescribedListBean?) {
        item?.let { prescribedList ->
            val bindMulti = prescribedList.multiPresc
            // BaseQuickAdapter's setGone treats its boolean as "visible", so these views appear
            // only for multi-prescription rows.
            holder.setGone(R.id.tv_noSend_time, bindMulti)
            holder.setGone(R.id.tv_total_price, bindMulti && prescribedList.status
                    != "Withdraw" && !TextUtils.isEmpty(prescribedList.totalPrice))
            //以下为子处方列表加载
            val recyclerView = holder.getView<RecyclerView>(R.id.rv)
            // A new layout manager and child adapter are made on every bind, so the nested list
            // always reflects the current sub list and patternName.
            recyclerView?.run {
                layoutManager = LinearLayoutManager(mContext)
                val adapter = PrescriptionItemAdapter(prescribedList.subPrescribedList?.toMutableList()).apply {
                    isMultiPrescription = bindMulti
                    pattern = patternName
                }
                // Child view clicks are forwarded with both the parent bean and the clicked child.
                // Items that are not Prescribed are ignored, and nothing happens when itemCallback
                // is null.
                adapter.setOnItemChildClickListener { baseQuickAdapter, view1, i ->
                    val prescribed = baseQuickAdapter.getItem(i) as? Prescribed
                    if (prescribed != null) {
                        itemCallback?.invoke(prescribedList, prescribed)
                    }
                }
                this.adapter = adapter
            }
            // Clicks on rl reach the adapter's item-child click listener rather than the shared
            // listener.
            holder.addOnClickListener(R.id.rl)
            if (bindMulti) {
                holder.bindMultiPrescribed(prescribedList)
            } else {
                // A single row with a null or empty sub list binds no header fields.
                prescribedList.subPrescribedList?.takeIf { it.isNotEmpty() }?.run {
                    holder.bindPrescribed(get(0))
                }
            }
        }
    }
}
