/*
 * Shows a dialog that lists the items of one diagnosis and recalls the selected ones. The
 * diagnosis id travels through the fragment arguments into initDataObserver, which registers both
 * observers and then requests the list from OrderModel. A loaded list fills the adapter, reveals
 * the layout and turns on dimming. The adapter's count callback drives the confirm button, and
 * confirming sends the joined ids to recallDiagnosis. The result reaches the caller through
 * successBlock or errorBlock, and the dialog is then dismissed.
 */
package com.zenmerix.mvvm.business.order.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.basemodule.base.BaseDialog
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toastLong
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.databinding.DialogWithdrawPrescriptionBinding
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.order.adapter.WithdrawPrescriptionAdapter
import com.zenmerix.mvvm.business.order.bean.RecallDiagnosisBean
import com.zenmerix.mvvm.business.order.model.OrderModel
import kotlin.LazyThreadSafetyMode

class WithdrawPrescriptionDialog constructor(
    private val successBlock: (dialog: WithdrawPrescriptionDialog, msg:String, orderIds:List<String>) -> Unit,
    private val errorBlock: (dialog: WithdrawPrescriptionDialog, error:String) -> Unit,
) : BaseDialog<DialogWithdrawPrescriptionBinding>() {

    companion object {

        @JvmStatic
        fun getInstance(
            diagnosisId:String?,
            successBlock: (dialog: WithdrawPrescriptionDialog, msg:String, orderIds:List<String>) -> Unit,
            errorBlock: (dialog: WithdrawPrescriptionDialog, error:String) -> Unit,
        ) = WithdrawPrescriptionDialog(
                successBlock = successBlock,
                errorBlock = errorBlock)
            .apply {
            // A null diagnosisId is stored as is; the getString call at the end of
            // initDataObserver turns it into an empty string.
            val bundle = Bundle().apply {
                putString("diagnosisId",diagnosisId)
            }
            arguments = bundle
        }

    }

    /**
     * Created lazily without locking, so the model is only built once something first reads it on
     * the calling thread.
     */
    private val mModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OrderModel::class.java]
    }

    private lateinit var mAdapter: WithdrawPrescriptionAdapter

    override fun getLayoutBinding(): DialogWithdrawPrescriptionBinding {
        return DialogWithdrawPrescriptionBinding.inflate(mLayoutInflater)
    }

    override fun initEvents() {
        mBinding.ivClose.onClick { dismiss() }
        mBinding.tvOk.onClick {
            // Each selected id is followed by a comma, so ids "a" and "b" give "a,b," with a
            // trailing separator; with nothing selected the string is empty.
            val orderIds = StringBuilder()
            mAdapter.data.forEach {
                if(it.selected) {
                    orderIds.append(it.diagnosisId).append(",")
                }
            }
            mModel.recallDiagnosis(orderIds.toString())
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.window?.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
            setGravity(Gravity.CENTER)
            // Dimming stays off until the list loads, when the success branch in initDataObserver
            // adds the flag back.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(mContext)
        // Starts disabled because nothing is selected yet; only the adapter callback can enable
        // it.
        mBinding.tvOk.isEnabled = false
        mAdapter = WithdrawPrescriptionAdapter().apply {
            block = {
                // The number passed in drives the label, enabled state and background together, so
                // 3 gives the confirm text plus "（已选 3 ）" and an enabled button, while 0 gives the
                // plain label and the grey background.
                mBinding.tvOk.text = "确定撤回".plus(if(it > 0) "（已选 $it ）" else "")
                mBinding.tvOk.isEnabled = it > 0
                mBinding.tvOk.background = if(it > 0) ResKit.r(com.zenmerix.amap.R.drawable.confirm_bg) else ResKit.r(
                    com.zenmerix.doctor.R.drawable.bg_c8c8d0_4
                )
            }
        }
        mBinding.rv.adapter = mAdapter
    }

    override fun initDataObserver() {

        // A success whose payload is not a RecallDiagnosisBean is ignored and leaves the layout
        // hidden.
        mModel.recallDiagnosisListData.observe(this){
            hideLoading()
            when(it){
                is StateBean.SuccessState<*> -> {
                    (it.t as? RecallDiagnosisBean)?.let { bean->
                        mAdapter.setNewData(bean.lackherbList)
                        mBinding.layout.show()
                        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
                is StateBean.ErrorState<*> -> {
                    it.msg.toastLong()
                    dismiss()
                }
            }
        }

        mModel.recallDiagnosisData.observe(this){
            hideLoading()
            when(it){
                is StateBean.SuccessState<*> -> {
                    // A null message becomes "", and a payload that is not a List is replaced with
                    // an empty list before the caller sees it.
                    successBlock.invoke(this,it.msg?:"",it.t as? List<String> ?: arrayListOf())
                    dismiss()
                }
                is StateBean.ErrorState<*> -> {
                    errorBlock.invoke(this,it.msg?:"")
                    it.msg.toastLong()
                    dismiss()
                }
            }
        }

        // Runs after both observers are registered, so the list result reaches the observer above.
        mModel.recallDiagnosisList(arguments?.getString("diagnosisId","")?:"")
    }
}
