/*
 * Bottom sheet that shows the service settings for one service type as switches, each of which can
 * be turned on or off. getInstance puts the service type into the arguments. initDataObserver
 * reads it, subscribes to the model's load and edit results, and starts the load. initEvents wires
 * the switch clicks that send edits. Each switch flips on screen before its edit request goes out,
 * and a failed edit flips it back. When the dialog closes, the setListener callback is called with
 * true only if at least one edit succeeded.
 */
package com.zenmerix.mvvm.business.servicesettings.dialog

import android.view.View
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerix.basemodule.base.BaseDialog
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.setOnClickListener
import com.zenmerix.basemodule.extension.showLoading
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.extension.toastLong
import com.zenmerix.doctor.databinding.DialogHideServiceBinding
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.servicesettings.adapter.HideServiceAdapter
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceConfigListBean
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import com.zenmerix.mvvm.business.servicesettings.model.ServiceSettingsModel

/**
 * Description: 隐藏服务
 */
class HideServiceDialog : BaseDialog<DialogHideServiceBinding>() {
    private val adapter: HideServiceAdapter by lazy { HideServiceAdapter() }
    /**
     * The item whose switch was tapped last; the edit error handler reads it to undo that flip, so
     * it must be set before any edit result arrives.
     */
    private lateinit var currentClickItemBean: ServiceSettingsItemBean
    private val model: ServiceSettingsModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(ServiceSettingsModel::class.java)
    }
    //服务类型
    private var serviceType = ""
    private var dismissListener: ((editSucceeded: Boolean) -> Unit)? = null
    /**
     * Stays true once any edit succeeds and is never reset, so later failures do not cancel it.
     */
    private var editSucceeded : Boolean = false

    companion object {
        /**
         * Arguments are used instead of constructor parameters so the fragment framework can
         * recreate the dialog with the same service type.
         */
        fun getInstance(serviceType: String): HideServiceDialog {
            val dialog = HideServiceDialog()
            val bundle = Bundle()
            bundle.putString("serviceType", serviceType)
            dialog.arguments = bundle
            return dialog
        }

    }


    override fun getLayoutBinding(): DialogHideServiceBinding =
        DialogHideServiceBinding.inflate(mLayoutInflater)

    override fun initDataObserver() {
        // A missing argument becomes an empty string, which is still passed to the load and edit
        // requests.
        serviceType = arguments?.getString("serviceType") ?: ""
        model.doctorSettingData.observe(this) { state ->
            hideLoading()
            if (state is StateBean.SuccessState<*>) {
                (state.t as ServiceConfigListBean?)?.let {
                    // Only the subList of the first config entry is shown; an empty config list
                    // leaves the list as it was.
                    if (it.serviceConfigList.isNotEmpty()) {
                        mBinding.rv.adapter = adapter
                        adapter.setNewData(it.serviceConfigList[0].subList)
                    }
                }
            } else if (state is StateBean.ErrorState<*>) {
                state.msg.toastLong()
            }
        }
        model.editDoctorSettingData.observe(this) { state ->
            hideLoading()
            if (state is StateBean.SuccessState<*>) {
                editSucceeded = true
                state.msg.toast()
                (state.t as ServiceConfigListBean?)?.let {
                    // A successful edit replaces the list with the returned data, so a fresh copy
                    // of every item's state is shown.
                    if (it.serviceConfigList.isNotEmpty()) {
                        mBinding.rv.adapter = adapter
                        adapter.setNewData(it.serviceConfigList[0].subList)
                    }
                }
            } else if (state is StateBean.ErrorState<*>) {
                state.msg.toastLong()
                // 修改失败，恢复开关状态
                currentClickItemBean.value =
                    if (currentClickItemBean.value == "true") "false" else "true"
                // The item is found by indexOf on the current data, so only that row is redrawn.
                adapter.notifyItemChanged(adapter.data.indexOf(currentClickItemBean))
            }
        }
        // Loading is shown before the request; both observers hide it on success and on error.
        showLoading()
        model.getDoctorSetting(serviceType)
    }

    override fun initEvents() {
        setOnClickListener(arrayOf<View?>(mBinding.ivClose)) { dismiss() }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                currentClickItemBean = it
                // Any value other than "true", including null, becomes "true": "true" becomes
                // "false", and null or "false" becomes "true".
                it.value = if (it.value == "true") "false" else "true"
                adapter.notifyItemChanged(position)
                // The non-null assertion holds because value was just set to "true" or "false".
                model.editDoctorSetting(serviceType, it.pid, it.value!!)
            }
        }
    }

    override fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(mContext)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is never called with false; if no edit succeeded it is not called at all.
        dismissListener?.let {
            if(editSucceeded) {
                it(true)
            }
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Stretches the window to full width, with height following the content, and pins it to
        // the bottom of the screen.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
            it.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Returns the same dialog so it can be chained after getInstance.
     */
    fun setListener(block: (Boolean) -> Unit): HideServiceDialog {
        this.dismissListener = block
        return this
    }
}
