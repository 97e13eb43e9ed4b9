/*
 * Runs a screen where a doctor sets up a quick-charge service, with one settings widget per
 * channel and a weekly grid of work-time slots. onCreateView inflates the binding, wires the
 * adapters and touch zones in initViews, then asks the server for the current configuration.
 * Responses come back through onSuccess and onError, which branch on the request path in the URL.
 * Clicks store the widget's channel, picker type, current value or grid index in fields before a
 * request goes out, and the response handlers and confirm dialogs read those fields when the reply
 * arrives.
 */
package com.zenmerix.doctor.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.view.children

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.adapter.TimeLeftAdapter
import com.zenmerix.doctor.adapter.TimeOptAdapter
import com.zenmerix.doctor.databinding.FragmentQuickSettingBinding
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.QuickBean
import com.zenmerix.doctor.models.ServiceSettingXLQuickPriceBean
import com.zenmerix.doctor.models.WorkTime
import com.zenmerix.doctor.utils.CallPhoneUtils
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.adapter.dialog.DialogXLQuickPriceAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import com.zenmerix.mvp.widgets.ServiceSettingWidget
import com.zhy.http.okhttp.OkHttpUtils

import kotlin.properties.Delegates

import org.json.JSONObject

import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableUtil

class QuickSettingFragment : BaseFragment() {

    companion object {

        fun newInstance(): QuickSettingFragment {
            return QuickSettingFragment()
        }
    }

    /**
     * Parses each response's datas object into QuickBean, ConfigItem or the picker lists.
     */
    val gson = Gson()

    private var _binding: FragmentQuickSettingBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentQuickSettingBinding
        get() = _binding!!

    private var dialogUtil: DialogDataUtil? = null
    private var dialogHelper: DialogHelper? = null

    /**
     * Filled from the showQuickChargeService response and null until then, so taps on the help
     * image before loading pass null links.
     */
    private var quickBean: QuickBean? = null

    lateinit var strCancel: String
    lateinit var strIKnow: String
    lateinit var strConfirm: String
    /**
     * Set by loadChooseRange and sent back as the type of the picked value, so it must match the
     * range the open picker was built from.
     */
    private var selectedType = 0

    var list: List<String> = java.util.ArrayList()

    /**
     * Assigned in onAttach; the notNull delegate throws IllegalStateException if it is read
     * earlier.
     */
    var colorBlue by Delegates.notNull<Int>()
    /**
     * Channel of the widget last clicked; editQuickService, updateChannelSwitch and
     * updateChannelSwitchValue all read it when the reply arrives.
     */
    private var channel = ""
    /**
     * Current value of the clicked item, passed to DialogStringAdapter along with the options.
     */
    private var selectedValue = ""

    /**
     * One label per week entry for the left list.
     */
    private val timeLeftTexts = mutableListOf<String>()
    /**
     * Work-time slots from all weeks joined into one list, so a grid position indexes straight
     * into it.
     */
    private val workTimes = mutableListOf<WorkTime>()
    /**
     * Index into workTimes of the last tapped cell; the edit response and the 1095 confirm dialog
     * both use it.
     */
    private var selectedPosition = 0

    private lateinit var timeLeftAdapter: TimeLeftAdapter
    private lateinit var timeOptAdapter: TimeOptAdapter

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The adapters hold these same lists, so later clear/addAll plus notifyDataSetChanged
        // refreshes the views without new adapters.
        timeLeftAdapter = TimeLeftAdapter(timeLeftTexts, mContext)
        timeOptAdapter = TimeOptAdapter(workTimes, mContext)

        binding.listviewTimeLeft.adapter = timeLeftAdapter
        binding.gridviewTimeRight.adapter = timeOptAdapter

        // Only records the cell and sends the request; the cell's status changes later in
        // onSuccess, using the value the server returns.
        binding.gridviewTimeRight.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            val workTime = workTimes[i]
            selectedPosition = i
            toggleWorkTimeStatus(workTime)
        }

        // Returns true for every event so the image consumes the whole gesture, and acts only on
        // ACTION_UP. Zones are in raw pixels: for a 1080x1000 view, the bottom-right zone is x
        // 680..1080, y 800..1000, and the full-width row above is y 600..800.
        binding.imgExplain.setOnTouchListener { v, event ->
            if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener true

            // 获取点击的 X 和 Y 坐标
            val x = event.x
            val y = event.y

            val imageViewWidth = v.width.toFloat()
            val imageViewHeight = v.height.toFloat()

            // 右下角区域（宽 400、高 200）
            if (x in imageViewWidth - 400..imageViewWidth && y in imageViewHeight - 200..imageViewHeight) {
                BaseWebViewActivity.jumpIntent(mContext, quickBean?.serviceDescriptionLink)
            }
            // 其上方整行区域（高 200）
            else if (x in 0f..imageViewWidth && y in imageViewHeight - 400..imageViewHeight - 200) {
                BaseWebViewActivity.jumpIntent(mContext, quickBean?.howToDealOrderLink)
            }
            true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read in onAttach because the dialogs need these strings and onAttach runs before any
        // view or response exists.
        strCancel = resources.getString(R.string.cancel)
        strIKnow = resources.getString(R.string.IKnow)
        strConfirm = resources.getString(R.string.confirm)

        colorBlue = resources.getColor(R.color.soft_blue_three)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentQuickSettingBinding.inflate(inflater, container, false)
        val view: View =  binding.root

        initViews()
        // Must follow initViews: renderQuickBean calls notifyDataSetChanged on the lateinit
        // adapters, which would throw if they were not yet assigned.
        loadQuickChargeService()

        return view
    }

    override fun onDestroyView() {
        // Cancels by tags matching the four request paths used here, before _binding is cleared,
        // because the response handlers dereference binding.
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/getChooseRange")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/showQuickChargeService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editQuickChargeService")
        OkHttpUtils.getInstance().cancelTag("v2p7/doctor/setting/editQuickChargeWorkTime")

        _binding = null
        super.onDestroyView()
    }

    override fun onError(
        json: JSONObject?,
        url: String
    ) {
        // A null body is ignored, and the base handler does not run either.
        json ?: return

        val code = json.optString("code")
        // These two codes win for any URL and open a dialog whose only button finishes the host
        // activity.
        if (code == "1097" || code == "1100") {
            val message = json.optString("message")
            showErrorDialog(message)
            return
        }

        if(url.contains("v2p7/doctor/setting/editQuickChargeWorkTime")) {
            // Server asks for confirmation; confirming resends the same slot with status 2 and
            // confirm "1", reading selectedPosition when the button is pressed.
            if(code == "1095") {
                println(json)
                val datas = json.optJSONObject("datas") ?: return
                val content = datas.optString("content")
                val title = datas.optString("title")
                DialogBuilder(mContext)
                    .setTitle(title)
                    .setShowTitle(true)
                    .setContent(content)
                    .setLeftStr("暂不修改")
                    .setRightStr("确认")
                    .setRightClickListener {
                        DoctorAPI.editQuickChargeWorkTime(workTimes[selectedPosition].week, workTimes[selectedPosition].periodId, 2, "1", stringCallback)
                        showProgressDialog()
                    }
                    .setCloseClickRight(true)
                    .create().show()
            } else {
                super.onError(json, url)
            }
        } else if(url.contains("v2p7/doctor/setting/editQuickChargeService")) {
            // Server wants the terms shown first; confirming that dialog resends the switch-on
            // request for the current channel with confirm "1".
            if(code == "1096") {
                val datas = json.optJSONObject("datas") ?: return
                val tip = datas.optString("tip")
                val tipLink = datas.optString("tipUrl")
                val title = datas.optString("title")
                val content = datas.optString("content")
                showQuickServiceDialog(title, content, tip, tipLink)
            } else {
                super.onError(json, url)
            }
        } else {
            super.onError(json, url)
        }
    }

    override fun onSuccess(
        json: JSONObject?,
        url: String
    ) {
        // The base handler runs before the null check, so it also sees null bodies.
        super.onSuccess(json, url)
        json ?: return

        if (url.contains("v2p7/doctor/setting/showQuickChargeService")) {
            val datas = json.optJSONObject("datas") ?: return
            // Each reply re-renders; renderQuickBean appends widgets to layoutServiceGroup.
            quickBean = gson.fromJson(datas.toString(), QuickBean::class.java)
            renderQuickBean()
        } else if (url.contains("v2p7/doctor/setting/editQuickChargeWorkTime")) {
            val datas = json.optJSONObject("datas") ?: return

            // optInt gives 0 if the key is missing, and that 0 is stored as the status.
            workTimes[selectedPosition].status = datas.optInt("status")

            timeOptAdapter.notifyDataSetChanged()
        } else if (url.contains("v2p7/doctor/setting/editQuickChargeService")) {
            val datas = json.optJSONObject("datas")
            // Missing or empty datas means only the switch flipped; otherwise the server sent a
            // config to apply, and switch 0 also forces the widget's switch off.
            if(datas == null || !datas.keys().hasNext()) {
                updateChannelSwitch()
            } else {
                val configItem = gson.fromJson(datas.toString(), ConfigItem::class.java)
                applyConfigItem(configItem)
                if(configItem.switch == 0) {
                    updateChannelSwitchValue(false)
                }
            }
        } else if (url.contains("v2p7/doctor/setting/getChooseRange")) {
            val datas = json.optJSONObject("datas") ?: return

            val tip = datas.optString("tipMsg")
            val j = datas.optJSONArray("rangeList") ?: return
            // Element type is decided from the first entry: objects go to the price picker,
            // anything else to the string picker. An empty array gives null from opt(0), so it
            // opens an empty string picker.
            if(j.opt(0) is JSONObject) {
                val typeToken = object : TypeToken<List<ServiceSettingXLQuickPriceBean>>() {}.type
                val ls = gson.fromJson<List<ServiceSettingXLQuickPriceBean>>(j.toString(), typeToken)
                showPricePicker(tip,ls)
            } else {
                val typeToken = object : TypeToken<List<String?>?>() {}.type
                val ls = gson.fromJson<List<String?>>(j.toString(), typeToken)
                showStringPicker(tip, ls)
            }
        }
    }

    private fun renderQuickBean() {
        quickBean?.let {
            ImgLoadUtil.loadDefaultSquare(mContext, it.helperImgUrl, binding.imgExplain)
            val arrayBuilder = SpannableUtil.getArrayBuilder()
            arrayBuilder.setDefaultColor(resources.getColor(R.color.cool_grey))
            binding.tvWorkTip.text = arrayBuilder.regular(it.workTimeHelperText)

            it.subServiceConfigList.forEach { config ->
                val widget = ServiceSettingWidget(mContext)
                widget.setData(config)
                widget.clickListener = object : ServiceSettingWidget.ClickListener {
                    override fun itemClick(channel: String, type: String, currentValue: String) {
                        this@QuickSettingFragment.channel = channel
                        selectedValue = currentValue
                        // The type string must be numeric; toInt throws NumberFormatException
                        // otherwise.
                        loadChooseRange(type.toInt())
                    }

                    override fun switchClick(channel: String, value: Int) {
                        this@QuickSettingFragment.channel = channel
                        // Turning a switch off goes through a confirm dialog first, while turning
                        // it on sends the value straight as the switch field.
                        if(value == 0) {
                            showCloseConfirmDialog()
                        } else {
                            editQuickService(this@QuickSettingFragment.channel, value.toString())
                        }
                    }
                }

                binding.layoutServiceGroup.addView(widget)
            }

            it.weekWorkTimeList?.let {
                // For weeks with 3 and 4 slots, the left list shows 2 labels and the grid shows 7
                // cells, so grid index 4 is the second week's second slot.
                val items = it.map { item -> item.workTimeText }
                timeLeftTexts.clear()
                timeLeftTexts.addAll(items)
                timeLeftAdapter.notifyDataSetChanged()
            }

            it.weekWorkTimeList?.let {
                val allWorkTime: MutableList<WorkTime> = mutableListOf()
                for (weekWorkTime in it) {
                    allWorkTime.addAll(weekWorkTime.workTimeList)
                }
                workTimes.clear()
                workTimes.addAll(allWorkTime)
                timeOptAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun showCloseConfirmDialog() {
        // Captured by the click lambda; tapping tv_content toggles it, and confirming sends switch
        // "4" if it is selected, else "0".
        var selected = false
        DialogBuilder(mContext)
            .setLeftStr(strCancel)
            .setRightStr(strConfirm)
            .setShowTitle(true)
            .setRightClickListener {
                editQuickService(channel, if(selected) "4" else "0")
            }
            .setCloseClickRight(true)
            .setLayoutId(R.layout.dialog_quick_service_close)
            .setCustomListener { dialogView ->
                val tvContent = dialogView.findViewById<TextView>(R.id.tv_content)
                tvContent.setOnClickListener { v ->
                    tvContent.isSelected = !tvContent.isSelected
                    selected = tvContent.isSelected
                }
            }
            .create().show()
    }

    private fun showStringPicker(tip: String, list: List<String?>) {
        dialogUtil = DialogDataUtil.Builder(mContext)
            .setStrLeft(strCancel)
            .setStrTip(tip)
            .setHeightPercentage(if (list.size < 8) 0.0 else 0.8)
            .setAdapter(DialogStringAdapter(list, selectedValue))
            .setItemClickListener { item, pos ->
                dialogUtil?.dismiss()

                // The cast to String throws if the picked entry is null, which the List<String?>
                // type allows.
                editQuickService(channel, type = "$selectedType", content = item as String)
            }.create()
        dialogUtil?.show()
    }

    private fun showPricePicker(tip: String, list: List<ServiceSettingXLQuickPriceBean>) {
        dialogUtil = DialogDataUtil.Builder(mContext)
            .setStrLeft(strCancel)
            .setStrTip(tip)
            .setTipColor(resources.getColor(R.color.cool_grey))
            .setHeightPercentage(if (list.size < 8) 0.0 else 0.8)
            .setAdapter(DialogXLQuickPriceAdapter(list.toMutableList()))
            .setItemClickListener { item, pos ->
                dialogUtil?.dismiss()

                // The price bean's pid, not its label, is what the server receives as content.
                editQuickService(channel, type = "$selectedType", content = (item as ServiceSettingXLQuickPriceBean).pid)
            }.create()
        dialogUtil?.show()
    }

    private fun showQuickServiceDialog(
        title: String,
        content: String,
        tip: String,
        tipLink: String
    ) {
        dialogHelper = DialogBuilder(mContext)
            .setLeftStr(strCancel)
            .setRightStr("已阅，开启服务")
            .setTitle(title)
            .setContent(content)
            .setShowTitle(true)
            .setRightClickListener {
                // Positional arguments: switch "1" and confirm "1", with type and content left
                // empty.
                editQuickService(channel, "1", "1")
                dialogHelper?.dismiss()
            }
            .setLayoutId(R.layout.dialog_quick_service)
            .setCustomListener { dialogView ->
                val tvLink = dialogView.findViewById<TextView>(R.id.tv_link)
                tvLink.text = SpannableUtil.setClickSpan(tvLink, tip) {
                    BaseWebViewActivity.jumpIntent(mContext, tipLink)
                }
            }
            .create().show()
    }

    private fun editQuickService(
        channel: String,
        switch: String = "",
        confirm: String = "",
        type: String = "",
        content: String = ""
    ) {
        // All five keys are always sent, and unset ones go as empty strings.
        val params: MutableMap<String, String> = HashMap()
        params["channel"] = channel
        params["quickChargeSwitch"] = switch
        params["type"] = type
        params["content"] = content
        params["confirm"] = confirm

        DoctorAPI.editQuickService(params, stringCallback)
        showProgressDialog()
    }

    private fun toggleWorkTimeStatus(workTime: WorkTime) {
        // status 为 2 时切换为 1，否则切换为 2
        val newStatus = if (workTime.status == 2) 1 else 2

        DoctorAPI.editQuickChargeWorkTime(workTime.week, workTime.periodId, newStatus, "", stringCallback)
        showProgressDialog()
    }

    private fun loadChooseRange(type: Int) {
        // Stored before the request so the picker built from the response knows which type it
        // edits.
        selectedType = type
        DoctorAPI.getChooseRange(type, stringCallback)
        showProgressDialog()
    }

    private fun loadQuickChargeService() {
        // The only request here that shows no progress dialog.
        DoctorAPI.showQuickChargeService(stringCallback)
    }

    private fun updateChannelSwitch() {
        binding.layoutServiceGroup.children.forEach {
            (it as? ServiceSettingWidget)?.let {
                // The return exits updateChannelSwitch itself (a non-local return out of the
                // inline forEach), so only the first widget that accepts the channel is updated.
                if(it.updateSwitch(channel))
                    return
            }
        }
    }

    private fun updateChannelSwitchValue(checked: Boolean) {
        binding.layoutServiceGroup.children.forEach {
            (it as? ServiceSettingWidget)?.let {
                if(it.updateSwitch(channel, checked))
                    return
            }
        }
    }

    private fun applyConfigItem(item: ConfigItem?) {
        // The same first-match pattern as the switch updates: the first widget whose
        // updateConfigItem returns true stops the loop.
        item ?: return

        binding.layoutServiceGroup.children.forEach { child ->
            if ((child as? ServiceSettingWidget)?.updateConfigItem(item) == true) {
                return
            }
        }
    }

    private fun showErrorDialog(error: String) {
        DialogBuilder(mContext)
            .setContent(error, arrayOf(getString(R.string.TELENUM))) {
                CallPhoneUtils.callPhone(mContext, getString(R.string.TELENUM))
            }
            .setLeftStr(strIKnow)
            .setShowOneBtn(true)
            .setFirstBtnSelected(true)
            .setShowClosedBtn(true)
            .setLeftClickListener { mContext.finish() }
            .create().show()
    }

}
