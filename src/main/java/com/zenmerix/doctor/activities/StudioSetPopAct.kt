/*
 * Shows a settings sheet for a studio room's clinic configuration, built from a StudioConfig
 * parsed out of the JSON extra that jumpIntent passes in. onCreate parses the config, and
 * bindConfig copies its ids and rebuilds one widget row per config item. Choosing a new location
 * refetches the config from the server and binds it again. On the next-step button,
 * syncConfigItems copies the widget values back into config and validates the pickers. Then the
 * config is either forwarded as JSON to CalendarPopAct when mode is 1, or submitted through the
 * presenter's meetEditConfig. The mode field is shared state: config loads and the treatment-mode
 * picker write it, and the button label, the switch-row filter and the next-step branch read it.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.getNum
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.utils.DoctorUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutStudioSetPopBinding
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.ConfigItemNormal
import com.zenmerix.doctor.models.StudioConfig
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.mvp.factory.ServiceSettingItemFactory
import com.zenmerix.mvp.function.BeforeApi
import com.zenmerix.mvp.function.studio.StudioPresenter
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.ServiceSettingItemPickerLinesStudioWidget
import com.zenmerix.mvp.widgets.ServiceSettingItemPickerStudioWidget
import com.zenmerix.mvp.widgets.ServiceSettingItemSwitchStudioWidget
import com.zenmerix.mvp.widgets.ServiceSettingPickerItemBaseWidget
import kotlin.properties.Delegates

class StudioSetPopAct : BaseActivity() {

    /**
     * Assigned in onCreate before bindConfig or initView touch any view.
     */
    lateinit var binding: LayoutStudioSetPopBinding

    private val gson = Gson()

    /**
     * A missing extra becomes an empty string, which is forwarded unchanged to CalendarPopAct and
     * meetEditConfig.
     */
    private val entryType: String by lazy { intent.getStringExtra("entryType") ?: "" }
    private val goldTheme: Boolean by lazy { intent.getBooleanExtra("goldTheme", false) }

    /**
     * roomId, meetId and opened mirror the current config and are refreshed by every bindConfig
     * call; roomId is also passed to each widget row and to the click analytics.
     */
    private var roomId = ""
    private var meetId = ""
    private var opened = -1

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it from config.mode; 1
     * sends the user on to the calendar step, and any other value saves directly.
     */
    private var mode by Delegates.notNull<Int>()

    private lateinit var config: StudioConfig
    private var configMd5 = ""
    private val rowIndices = mutableListOf<Int>()
    /**
     * Rebuilt each time the room list arrives; the item-click handler dismisses through this
     * field, so it must be assigned before show is called.
     */
    private lateinit var dialogOnePrice: DialogDataUtil

    private val presenter by lazy { StudioPresenter(this) }

    private val cancelText: String by lazy { getString(R.string.cancel) }

    companion object {

        /**
         * context must be an Activity, because it is cast to apply the enter animation after
         * startActivity. params travels as a Serializable extra and is reused later as the query
         * for reloading a room's config.
         */
        fun jumpIntent(
            context: Context, roomJson: String,
            entryType: String,
            goldTheme: Boolean = false,
            params: HashMap<String, Any?>,
        ) {
            val starter = Intent(context, StudioSetPopAct::class.java)
            starter.putExtra("roomJson", roomJson)
            starter.putExtra("entryType", entryType)
            starter.putExtra("goldTheme", goldTheme)
            starter.putExtra("params", params)
            context.startActivity(starter)
            (context as Activity).overridePendingTransition(
                R.anim.bottom_in,
                R.anim.fade_out
            )
        }
    }

    /**
     * mode is set before bindConfig because addConfigItems reads it to decide whether switch rows
     * appear, and refreshNextStepText reads it to pick the label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = LayoutStudioSetPopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val roomJson = intent.getStringExtra("roomJson") ?: ""
        config = gson.fromJson(roomJson, StudioConfig::class.java)
        mode = config.mode
        bindConfig(config)
        initView()
        applyTheme()
        PVStore.save("doctorSide-419others-treatmentSettingDialog-display")
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        StatusBarUtil.setLightMode(this)
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        binding.imgBack.setOnClickListener { finish() }
        binding.tvNextStep.onClick(500) {
            // Must run first, so that validation and the serialized config see the values edited
            // in the widgets rather than the values first loaded.
            syncConfigItems()
            // any stops at the first failing item, so at most one toast shows. For example, with
            // two empty pickers A and B, only A is reported.
            val hasInfoLost = config.configItemList.any {
                // A picker whose format contains digits but whose content has none counts as
                // unset.
                if (it.type == "picker" && !TextUtils.isEmpty(it.format?.getNum()) && TextUtils.isEmpty(it.content?.getNum())) {
                    ToastUtil.showCenter(applicationContext, "请先设置${it.title}")
                    return@any true
                }
                // Any picker with empty content also counts as unset, even when its format has no
                // digits.
                if (it.type == "picker" && TextUtils.isEmpty(it.content)) {
                    ToastUtil.showCenter(applicationContext, "请先设置${it.title}")
                    return@any true

                }
                return@any false
            }
            if (!hasInfoLost) {
                if (mode == 1) {
                    PVStore.save("doctorSide-419others-treatmentSettingDialog-nextStep-click")
                    // The whole edited config goes to the calendar step as JSON, and this sheet
                    // then closes.
                    val roomJson = gson.toJson(config)
                    CalendarPopAct.jumpIntent(this, roomJson, entryType, goldTheme)
                    finish()
                } else {
                    PVStore.save("doctorSide-419others-treatmentSettingDialog-fastPassage-click")
                    saveConfig()
                }
            }
        }
        binding.tvChangeLoc.onClick {
            presenter.getListMeetRoomInfo("[1,2]") {
                // A null room list leaves the screen unchanged and shows no dialog.
                it ?: return@getListMeetRoomInfo
                val data = it.map { it!!.roomAddr }
                dialogOnePrice = DialogDataUtil.Builder(this)
                    .setStrLeft(cancelText)
                    .setStrTitle("选择出诊地点")
                    .setHeightPercentage(if (it.size >= 10) 0.8 else 0.0)
                    .setAdapter(
                        DialogStringAdapter(
                            data,
                            binding.tvLocAddr.text.toString(), false
                        )
                    )
                    .setItemClickListener { _, position ->
                        val clickRoomId = it[position]!!.roomId
                        // Choosing the room that is already selected only closes the dialog and
                        // skips the refetch.
                        if (clickRoomId == config.roomId) {
                            dialogOnePrice.dismiss()
                            return@setItemClickListener
                        }
                        // config is updated locally first, so that loadRoomConfig sends the new
                        // roomId; the server's config then replaces it.
                        config.roomId = clickRoomId
                        val addr = it[position]!!.roomAddr
                        config.roomAddr?.name = addr
                        binding.tvLocAddr.setText(addr)

                        loadRoomConfig()
                        dialogOnePrice.dismiss()
                    }.create()
                dialogOnePrice.show()
            }
        }
    }


    /**
     * Adds the chosen roomId to the params from jumpIntent and fetches that room's config. The
     * failure callback is empty, so an error keeps the current config. On success it replaces
     * config and mode, rebuilds the rows, and re-measures the location block, whose height may
     * change with the new address.
     */
    private fun loadRoomConfig() {
        val params = intent.getSerializableExtra("params") as HashMap<String, Any?>
        params["roomId"] = config.roomId
        BeforeApi.beforeRequest(
            this, "GET",
            "v4p0/meet/showDoctorMeetConfig", params,
            StudioConfig::class.java, true, false, { _, _, _ -> }
        ) {
            it ?: return@beforeRequest
            config = it
            mode = config.mode
            bindConfig(it)
            measureLocLayout()
        }
    }

    private fun addConfigItems(configItemList: List<ConfigItem>) {
        // Clearing first keeps a rebind from stacking a second set of rows.
        binding.layoutConfig.removeAllViews()
        rowIndices.clear()
        val configItemList = configItemList.map { ConfigItemNormal.convert(it) }
        // Each item is converted to ConfigItemNormal, and a widget is chosen by itemType. Unknown
        // types, and switch rows when mode is not 1, get no view. index != 0 is false only for the
        // first row.
        configItemList.forEachIndexed { index, it ->
            var item: ViewGroup? = null
            if (it.itemType == "pickerStudio") {
                item = ServiceSettingItemFactory.create(this, it) as ServiceSettingItemPickerStudioWidget
                item.setData(it, roomId, index != 0) {
                    // Type codes only choose which click event is recorded with the roomId.
                    if (it.type == "36") {
                        PVStore.saveWith("doctorSide-419others-treatmentSettingDialog-feeButton-click", roomId)
                    } else if (it.type == "37") {
                        PVStore.saveWith("doctorSide-419others-treatmentSettingDialog-consultDuration-click", roomId)
                    }
                }
            } else if (it.itemType == "pickerMultiStudio") {
                item =
                    ServiceSettingItemFactory.create(this, it) as ServiceSettingItemPickerLinesStudioWidget
                item.setData(it, roomId, index != 0, {
                    // The treatment-mode picker updates mode and the button label at once. It does
                    // not rebuild the rows, so the switch rows stay as they were built.
                    mode = it.mode
                    refreshNextStepText()
                }) {
                    if (it.type == "44") {
                        PVStore.saveWith("doctorSide-419others-treatmentSettingDialog-treatmentMode-click", roomId)
                    }
                }
            } else if (it.itemType == "switchStudio" && mode == 1) {
                item = ServiceSettingItemFactory.create(this, it) as ServiceSettingItemSwitchStudioWidget
                item.changeSwitchDrawable(3)
                item.setData(it, roomId)
            }
            // Rows keep the list order, and pickers that extend the base widget get theme2 before
            // being added.
            item?.let { viewItem ->
                if (viewItem is ServiceSettingPickerItemBaseWidget) {
                    viewItem.theme2()
                }
                rowIndices.add(index)
                binding.layoutConfig.addView(viewItem)
            }
        }
    }

    /**
     * onCreate and loadRoomConfig both call this with the config they just obtained, and it stores
     * that config as the current one.
     */
    private fun bindConfig(config: StudioConfig) {
        roomId = config.roomId
        meetId = config.meetId
        opened = config.opened

        this.config = config
        configMd5 = DoctorUtil.getMD5(gson.toJson(config))
        binding.tvLocAddr.setText(config.roomAddr?.name)
        // The tag shows only when nearestRoomId is non-empty.
        binding.tagview.setTagShow(!TextUtils.isEmpty(config.nearestRoomId))
        addConfigItems(config.configItemList)

        refreshNextStepText()
    }

    /**
     * Writes back by position: child i replaces the configItemList entry it was built from, kept in
     * rowIndices[i]. Only picker-studio and switch widgets write back, so entries behind other rows
     * keep their loaded values.
     */
    private fun syncConfigItems() {
        binding.layoutConfig.children.forEachIndexed { index, view ->
            var item: ConfigItem? = null
            if (view is ServiceSettingItemPickerStudioWidget) {
                item = ConfigItemNormal.toItem(view.configItem)
            } else if (view is ServiceSettingItemSwitchStudioWidget) {
                item = ConfigItemNormal.toItem(view.data)
            }
            item?.let {
                config.configItemList = config.configItemList.toMutableList().also { items -> items[rowIndices[index]] = it }
            }
        }
    }

    /**
     * The label follows mode and matches the branch taken in the next-step handler.
     */
    private fun refreshNextStepText() {
        binding.tvNextStep.setText(
            if (mode == 1) {
                "下一步"
            } else {
                "一键开通"
            }
        )
    }

    /**
     * Sizes the background image to the location block once it has been laid out.
     */
    private fun measureLocLayout() {
        // The listener removes itself after its first layout pass, so each call resizes the image
        // once; applyTheme and loadRoomConfig both call it.
        val locContent = binding.layoutLocContent
        val vto = locContent.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val locHeight = locContent.measuredHeight
                val layoutParams = binding.imgBg.layoutParams
                layoutParams.height = locHeight
                binding.imgBg.layoutParams = layoutParams
                locContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun applyTheme() {
        // goldTheme chooses every drawable and colour here, and the location block's visibility
        // follows it too.
        binding.tvPopTitle.background = if (goldTheme) {
            ResKit.r(R.drawable.bg_cal_top_g)
        } else {
            ResKit.r(R.drawable.gradient_light_red)
        }
        binding.layoutLoc.showOrNot(goldTheme)
        measureLocLayout()
        binding.tvNextStep.background = if (goldTheme) {
            ResKit.r(R.drawable.bg_round_start_studio_r20)
        } else {
            ResKit.r(R.drawable.confirm_bg)
        }
        binding.tvNextStep.setTextColor(
            if (goldTheme) {
                Color.parseColor("#FFF1CB")
            } else {
                ResKit.c(R.color.white)
            }
        )
    }


    /**
     * Each config item is mapped to an action and sent as one JSON array, with a source map
     * holding 1. The sheet closes only in the success callback, so a failed save leaves it open.
     * The only caller here uses the default empty extra.
     */
    private fun saveConfig(extra: String = "") {
        val source = hashMapOf<String, Any>("source" to 1)
        val actionList = config.configItemList.map { ConfigItem.toAction(it) }
        presenter.meetEditConfig(
            goldTheme,
            0,
            entryType,
            roomId,
            meetId,
            config.doctorAdvice,
            2,
            gson.toJson(actionList),
            "",
            extra,
            source,
            {
                finish()
            },
            config
        )
    }
}
