/*
 * Shows a screen where a doctor manages team assistants and the service settings they share. In
 * onCreate the layout is inflated, EventBus is registered and both lists are wired up. Every
 * onResume calls initData, which reloads helpers, the member limit and the settings through the
 * presenter. EventBus events from other screens either patch one row in place or trigger a full
 * reload. The manage toggle on the toolbar puts the adapter into delete mode, and rows removed
 * there go through a confirm dialog and delHelper.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.efs.sdk.launch.LaunchManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.extension.toastDebug
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.AssistantSettingAdapter
import com.zenmerix.doctor.databinding.ActivityAssistSettingBinding
import com.zenmerix.doctor.utils.XLUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.subAccount.HelperBean
import com.zenmerix.mvp.bean.subAccount.HelperEmpowerStatusChangeEvent
import com.zenmerix.mvp.bean.subAccount.HelperListUpdateEvent
import com.zenmerix.mvp.bean.subAccount.HelperNameChangeEvent
import com.zenmerix.mvp.function.subAccount.StudentPresenter
import com.zenmerix.mvvm.business.servicesettings.adapter.ServiceSettingsParentAdapter
import com.zenmerix.mvvm.business.servicesettings.bean.ServiceSettingsClickEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistantSettingActivity : ToolbarBaseActivity() {

    companion object {
        @JvmStatic
        fun open(context: Context?) {
            // A null context is ignored and no screen is started.
            context?.startActivity(Intent(context, AssistantSettingActivity::class.java))
        }
    }

    lateinit var binding: ActivityAssistSettingBinding
    private val assistantAdapter = AssistantSettingAdapter()
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { StudentPresenter(this) }
    /**
     * Stays at 100 until the first allHelper reply replaces it with the server limit.
     */
    private var memberLimit = 100

    private fun openPermissionSetting(
        ba: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row index comes straight from the adapter callback. A null bean or a null helperId
        // opens nothing.
        val bean = assistantAdapter.data[position]
        bean?.helperId?.let { AssistantPermissionSettingActivity.open(this, it) }
    }

    private fun showDeleteDialog(ba: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = assistantAdapter.data[position]
        // Rows flagged adviser get no delete dialog.
        if (bean == null || bean.adviser) return
        DialogBuilder(this).setContent("删除后，该团队成员将不能协助您管理医馆，确定删除吗？").setLeftStr("取消")
            .setRightStr("确认删除").setCloseClickLeft(true).setCloseClickRight(true)
            .setRightClickListener { deleteHelper(bean, position) }.create().show()
    }

    /**
     * position is the one captured when the dialog opened. It is only used once the server
     * confirms the delete, and then that row is removed and the empty state is rechecked.
     */
    private fun deleteHelper(bean: HelperBean, position: Int) {
        bean.helperId?.let {
            presenter.delHelper(it) {
                "删除成功".toastDebug()
                assistantAdapter.remove(position)
                updateEmptyState()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = assistantAdapter
        assistantAdapter.setOnItemClickListener { ba, view, position ->
            openPermissionSetting(ba, view, position)
        }
        assistantAdapter.setOnItemChildClickListener { ba, view, position ->
            showDeleteDialog(ba, view, position)
        }
        // Flipping isManage changes how every visible row is drawn, so the whole list is refreshed
        // instead of single items. The right-hand text swaps between the two labels to match.
        binding.toolbar.rightView.setOnClickListener {
            assistantAdapter.isManage = !assistantAdapter.isManage
            assistantAdapter.notifyDataSetChanged()
            binding.toolbar.setRightText(if (assistantAdapter.isManage) "完成" else "管理")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvAdd.setOnClickListener {
            // Blocks adding once the current count reaches the limit. For example, with limit 5
            // and 5 rows, the user gets a toast and the add screen does not open.
            if (assistantAdapter.itemCount >= memberLimit) {
                toast("团队成员上限为${memberLimit}个")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            AssistantAddActivity.open(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.rvSettings.layoutManager = LinearLayoutManager(this)
        // settingsAdapter is declared further down, but its lazy delegate already exists by the
        // time onCreate runs, so the first access here creates the adapter.
        binding.rvSettings.adapter = settingsAdapter
    }

    /**
     * With no helpers, the manage button, settings list, header and fee banner are all hidden. The
     * non-empty branch leaves the fee banner alone, because initData decides whether it shows.
     */
    private fun updateEmptyState() {
        if (assistantAdapter.data.isEmpty()) {
            binding.tvEmpty.show()
            binding.toolbar.rightView.gone()
            binding.rvSettings.gone()
            binding.flServiceFree.gone()
            binding.tvHeader.gone()
        } else {
            binding.tvEmpty.gone()
            binding.toolbar.rightView.show()
            binding.rvSettings.show()
            binding.tvHeader.show()
        }
    }

    /**
     * The two requests are independent and their callbacks may finish in either order.
     */
    private fun initData() {
        presenter.getHelperSetting {
            settingsAdapter.setNewData(it.serviceConfigList)
        }
        presenter.allHelper {
            assistantAdapter.setNewData(it.helperList)
            memberLimit = it.limit
            updateEmptyState()
            // The banner is hidden first so that a stale banner from an earlier load disappears
            // when the new reply has no fee URL. It is shown again only if the URL is non-empty
            // and at least one helper exists.
            binding.flServiceFree.gone()
            it.serviceFeeUrl?.takeIf { feeUrl ->
                feeUrl.isNotEmpty() && !it.helperList.isNullOrEmpty()
            }?.let { url ->
                binding.flServiceFree.show()
                binding.tvServiceFreeDot.showOrNot(it.serviceFeeNew)
                binding.flServiceFree.onClick {
                    // The relative URL is joined onto the configured host, and the enhanced query
                    // parameters are built from that full string.
                    val str ="${BaseConfig.HOST}/$url"
                    BaseWebViewActivity.jumpIntent(this, str + XLUtil.getParamEnhance(str))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override wraps its super call in begin and end page-trace calls for
        // performance tracking.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = ActivityAssistSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration happens before any event can touch binding, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        initView()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        // Runs on every resume, so changes made on the add or permission screens show up on
        // return.
        initData()
        LaunchManager.onTracePage(this, "page_onResume", false)
        PageManger.onTracePageEnd(this, "onResume", true)
    }

    override fun onPause() {
        PageManger.onTracePageBegin(this, "onPause", true)
        super.onPause()
        PageManger.onTracePageEnd(this, "onPause", true)
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        PageManger.onTracePageBegin(this, "onStart", true)
        super.onStart()
        PageManger.onTracePageEnd(this, "onStart", true)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: HelperEmpowerStatusChangeEvent) {
        // If a row with the same helperId exists, its switchStatus is set to 1 or 0, only that
        // item is redrawn, and the labelled return skips the reload. If no row matches, initData
        // reloads everything.
        assistantAdapter.data.forEachIndexed { index, bean ->
            if (bean.helperId == event.helperId) {
                bean.switchStatus = if (event.isOpen) 1 else 0
                assistantAdapter.notifyItemChanged(index)
                return@event
            }
        }
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event2(event: HelperNameChangeEvent) {
        // Works the same way as the status event: a matching row gets the new name in place, and
        // otherwise the lists are reloaded.
        assistantAdapter.data.forEachIndexed { index, bean ->
            if (bean.helperId == event.helperId) {
                bean.name = event.name
                assistantAdapter.notifyItemChanged(index)
                return@event2
            }
        }
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun helperListUpdate(event: HelperListUpdateEvent) {
        initData()
    }

    override fun getLayout() = R.layout.activity_assist_setting

    private val settingsAdapter by lazy { ServiceSettingsParentAdapter() }
    private lateinit var currentClickEvent: ServiceSettingsClickEvent

    /**
     * A non-empty dynamicUrl opens a web dialog and saves nothing. Otherwise the new value is sent
     * to the server. A non-null reply replaces the whole settings list, and a null reply rolls the
     * row with that pid back to oldValue, read from the event that sent that save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ServiceSettingsClickEvent) {
        event.bean.dynamicUrl?.takeIf { it.isNotEmpty() }?.let { dUrl ->
            val str ="${BaseConfig.HOST}/$dUrl"
            WebDialogMid.jumpTo(this, str + XLUtil.getParamEnhance(str), null)
            return
        }
        currentClickEvent = event
        presenter.editHelperSetting(event.bean.pid, event.value ?: "", "") {
            if (it != null){
                settingsAdapter.setNewData(it.serviceConfigList)
            }else{
                settingsAdapter.updateByPid(event.bean.pid,event.oldValue?:"")
            }
        }
    }


}
