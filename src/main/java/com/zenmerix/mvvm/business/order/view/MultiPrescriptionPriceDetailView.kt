/*
 * Shows the cost summary for an order with several prescriptions: a total line and, unless the
 * bean hides details, an expandable list with one cost row per prescription. setData stores the
 * bean, writes the total, and then either hides the toggle and list or builds a row adapter from
 * the two permission flags and fills it. Tapping the toggle shows or hides `group` and swaps its
 * label. Each path then calls updateGroupTotal, which hides groupTotal when either permission is
 * missing. setData must run before any tap, because the click path reads the lateinit bean.
 */
package com.zenmerix.mvvm.business.order.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ViewMultiPrescriptionPriceDetailBinding
import com.zenmerix.mvvm.business.order.bean.CostDetailBean
import com.zenmerix.mvvm.business.order.bean.MultiPrescDetailBean

class MultiPrescriptionPriceDetailView @JvmOverloads constructor(
        context: Context) : ConstraintLayout(context) {

    /**
     * Set only by setData. updateGroupTotal reads it, so calling that before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bean: MultiPrescDetailBean
    private lateinit var binding: ViewMultiPrescriptionPriceDetailBinding

    init {
        initBinding()
    }

    fun initBinding() {
        // With attachToRoot true, the layout's views become children of this view, and the binding
        // is made from what inflate returns.
        binding = ViewMultiPrescriptionPriceDetailBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_multi_prescription_price_detail, this, true))
    }

    /**
     * 是否拥有查看药费相关费用的权限
     */
    private fun hasHerbPricePermission(bean: MultiPrescDetailBean) = bean.withHerbPricePermission

    /**
     * 是否拥有查看服务费权限
     */
    private fun hasRevenuePermission(bean: MultiPrescDetailBean) = bean.withRevenuePermission

    @SuppressLint("SetTextI18n")
    fun setData(bean: MultiPrescDetailBean) {
        this.bean = bean
        // The rmb string is joined to totalCost exactly as the bean gives it, with no formatting.
        binding.tvTotal.text = ResKit.s(R.string.rmb) + bean.totalCost
        // Only the exact value 1 hides the details. Any other value, including 0, builds the list.
        if (bean.hideDetailFee == 1) {
            binding.tvExpand.gone()
            binding.rv.gone()
        } else {
            binding.tvExpand.show()
            binding.rv.show()
            // Each call makes a new layout manager and adapter, replacing any from an earlier
            // call.
            binding.rv.layoutManager = LinearLayoutManager(context)
            val adapter = MultiPrescriptionPriceDetailAdapter(hasRevenuePermission(bean), hasHerbPricePermission(bean))
            binding.rv.adapter = adapter
            binding.rv.isNestedScrollingEnabled = false
            binding.tvExpand.setOnClickListener {
                onExpandClick(it)
            }
            // The rows are replaced by costDetailList.
            adapter.setNewData(bean.costDetailList)
            // Runs at setup, so the total row is already hidden before any tap when a permission
            // is missing.
            updateGroupTotal()
        }
    }

    private fun onExpandClick(it: View) {
        // Expanded state is read from the group's own visibility; no separate flag exists. Visible
        // collapses the group and gives the expand label; anything else expands it and gives the
        // collapse label.
        if (binding.group.visibility == View.VISIBLE) {
            binding.group.gone()
            binding.tvExpand.text = "展开明细"
            updateGroupTotal()
        } else {
            binding.group.show()
            binding.tvExpand.text = "收起明细"
            updateGroupTotal()
        }
    }

    private fun updateGroupTotal() {
        // Hides the total when either flag is false. For example, revenue true and herb false
        // leads to gone. With both permissions the total is shown.
        if (!hasRevenuePermission(bean) || !hasHerbPricePermission(bean)) {
            binding.groupTotal.gone()
        } else {
            binding.groupTotal.show()
        }
    }

    /**
     * Binds one CostDetailBean per row. The herb-price flag gates the drug, solids, processing and
     * accessory-processing rows. The revenue flag gates the consult, prescription and clinic rows.
     * The row total needs both flags.
     */
    class MultiPrescriptionPriceDetailAdapter(private val isWithRevenuePermission: Boolean,
                                              val isWithHerbPricePermission: Boolean)
        : BaseQuickAdapter<CostDetailBean, BaseViewHolder>(R.layout.view_holder_multi_prescription_price_detail) {

        val rmb = ResKit.s(R.string.rmb)

        override fun convert(holder: BaseViewHolder, bean: CostDetailBean?) {
            bean ?: return
            // Every amount gets the rmb prefix even when it is empty. The setGone flags below keep
            // such rows out of view. For example, an empty solidCost makes hasText false, so
            // group_solids_cost is gone.
            holder.setText(R.id.tv_title, bean.title.toString())
                    .setText(R.id.tv_pharmacy, SpannableUtil.getArrayBuilder()
                .regular(bean.pharmacyNameLabel))
                    .setText(R.id.tv_drug_cost, rmb + bean.herbCost)
                    .setText(R.id.tv_solids_cost, rmb + bean.solidCost)
                    .setText(R.id.tv_make_cost, rmb + bean.processingCost)
                    .setText(R.id.tv_diagnosis_cost, rmb + bean.consultFee)
                    .setText(R.id.tv_manage_cost, rmb + bean.prescFee)
                    .setText(R.id.tv_accessories_make_cost, rmb + bean.accessoryProcessingCost)
                    .setText(R.id.tv_face_cost, rmb + bean.clinicCost)
                    .setText(R.id.tv_appointment_fee_cost, rmb + bean.consultAppointmentFee)
                    .setText(R.id.tv_appointment_fee_cost_tip, bean.consultAppointmentName)
                    .setText(R.id.tv_total_cost, rmb + bean.totalCost)
                    .setGone(R.id.group_drug_cost, hasText(bean.herbCost) && isWithHerbPricePermission)
                    .setGone(R.id.group_solids_cost, hasText(bean.solidCost) && isWithHerbPricePermission)
                    .setGone(R.id.group_make_cost, hasText(bean.processingCost) && !bean.hideProcessingCost && isWithHerbPricePermission)
                    .setGone(R.id.group_diagnosis_cost, hasText(bean.consultFee) && isWithRevenuePermission)
                    .setGone(R.id.group_manage_cost, hasText(bean.prescFee) && isWithRevenuePermission)
                    .setGone(R.id.group_accessories_make_cost, hasText(bean.accessoryProcessingCost) && isWithHerbPricePermission)
                    .setGone(R.id.group_face_cost, hasText(bean.clinicCost) && isWithRevenuePermission)
                    .setGone(R.id.group_appointment_fee_cost, hasText(bean.consultAppointmentFee) && bean.consultAppointmentName?.isNotEmpty() ?: false)
                    .setGone(R.id.group_total_cost, isWithRevenuePermission && isWithHerbPricePermission)

            //处理加工费优惠提示
            val tvMakeTip2 = holder.getView<TextView>(R.id.tv_make_cost_tip2)!!
            // Rows are recycled, so the strike-through tip is reset to gone first. Otherwise a tip
            // from an earlier row could stay visible.
            tvMakeTip2.gone()
            val printDetailDiscountMap = bean.discountTipMap
            // The tip shows whenever discountTipMap is non-null, even if its processingCost is
            // null.
            printDetailDiscountMap?.let {
                // This assignment makes strike-through the only paint flag.
                tvMakeTip2.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                tvMakeTip2.text = printDetailDiscountMap.processingCost
                tvMakeTip2.show()
            }
        }

        /**
         * False for null and "". A value of only spaces counts as text.
         */
        private fun hasText(string: String?) = string != null && string.isNotEmpty()
    }
}
