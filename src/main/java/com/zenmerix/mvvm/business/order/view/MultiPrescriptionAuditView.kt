/*
 * A ConstraintLayout that inflates the audit layout into itself and shows the audit doctor,
 * pharmacist and signing doctor lines. setData hides the root first and shows it again only for a
 * non-null bean, so a null bean leaves the whole block gone. Each line's visibility depends only
 * on whether its own field is non-empty.
 */
package com.zenmerix.mvvm.business.order.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ViewMultiPrescriptionAuditBinding
import com.zenmerix.mvvm.business.order.bean.AuditInfoBean

class MultiPrescriptionAuditView (content: Context):ConstraintLayout(content) {

    lateinit var mBinding: ViewMultiPrescriptionAuditBinding

    init {
        initBinding()
    }

    fun initBinding() {
        // Because inflate is called with attachToRoot true, it returns this view, and bind wraps
        // the inflated children.
        mBinding = ViewMultiPrescriptionAuditBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_multi_prescription_audit,this,true)
        )
    }

    fun setData(bean: AuditInfoBean?){
        mBinding.root.gone()
        //如果数据为空,则不展示
        bean?.let {
            mBinding.tvAuditDoctor.showOrNot(it.auditDoctor?.isNotEmpty() == true)
            // The doctor's time row follows auditDoctor, not auditTime, so it is hidden whenever
            // the doctor name is empty.
            mBinding.tvAuditTime.showOrNot(it.auditDoctor?.isNotEmpty() == true)
            mBinding.tvAudioPharmacist.showOrNot(it.auditor?.isNotEmpty() == true)
            mBinding.tvPharmacistTime.showOrNot(it.auditor?.isNotEmpty() == true)
            mBinding.tvDoctorName.showOrNot(it.doctorName?.isNotEmpty() == true)

            // Text is set even on hidden rows. A null field would render as "null" in the
            // template, but that row is hidden in that case.
            mBinding.tvAuditDoctor.text = "【审方医生】${it.auditDoctor}"
            mBinding.tvAudioPharmacist.text = "【审方药师】${it.auditor}"
            mBinding.tvDoctorName.text = "【医生签名】${it.doctorName}"
            mBinding.tvAuditTime.text = it.auditTime
            // Both time rows show the same auditTime value.
            mBinding.tvPharmacistTime.text = it.auditTime

            mBinding.root.show()
        }

    }

}
