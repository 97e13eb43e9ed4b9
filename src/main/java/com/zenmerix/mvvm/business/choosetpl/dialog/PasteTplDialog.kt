/*
 * Bottom-anchored dialog that shows a paste template's name, effect, indications, herbs and
 * optional accessories. getInstance stores the template in the fragment arguments under
 * "TemplateBean", and initView reads it back from there to fill the views. The confirm button
 * closes the dialog and then runs the callback registered through setListener.
 */
package com.zenmerix.mvvm.business.choosetpl.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.zenmerix.basemodule.base.BaseDialog
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.doctor.databinding.DialogPasteBinding
import com.zenmerix.mvp.bean.template.TemplateBean

class PasteTplDialog : BaseDialog<DialogPasteBinding>() {
    private var template: TemplateBean? = null

    companion object {
        /**
         * A null bean is stored as is, and initView then leaves every view at its layout default.
         */
        fun getInstance(bean: TemplateBean?): PasteTplDialog {
            return PasteTplDialog().apply {
                val bundle = Bundle().apply {
                    putSerializable("TemplateBean", bean)
                }
                arguments = bundle
            }
        }
    }

    override fun getLayoutBinding(): DialogPasteBinding {
        return DialogPasteBinding.inflate(mLayoutInflater)
    }

    override fun initEvents() {
        // Closing here never runs the callback.
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvOk.onClick {
            // Dismisses before invoking, and nothing else happens if no listener was set.
            dismiss()
            callback?.invoke()
        }
    }

    override fun initView() {
        // The safe cast yields null when the key is missing or holds another type.
        val bean = arguments?.getSerializable("TemplateBean") as? TemplateBean
        template = bean
        if (bean != null) {
            mBinding.tvDialogTitle.text = bean.templateName
            mBinding.tvEffectDesc.text = bean.effect
            mBinding.tvIndicationsDesc.text = bean.targetDisease
            mBinding.tvPrescriptionDesc.text = bean.herbInfoStr
            // The accessories label and its text are hidden together when the value is null or
            // empty.
            if (bean.pasteAdditions.isNullOrEmpty()) {
                mBinding.tvAccessories.gone()
                mBinding.tvAccessoriesDesc.gone()
            } else {
                mBinding.tvAccessories.show()
                mBinding.tvAccessoriesDesc.show()
                mBinding.tvAccessoriesDesc.text = bean.pasteAdditions
            }
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.apply {
            // The attributes are copied, edited and assigned back so that the window applies full
            // width and content height.
            val params: WindowManager.LayoutParams = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
            setGravity(Gravity.BOTTOM)
        }
    }

    private var callback: (() -> Unit)? = null
    /**
     * Returns the dialog itself so that it can be chained after getInstance.
     */
    fun setListener(block: () -> Unit): PasteTplDialog {
        this@PasteTplDialog.callback = block
        return this
    }

}
