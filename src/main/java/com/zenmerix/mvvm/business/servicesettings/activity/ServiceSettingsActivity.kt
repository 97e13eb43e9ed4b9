/*
 * The settings page of one consultation service (picture, phone, free, quick consult, inquiry,
 * medical alliance, team chat ...), chosen by serviceType. It loads the page from the server
 * (getDoctorSetting) into grouped rows; the rows post their taps on EventBus and this screen
 * turns each tap into an edit (editDoctorSetting), a picker, an edit box or a second page. Every
 * successful edit returns the whole page, which replaces what is shown. Edits the server wants
 * confirmed (codes 1053 and 1152) are asked about and resent with the confirmation set.
 */
package com.zenmerix.mvvm.business.servicesettings.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import android.view.View
import com.zenmerix.basemodule.base.BaseActivity
import com.zenmerix.mvp.widgets.XLToolbar
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.databinding.ActivityServiceSettingsBinding
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.doctor.widgets.MultiplePickerDialog
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.servicesettings.ServiceSettingsConstant
import com.zenmerix.mvvm.business.servicesettings.adapter.ServiceSettingsParentAdapter
import com.zenmerix.mvvm.business.servicesettings.bean.RangeBean
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceConfigListBean
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsItemBean
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsJumpEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsRefreshEvent
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsShowBoardEvent
import com.zenmerix.mvvm.business.servicesettings.dialog.HideServiceDialog
import com.zenmerix.mvvm.business.servicesettings.dialog.MultiSelectSettingDialog
import com.zenmerix.mvvm.business.servicesettings.model.ServiceSettingsModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceSettingsActivity : BaseActivity<ActivityServiceSettingsBinding>(), XLToolbar.ToolbarInterface {

    companion object {
        /**
         * Pids the last loaded page marks as new; each keeps its "新" flag until tapped once.
         */
        private val newFlagPids = HashSet<String>()

        @JvmStatic
        fun open(context: Context, serviceType: String?) {
            context.startActivity(Intent(context, ServiceSettingsActivity::class.java).apply {
                putExtra("serviceType", serviceType)
            })
        }

        fun isShowNewFlag(pid: String): Boolean {
            if (!newFlagPids.contains(pid)) return false
            return !(SharedPreferencesUtil.get(ZhongYiBangApplication.getInstance(), "serviceSetting_$pid", false) as Boolean)
        }
    }

    val mModel: ServiceSettingsModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(ServiceSettingsModel::class.java)
    }

    /**
     * The service this page edits, e.g. "SettingPictureConsult"; sent with every request.
     */
    val serviceType: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("serviceType") ?: "" }

    /**
     * The last tap: edits and their confirmations are sent for this row.
     */
    lateinit var mCurrentClickEvent: ServiceSettingsClickEvent

    /**
     * The value of the edit in flight, kept so a confirmation can resend it.
     */
    private var editingValue = ""

    val adapter: ServiceSettingsParentAdapter by lazy(LazyThreadSafetyMode.NONE, ServiceSettingsAdapterFactory)
    private val gson = Gson()

    override fun getLayoutBinding(): ActivityServiceSettingsBinding =
        ActivityServiceSettingsBinding.inflate(mLayoutInflater)

    override fun isRegisterEventBus() = true

    /** The toolbar's back button closes the page; its right text has its own click (showPage). */
    override fun leftOption() {
        finish()
    }

    override fun rightOption(v: View?) {
    }

    override fun initView() {
        adapter.serviceType = serviceType
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = adapter
    }

    override fun initDataObserver() {
        mModel.doctorSettingData.observe(this) { state ->
            when (state) {
                is StateBean.SuccessState<*> -> showPage(state.t as ServiceConfigListBean?)
                is StateBean.ErrorState<*> -> ToastUtil.showCenter(this, state.msg)
            }
        }
        mModel.editDoctorSettingData.observe(this) { state ->
            when (state) {
                is StateBean.SuccessState<*> -> {
                    showPage(state.t as ServiceConfigListBean?)
                    // The page shown matches the server again, so a row changed locally (a switch
                    // toggled before the answer) is drawn from the new data.
                    ToastUtil.showCenter(this, "修改成功")
                }
                is StateBean.ErrorState<*> -> {
                    onEditError(state.code, state.msg)
                    // Rows toggled locally go back to what the server holds.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        mModel.chooseRangeData.observe(this) { state ->
            if (state is StateBean.SuccessState<*> && ::mCurrentClickEvent.isInitialized) {
                gson.fromJson(gson.toJson(state.t), RangeBean::class.java)?.let { showRangePicker(it) }
            } else if (state is StateBean.ErrorState<*>) {
                ToastUtil.showCenter(this, state.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mModel.getDoctorSetting(serviceType)
    }

    private fun showPage(bean: ServiceConfigListBean?) {
        bean ?: return
        mBinding.toolbar.setToolTitle(bean.title ?: "")
        bean.serviceConfigList.forEach { group ->
            group.subList.forEach { if (it.showNew) newFlagPids.add(it.pid) }
        }
        // The service's introduction opens from the toolbar's right text when the page has one.
        if (!bean.introduceUrl.isNullOrEmpty()) {
            mBinding.toolbar.setRightText("服务介绍")
            mBinding.toolbar.setShowRight(true)
            mBinding.toolbar.changeRightEnable(true)
            mBinding.toolbar.tvRight.onClick(block = IntroduceUrlClick(bean, this))
        }
        adapter.setNewData(bean.serviceConfigList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingClick(event: ServiceSettingsClickEvent) {
        // Every open settings page hears the event; only the page of that service answers.
        if (event.serviceType != serviceType) return
        mCurrentClickEvent = event
        val bean = event.bean
        SharedPreferencesUtil.editBooleanSharedPreference(this, "serviceSetting_${bean.pid}", true)
        when (bean.type) {
            ServiceSettingsConstant.TYPE_BIG_SWITCH,
            ServiceSettingsConstant.TYPE_MEDIUM_SWITCH,
            ServiceSettingsConstant.TYPE_BIG_HEADER,
            ServiceSettingsConstant.TYPE_TINY_SWITCH -> editSetting(if ("true" == bean.value) "false" else "true")

            ServiceSettingsConstant.TYPE_PICKER,
            ServiceSettingsConstant.TYPE_GREY_INTERFACE -> {
                if (bean.subType == ServiceSettingsConstant.SUBTYPE_HIDE_SERVICE) {
                    val dialog = HideServiceDialog.getInstance(serviceType)
                    dialog.setListener(HideServiceRefresh(dialog, this)).show(supportFragmentManager)
                } else {
                    mModel.getChooseRange(bean.pid)
                }
            }

            ServiceSettingsConstant.TYPE_NATIVES -> {
                val dialog = MultiSelectSettingDialog.getInstance(serviceType)
                dialog.setListener(MultiSelectRefresh(dialog, this)).show(supportFragmentManager)
            }

            ServiceSettingsConstant.TYPE_EDIT_DESC -> showEditDialog(bean)

            // Input, cover, inquiry-sheet and schedule rows hand over the value to save.
            else -> event.value?.let { editSetting(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: ServiceSettingsRefreshEvent) {
        mModel.getDoctorSetting(serviceType)
    }

    /**
     * The number keyboard covers the lower rows: the list gets that much room below while it is
     * shown, and scrolls up by it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBoard(event: ServiceSettingsShowBoardEvent) {
        if (event.serviceType != serviceType) return
        mBinding.rv.setPadding(0, 0, 0, if (event.isShow) event.bottomHeight else 0)
        if (event.isShow) mBinding.rv.scrollBy(0, event.bottomHeight)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJump(event: ServiceSettingsJumpEvent) {
        val url = event.url ?: return
        BaseWebViewActivity.jumpIntent(this, url + XLUtil.getParams(url))
    }

    private fun editSetting(value: String) {
        editingValue = value
        mModel.editDoctorSetting(serviceType, mCurrentClickEvent.bean.pid, value)
    }

    private fun onEditError(code: String?, msg: String?) {
        when (code) {
            // The server asks whether the doctor really means it.
            "1053" -> confirmDialog(msg, "确定") {
                mModel.editDoctorSetting(serviceType, mCurrentClickEvent.bean.pid, editingValue, confirmed = "true")
            }
            // Closing the service while appointments are open.
            "1152" -> confirmDialog(msg, "关闭服务") {
                mModel.editDoctorSetting(
                    serviceType, mCurrentClickEvent.bean.pid, editingValue,
                    closeServiceConfirm = "true", confirmed = "true", consultAppointmentConfirm = "true"
                )
            }
            else -> ToastUtil.showCenter(this, msg)
        }
    }

    private fun confirmDialog(msg: String?, rightStr: String, onConfirm: () -> Unit) {
        DialogBuilder(this)
            .setShowClosedBtn(true)
            .setContent(msg ?: "")
            .setLeftStr("取消")
            .setRightStr(rightStr)
            .setCloseClickRight(true)
            .setRightClickListener { onConfirm() }
            .create()
            .show()
    }

    private fun showEditDialog(bean: ServiceSettingsItemBean) {
        val callback = EditSettingCallback(this)
        DialogBuilder(this)
            .setEditDialog(true)
            .setShowTitle(true)
            .setTitle(bean.title)
            .setHintText(bean.placeHolder ?: "")
            .setContent(bean.value ?: "")
            .setLeftStr("取消")
            .setRightStr("确定")
            .setCloseClickRight(true)
            .setRightEditListener { callback(it) }
            .create()
            .show()
    }

    /**
     * One wheel of the choices the server offers for the row, starting at its current value.
     */
    private fun showRangePicker(range: RangeBean) {
        val bean = mCurrentClickEvent.bean
        val current = bean.value?.plus(bean.unit ?: "") ?: ""
        var picker: com.zenmerix.basemodule.utils.DialogHelper? = null
        picker = MultiplePickerDialog(this).MeetingBuilder<String>()
            .setTitle(range.tipTitle)
            .setData(listOf(range.rangeList))
            .setDefaultValue(range.rangeList.firstOrNull { it == current } ?: range.rangeList.firstOrNull() ?: "")
            .setBottomCallback {
                picker?.dismiss()
                editSetting(it[0].getNum())
            }
            .setLayoutId(R.layout.layout_multiple_picker)
            .setDialogGravity(Gravity.BOTTOM)
            .setWidthPercentage(1.0)
            .create()
        picker.show()
    }
}
