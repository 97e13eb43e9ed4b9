/*
 * Shows a list of external-treatment services and lets the user add, edit, switch on or off,
 * delete and share each one. The list comes from ExternalTreatPresenter through refreshList, and
 * every successful change calls refreshList again, so the adapter's items are replaced with server
 * data. Adding and editing share one settings dialog built by SettingCommonItemFactory. Its tip
 * view and row container are kept in fields, so the EventBus handler can update the address row
 * and the tips while the dialog is open. An unsaved add is stored as a draft in shared preferences
 * under "externalTreat" and reopened the next time the add button is tapped.
 */
package com.zenmerix.doctor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.SharedPreferencesUtil
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.ExternalTreatAdapter
import com.zenmerix.doctor.databinding.ActivityExternalTreatListBinding
import com.zenmerix.doctor.databinding.DialogSettingCommoonBinding
import com.zenmerix.doctor.databinding.ShareExtraStudioBinding
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.enumBean.ShareFlavorEnum
import com.zenmerix.mvp.bean.externalTreat.ExternalTreatBean
import com.zenmerix.mvp.bean.externalTreat.ExternalTreatItemBean
import com.zenmerix.mvp.bean.settingCommon.ExternalTreatAddressBean
import com.zenmerix.mvp.bean.settingCommon.SettingCommonBaseBean
import com.zenmerix.mvp.bean.settingCommon.SettingDialogBean
import com.zenmerix.mvp.factory.SettingCommonItemFactory
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.externalTreat.ExternalTreatPresenter
import com.zenmerix.mvp.interfaces.InterfaceSettingCommon
import com.zenmerix.mvp.processor.ShareProcessor
import com.zenmerix.mvp.widgets.SettingItemCommonTv

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Started through jump. onCreate must inflate the binding before initView runs, and initView must
 * run before any callback touches the adapter or EventBus.
 */
class ExternalTreatListActivity : ToolbarBaseActivity() {

    /**
     * Assigned in onCreate before initView, so other members may read it only after that.
     */
    private lateinit var binding: ActivityExternalTreatListBinding

    /**
     * Tip text view of the settings dialog bound most recently. Set by bindEditDialog, read by
     * onEvent, and not reset when the dialog closes.
     */
    private var tipView: TextView? = null

    /**
     * Row container of the current settings dialog. saveConfigOnClose and onEvent cast its
     * children to InterfaceSettingCommon or SettingItemCommonTv.
     */
    private var itemLayout: LinearLayout? = null


    /**
     * Latest list response. The banner and preview clicks read their URLs from it and fall back to
     * an empty URL while it is still null.
     */
    private var treatBean: ExternalTreatBean? = null

    /**
     * Bean of the open settings dialog, kept so setTipText can store new tips into it.
     */
    private var dialogBean: SettingDialogBean? = null

    /**
     * Handle of the open settings dialog; submitEdit dismisses it after a successful save.
     */
    private var dialogHelper: DialogHelper? = null

    /**
     * Backing list shared with the adapter; every change is followed by notifyDataSetChanged.
     */
    private val items = arrayListOf<ExternalTreatItemBean>()


    /**
     * Built on first access in initView. The callback gets an operation name and a row position,
     * and the position indexes items directly, so items must match the rows on screen.
     */
    private val adapter: ExternalTreatAdapter by lazy {
        val adapter = ExternalTreatAdapter(this, items) { ope, position ->
            val item = items[position]
            when (ope) {
                "delete" -> {
                    PVStore.save("doctorSide-externalService-deleteButton-click")
                    updateServiceStatus(position,item.serviceId,0,0,ope)
                }
                "share" -> {
                    PVStore.save("doctorSide-externalService-shareButton-click")
                    // Sharing needs the service switched on; a status of 0 stops here with a
                    // toast.
                    if (item.switchStatus == 0){
                        ToastUtil.t("请先打开服务开关")
                        return@ExternalTreatAdapter
                    }
                    srShare(item.serviceId)
                }
                "switch" -> {
                    // Switching off asks for confirmation first. Switching on goes straight to the
                    // request below.
                    if (item.switchStatus == 1) {
                        PVStore.save("doctorSide-externalService-closeServiceButton-click")
                        DialogBuilder(this)
                            .setContent("关闭开关后患者将无法预约该服务，如患者已预约，您仍需按约定时间为患者提供治疗或联系客服退款。")
                            .setShowClosedBtn(true)
                            .setLeftStr("取消")
                            .setRightStr("关闭服务")
                            .setCloseClickRight(true)
                            .setRightClickListener {
                                // Runs when the user confirms. The status is 1 here, so destValue
                                // is 0.
                                updateServiceStatus(position,item.serviceId,0,if (item.switchStatus == 1) 0 else 1,ope)
                            }
                            .setDismissListener {
                                PVStore.save("doctorSide-closeExternalServiceDialog-close-event")
                            }
                            .create().show()
                        PVStore.save("doctorSide-closeExternalServiceDialog-display")
                        return@ExternalTreatAdapter
                    }
                    // Reached only when the status is not 1, so destValue is 1. For example,
                    // status 0 sends destValue 1, and a success shows the open-appointment dialog.
                    updateServiceStatus(position,item.serviceId,0,if (item.switchStatus == 1) 0 else 1,ope)
                }
                "edit" -> {
                    // Editing loads this service's config from the server and opens the same
                    // dialog used for adding.
                    loadConfigDialog(item.serviceId,ope)
                }
            }
        }
        adapter
    }

    private val presenter: ExternalTreatPresenter by lazy {
        ExternalTreatPresenter(this)
    }

    /**
     * Handler for the share button of the success dialog.
     */
    private fun shareFromSuccessDialog(serviceId: String) {
        srShare(serviceId)
        PVStore.save("doctorSide-openAppointmentSuccessDialog-share-event")
    }

    private fun trackSuccessDialogClose() {
        PVStore.save("doctorSide-openAppointmentSuccessDialog-close-event")
    }


    /**
     * Sends the dialog rows as one JSON string; the response map decides which message follows.
     */
    private fun submitEdit(serviceId: String, configItemList: String, ope: String) {
        val body = hashMapOf<String, Any>()
        body["serviceId"] = serviceId
        body["configItemList"] = configItemList
        presenter.editDoctorExternalTreatment(body) { map ->
            val opeType = (map["opeType"] as Double).toInt()
            if (opeType == 1){
                ToastUtil.t("开放预约成功")
                showSuccessDialog(
                    map["serviceId"] as String,
                    map["messageTitle"] as String,
                    map["message"] as String
                )
            }else{
                ToastUtil.t("保存成功")
            }
            // After success the dialog closes, and the list is shown and reloaded, even if it was
            // empty before.
            dialogHelper?.dismiss()
            binding.epv.gone()
            binding.rv.show()
            refreshList()
            //清空本地配置
            if (ope == "add") {
                SharedPreferencesUtil.editSharedPreference(this, "externalTreat", "")
            }
        }
    }

    /**
     * With the default empty serviceId the server returns a blank config for a new service.
     */
    private fun loadConfigDialog(serviceId: String = "", ope: String) {
        val body = hashMapOf<String, Any>()
        body["serviceId"] = serviceId
        body["serviceType"] = "externalTreatment"
        presenter.configExternal(body) {
            showEditDialog(it, ope)
        }
    }

    private fun refreshList() {
        presenter.getList {
            bindTreatData(it)
        }
    }

    /**
     * confirm starts at 0. The server may answer with code 1146 to ask for confirmation, and the
     * retry then sends 1. Only delete and switch set opeType; any other name sends just the id,
     * the type and confirm.
     */
    private fun updateServiceStatus(position:Int,serviceId: String = "", confirm: Int = 0, destValue: Int = 0, ope: String) {
        val body = hashMapOf<String, Any>()
        body["serviceId"] = serviceId
        body["serviceType"] = "externalTreatment"
        body["confirm"] = confirm
        if (ope == "delete") {
            body["opeType"] = "DELETE"
        } else if (ope == "switch") {
            body["destValue"] = destValue
            body["opeType"] = "SWITCH"
        }
        presenter.updateDoctorServiceStatus(body, { jsonObject ->
            if (ope == "delete") {
                // Removes the row locally so the screen changes at once; refreshList below reloads
                // the whole list anyway.
                items.removeAt(position)
                adapter.notifyDataSetChanged()
                if (items.isEmpty()) {
                    binding.rv.gone()
                    binding.epv.show()
                }
            } else if (ope == "switch") {
                if (destValue == 1){
                    // Converts the response to a JSON tree. The dialog title becomes the
                    // response's messageTitle and its content becomes message.
                    val jsonMsgObj: JsonObject =  Gson().toJsonTree(jsonObject).asJsonObject
                    val msgTitle = jsonMsgObj.get("message").asString
                    val msg = jsonMsgObj.get("messageTitle").asString
                    showSuccessDialog(serviceId,msg,msgTitle)
                }
                // Updates the local status so the toggle changes before the reload finishes.
                items[position].switchStatus = destValue
                adapter.notifyDataSetChanged()
            }
            refreshList()
        }, { jsonObject, code, msg ->
            if (code == "1157") {
                DialogBuilder(this).setShowClosedBtn(true)
                    .setContent(msg).setShowOneBtn(true).setLeftStr("我知道了").create().show()
                return@updateDoctorServiceStatus
            }
            // Code 1146 asks for a confirmed delete: the right button resends the same request
            // with confirm 1. Any other error code is shown as a toast.
            if (code == "1146") {
                val builder = DialogBuilder(this).setShowClosedBtn(true)
                    .setContent(msg)
                    .setLeftStr("取消").setRightStr("删除")
                    .setCloseClickRight(true)
                builder.setRightClickListener {
                    PVStore.save("doctorSide-deleteExternalServiceConfirmDialog-deleteButton-click")
                        updateServiceStatus(position,serviceId,1,destValue,ope)
                    }.setDismissListener {
                        PVStore.save("doctorSide-deleteExternalServiceConfirmDialog-close-event")
                    }
                    .create().show()
            } else {
                ToastUtil.t(msg)
            }
        })
    }


    private fun initView() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        // The divider drawable is asserted non-null, so a missing resource throws on start.
        val drawable = ContextCompat.getDrawable(this, R.drawable.decoraction_8_f3)!!
        dividerItemDecoration.setDrawable(drawable)
        rv.addItemDecoration(dividerItemDecoration)
        rv.adapter = adapter

        //介绍
        binding.ivDesc.onClick {
            PVStore.save("doctorSide-externalService-topBanner-click")
            // Common query fields are appended to the banner URL. Before the first response
            // arrives, an empty URL is opened.
            val url = treatBean?.bannerUrl?.let {
                it + ZhongYiBangUtil.getCommonField()
            } ?: ""
            BaseWebViewActivity.jumpIntent(this,url)
        }
        binding.toolbar.rightView.onClick {
            PVStore.save("doctorSide-externalService-previewButton-click")
            // Preview needs at least one service in the list.
            if (items.isEmpty()){
                ToastUtil.t("请先添加外治服务")
                return@onClick
            }
            val url = treatBean?.preViewUrl?.let {
                it + ZhongYiBangUtil.getCommonField()
            } ?: ""
            BaseWebViewActivity.jumpIntent(this,url)
        }
        binding.tvAdd.onClick {

            // A non-empty string is an add draft that saveConfigOnClose stored when the dialog was
            // closed.
            val str = SharedPreferencesUtil.get(this, "externalTreat","") as String
            //本地有数据，直接打开上次
            if (str.isNotEmpty()) {

                val gson = Gson()
                val configDialogBean = gson.fromJson(str,SettingDialogBean::class.java)
                // The row with index "3" holds the service address list as a JSON array string
                // whose entries carry a roomId.
                val item = configDialogBean.configItemList.find { it.index == "3" }
                val addBeans: java.util.ArrayList<ExternalTreatAddressBean>? = item?.let {gson.fromJson(it.content,object : TypeToken<java.util.ArrayList<ExternalTreatAddressBean>>() {}.type)}

                //服务地址Item有值
                if (addBeans != null){
                    val roomList = arrayListOf<Any?>()
                    addBeans.forEach {
                        roomList.add(it.roomId)
                    }
                    if (roomList.isNotEmpty()){
                        val body = hashMapOf<String,Any>()
                        body["roomIdList"] = gson.toJson(roomList)
                        // Rechecks the stored rooms on the server; the returned tips replace the
                        // draft's tips before the dialog opens. On this path the dialog opens only
                        // when the result is non-null.
                        BeforeApi.beforeRequest(this,"POST","v4p0/meet/checkDoctorExternalTreatmentSetting",body, HashMap::class.java,showProgress = false, success = {
                            if (it != null){
                                @Suppress("UNCHECKED_CAST")
                                val tips = (it as Map<String, Any?>)["tips"] as String
                                configDialogBean.tips = tips
                                showEditDialog(configDialogBean,"add")
                            }
                        })
                    }else{
                        showEditDialog(configDialogBean,"add")
                    }
                }else{
                    // Used when the draft has no address row or its content parses to null; the
                    // draft then opens as it is.
                    showEditDialog(configDialogBean,"add")
                }
                return@onClick
            }
            // With no draft, a blank config is fetched from the server.
            loadConfigDialog(ope = "add")
        }

    }

    /**
     * Replaces the items with the server list and shows either the empty view or the list, never
     * both.
     */
    private fun bindTreatData(t: ExternalTreatBean) {
        treatBean = t
        binding.ivDesc.showOrNot(t.showBanner)
        val url = t.bannerImg
        ImgLoadUtil.loadSquare(this,url,binding.ivDesc,resources.getDimension(R.dimen.x4).toInt())

        binding.epv.showOrNot(t.resultList.isEmpty())
        binding.rv.showOrNot(t.resultList.isNotEmpty())
        items.clear()
        items.addAll(t.resultList)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace calls wrap the lifecycle work. initView runs before refreshList so the adapter
        // exists when the data arrives.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = ActivityExternalTreatListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        refreshList()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<Any>) {

        when (event.action) {

            "updateExtraAddress" -> {
                // The event carries the new address as t and the new tips as the first element of
                // msg; both casts throw if the sender uses other types.
                val address = event.t as String
                val tips = event.msg[0] as String
                // Finds the address row by tag "3" in the dialog bound last and updates its text.
                // If no dialog was ever bound, itemLayout is null and nothing changes.
                itemLayout?.children?.firstOrNull { (it.tag as String) == "3" }?.let { it as SettingItemCommonTv }?.updateContent(address)
                setTipText(tipView,tips)
            }
        }
    }


    /**
     * Builds a share card for one service. The first callback fills the card from the response's
     * extra fields, the second tracks closing, and the third tracks the chosen channel.
     */
    fun srShare(serviceId: String) {
        val params = hashMapOf<String, Any>()
        params["serviceId"] = serviceId
        val shareBinding = ShareExtraStudioBinding.inflate(layoutInflater)
        ShareProcessor.shareExtraView(this,"5",binding.album.root,params,params,null, shareBinding, {
            val jsonObject: JsonObject =  Gson().toJsonTree(it.extra).asJsonObject
            val duration = jsonObject.get("duration").asString
            val price = jsonObject.get("price").asString
            val name = jsonObject.get("serviceName").asString
            val address = jsonObject.get("roomAddr").asString
            shareBinding.tvName.text = name
            shareBinding.tvAddress.text = address
            // The fee line is the price, a space, then the duration.
            shareBinding.tvFee.text = "$price $duration"
            PVStore.save("doctorSide-shareExternalServiceInfoDialog-display")
        },{
            PVStore.save("doctorSide-shareExternalServiceInfoDialog-close-event")
        },{
            when(it){
                ShareFlavorEnum.CONTACT -> {
                    PVStore.save("doctorSide-shareExternalServiceInfoDialog-addressBook-share-click")
                }
                ShareFlavorEnum.Wechat -> {
                    PVStore.save("doctorSide-shareExternalServiceInfoDialog-wechatFriends-share-click")
                }
                ShareFlavorEnum.ALBUM ->{
                    PVStore.save("doctorSide-shareExternalServiceInfoDialog-savePicture-share-click")
                }
                else -> {
                    return@shareExtraView
                }
            }
        })
    }


    /**
     * Shows the tips in grey and also stores them in dialogBean, so a draft saved later keeps the
     * latest tips.
     */
    private fun setTipText(tipView: TextView?, tips: String) {
        val tipsSpannable = SpannableUtil.getArrayBuilder()
            .setDefaultColor(ContextCompat.getColor(this, R.color.brown_grey))
            .regular(tips)
        tipView?.text = tipsSpannable
        dialogBean?.tips = tips
    }

    /**
     * Remembers bean so tip updates reach it. The close button saves the draft, and bindEditDialog
     * fills the custom layout.
     */
    private fun showEditDialog(bean: SettingDialogBean, ope: String) {
        dialogBean = bean
        dialogHelper = DialogBuilder(this)
            .setShowClosedBtn(true)
            .setCloseClickListener {
                saveConfigOnClose(bean, ope)
            }
            .setLayoutId(R.layout.dialog_setting_commoon)
            .setCustomListener {
                bindEditDialog(bean, ope, it)
            }.setDismissListener {
                trackConfigDialogClose()
            }
            .create().show()
        PVStore.save("doctorSide-externalServiceSettingDialog-display")
    }


    /**
     * Copies every row's current content into bean. For adds, the draft is stored as JSON when any
     * row has content; otherwise the stored draft is cleared with an empty string. Edits are never
     * stored.
     */
    private fun saveConfigOnClose(bean: SettingDialogBean, ope: String) {
        val list = arrayListOf<SettingCommonBaseBean>()
        var haveContent = false
        itemLayout?.children?.forEach {
            val common = it as InterfaceSettingCommon
            val item = common.content as SettingCommonBaseBean
            list.add(common.content as SettingCommonBaseBean)
            if (item.content.isNotEmpty()){
                haveContent = true
            }
        }
        bean.configItemList = list
        if (ope == "add"){
            SharedPreferencesUtil.editSharedPreference(this,"externalTreat",if (haveContent) Gson().toJson(bean) else "")
        }
    }


    private fun trackConfigDialogClose() {
        PVStore.save("doctorSide-externalServiceSettingDialog-close-event")
    }

    private fun bindEditDialog(bean: SettingDialogBean, ope: String, view: View) {
        // Keeps the tip view and row container in fields so onEvent and saveConfigOnClose can
        // reach them.
        val dialogBinding = DialogSettingCommoonBinding.bind(view)
        tipView = dialogBinding.tvTip
        itemLayout = dialogBinding.layoutItem
        dialogBinding.tt.text = bean.dialogTitle
        setTipText(dialogBinding.tvTip, bean.tips)
        // The factory fills layoutItem with one view per config item. Confirm reads them back in
        // the same order.
        SettingCommonItemFactory.create(this, dialogBinding.layoutItem, bean.configItemList)
        dialogBinding.tvConfirm.onClick {
            //item能保存，传入serviceId

            val configItemList = arrayListOf<Any?>()
            var isValid = true

            // collect item contents until the first one that fails its check
            dialogBinding.layoutItem.children.forEach {
                if (isValid){
                    val common = it as InterfaceSettingCommon
                    configItemList.add(common.content)
                    isValid = common.check()
                }
            }

            if (!isValid) {
                return@onClick
            }
            val gson3 = Gson()
            // bean.serviceId is empty for a new service, because loadConfigDialog requested a
            // blank config.
            submitEdit(bean.serviceId, gson3.toJson(configItemList), ope)

        }
    }

    /**
     * Shown after a service opens for appointments. Both buttons close it, and the right one also
     * shares the service.
     */
    private fun showSuccessDialog(serviceId: String, title: String, content: String) {
        DialogBuilder(this)
            .setShowClosedBtn(true)
            .setShowTitle(true)
            .setContent(content)
            .setTitle(title)
            .setLeftStr("返回")
            .setRightStr("分享")
            .setRightClickListener {
                shareFromSuccessDialog(serviceId)
            }.setCloseClickLeft(true)
            .setCloseClickRight(true)
            .setBgTopId(R.drawable.ic_dialog_ok_blue)
            .setLayoutId(R.layout.dialog_full_top_bg)
            .setWidthPercentage(0.9)
            .setDismissListener {
                trackSuccessDialogClose()
            }
            .create().show()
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

    override fun onResume() {
        PageManger.onTracePageBegin(this, "onResume", true)
        super.onResume()
        PageManger.onTracePageEnd(this, "onResume", true)
        LaunchManager.onTracePage(this, "page_onResume", false)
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

    companion object {
        @JvmStatic
        fun jump(context: Context) {
            val intent = Intent(context, ExternalTreatListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
