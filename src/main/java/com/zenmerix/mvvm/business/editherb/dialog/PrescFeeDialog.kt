/*
 * Shows a centered, full-width dialog whose title and two choice buttons are filled from a
 * PrescFeeBean read back from the fragment arguments. Picking a choice dismisses the dialog,
 * passes 0 or 1 to the constructor callback, then logs the click with the shown title and choice
 * text.
 */
package com.zenmerix.mvvm.business.editherb.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.zenmerix.basemodule.base.BaseDialog
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.doctor.abtest.editherb.CourseManagePopupCountryProvincePriceABTest
import com.zenmerix.doctor.databinding.DialogPrescFeeBinding
import com.zenmerix.mvvm.datatrack.DiagFullTrack

/**
 * 处方费接口报错弹窗
 * @param onSelect 0: 全国标准价，1: 省机构标准价
 */
class PrescFeeDialog(private val onSelect: (Int) -> Unit) : BaseDialog<DialogPrescFeeBinding>() {

    constructor() : this({})

    /**
     * Stores the bean under the "bean" key that initView reads back; the callback is held only in
     * the constructor.
     */
    companion object {
        @JvmStatic
        fun getInstance(bean: PrescFeeBean?, block: (Int) -> Unit) =
            PrescFeeDialog(block).also {
                it.arguments = Bundle().apply {
                    putParcelable("bean", bean)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // With no argument or a null bean, the title and buttons keep their layout text.
        arguments?.getParcelable<PrescFeeBean>("bean")?.let {
            mBinding.tvTitle.text = it.message

            // The company fee goes on the index-0 button and the provincial fee on the index-1
            // button, matching the numbers onSelect receives.
            mBinding.tvBefore.text = CourseManagePopupCountryProvincePriceABTest.getButtonDesc(it.companyPrescFee,it.companyPrescFeeDesc)
            mBinding.tvAfter.text = CourseManagePopupCountryProvincePriceABTest.getButtonDesc(it.prescFee,it.prescFeeDesc)
        }
    }

    override fun initEvents() {
        mBinding.ivClose.onClick {
            dismiss()
        }

        mBinding.tvBefore.onClick {
            dismiss()
            // The dialog is dismissed before the caller reacts to the choice.
            onSelect(0)
            val title = mBinding.tvTitle.text?.toString() ?: ""
            // Newlines are stripped so multi-line button text is logged as one line, for example
            // "a\nb" becomes "ab".
            val content = mBinding.tvBefore.text?.toString()?.replace("\n", "") ?: ""
            DiagFullTrack.trackErrorCodeDialogClick(
                "PrescFee_nationalAndProvincialStandard_action",
                "1169", "",
                title,
                content
            )
        }

        mBinding.tvAfter.onClick {
            dismiss()
            onSelect(1)
            val title = mBinding.tvTitle.text?.toString() ?: ""
            val content = mBinding.tvAfter.text?.toString()?.replace("\n", "") ?: ""
            DiagFullTrack.trackErrorCodeDialogClick(
                "PrescFee_nationalAndProvincialStandard_action",
                "1169", "",
                title,
                content
            )
        }
    }

    override fun getLayoutBinding(): DialogPrescFeeBinding {
        return DialogPrescFeeBinding.inflate(mLayoutInflater)
    }

    /**
     * Width is set to match the parent and height to wrap the content after the base style is
     * applied.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setGravity(Gravity.CENTER)
        }
        // Touches outside do not close it, so it closes only through the close icon or a choice.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
