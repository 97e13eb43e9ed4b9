/*
 * Bottom sheet that builds a form of selectable options for one service type, grouped into
 * sections, and saves the choices. initDataObserver reads the service type, requests the page, and
 * on success adds one titled grid per section to layoutVer. Item clicks change the selected flags
 * on the loaded bean itself rather than on a copy. The OK button serializes that same bean,
 * changed flags included, to JSON and sends it to saveUniteSecondPage. Any emission of the save
 * result marks the edit as done and closes the dialog, so the setListener callback then receives
 * true.
 */
package com.zenmerix.mvvm.business.servicesettings.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.zenmerix.basemodule.base.BaseDialog
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.setOnClickListener
import com.zenmerix.basemodule.extension.showLoading
import com.zenmerix.basemodule.extension.toastLong
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.DialogMultiSettingBinding
import com.zenmerix.doctor.databinding.ItemServDialogBinding
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.servicesettings.adapter.CommonDialogSettingAdapter
import com.zenmerix.mvvm.business.servicesettings.bean.CommonDialogBean
import com.zenmerix.mvvm.business.servicesettings.model.ServiceSettingsModel

class MultiSelectSettingDialog : BaseDialog<DialogMultiSettingBinding>() {
    private val model: ServiceSettingsModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(ServiceSettingsModel::class.java)
    }
    private var dismissListener: ((editSucceeded: Boolean) -> Unit)? = null
    /**
     * Set only by the save observer; onDismiss reads it to decide whether to call
     * dismissListener.
     */
    private var editSucceeded: Boolean = false
    val gson = Gson()
    companion object {
        fun getInstance(serviceType: String): MultiSelectSettingDialog {
            val dialog = MultiSelectSettingDialog()
            val bundle = Bundle()
            bundle.putString("serviceType", serviceType)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutBinding(): DialogMultiSettingBinding =
        DialogMultiSettingBinding.inflate(mLayoutInflater)

    override fun initDataObserver() {
        // Kept in a local variable that the OK click handler captures for the save request.
        val serviceType = arguments?.getString("serviceType") ?: ""
        model.commonDialogData.observe(this) { state ->
            hideLoading()
            if (state is StateBean.SuccessState<*>) {
                (state.t as CommonDialogBean?)?.let { bean ->
                    mBinding.tvDialogTitle.text = bean.title
                    // The handler is set on each successful load and sends the whole bean, so
                    // every section's current selections go out in one request.
                    mBinding.tvOk.onClick {
                        val json = gson.toJson(bean)
                        model.saveUniteSecondPage(serviceType,json)
                    }
                    // Each section gets its own inflated view, binding and adapter, and these are
                    // appended to layoutVer in the bean's order.
                    bean.sections.forEach { section ->
                        var lineProportion:Int = 4
                        if (!section.subList.isNullOrEmpty()) {
                            // The grid's column count is the result of DoubleUtil.divide on "1"
                            // and the first item's lineProportion, truncated to Int; a section
                            // with a null or empty subList keeps the default of 4.
                            lineProportion = DoubleUtil.divide("1",section.subList[0].lineProportion).toInt()
                        }
                        // Inflated with no parent, so the view is only attached when addView runs
                        // below.
                        val servView = LayoutInflater.from(context).inflate(R.layout.item_serv_dialog,null,false)
                        val binding = ItemServDialogBinding.bind(servView)
                        val adapter = CommonDialogSettingAdapter(section.subList, object : RecyclerOnItemClickListener{
                            override fun onItemClick(view: View, position: Int) {
                                val sub = section.subList[position]
                                // An item that cannot be selected shows its toast and stays
                                // unchanged, but a view that is already selected can still be
                                // clicked.
                                if (!sub.canSelected && !view.isSelected) {
                                    ToastUtil.t(sub.toast)
                                    return
                                }
                                // With mulSelect each click flips only that item; otherwise
                                // clicking the selected item does nothing, and clicking another
                                // clears the whole section and selects just that one.
                                if (bean.mulSelect) {
                                    sub.selected = !sub.selected
                                } else {
                                    // This early return keeps single-select from ever being
                                    // cleared to zero selections.
                                    if (sub.selected) return
                                    section.subList.forEach {
                                        it.selected = false
                                    }
                                    section.subList[position].selected = true
                                }
                            }
                        })
                        binding.tvServName.text = section.header
                        val layoutManager = GridLayoutManager(context,lineProportion)
                        binding.rc.layoutManager = layoutManager
                        binding.rc.adapter = adapter
                        mBinding.layoutVer.addView(servView)
                    }
                }
            } else if (state is StateBean.ErrorState<*>) {
                state.msg.toastLong()
            }
        }
        // The emitted value is not checked; any emission counts as a successful save.
        model.editDialogData.observe(this) {
            editSucceeded = true
            // Dismissing here triggers onDismiss, which then sees editSucceeded as true.
            dismiss()
        }
        // Loading is hidden by the page observer on both success and error.
        showLoading()
        model.getUniteSecondPage(serviceType)

    }

    override fun initEvents() {
        setOnClickListener(arrayOf<View?>(mBinding.ivClose)) {
            dismiss()
        }
    }

    override fun initView() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is never called with false; if nothing was saved it is not called at all.
        dismissListener?.let {
            if(editSucceeded) {
                it(true)
            }
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        // Full width, height following content, and pinned to the bottom of the screen.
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
    fun setListener(block: (Boolean) -> Unit): MultiSelectSettingDialog {
        this.dismissListener = block
        return this
    }

}
