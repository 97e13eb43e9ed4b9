/*
 * Shows and edits a doctor's alliance platform settings. onCreate requests the channel services,
 * and onSuccess branches on which endpoint the response url contains. The service list becomes one
 * AlliancePlatformView per platform. Clicking a platform requests a choice range, which opens
 * either a string picker or a weekly work-time dialog. Each edit is posted back and patched into
 * the matching platform view. The fields channel, chooseType, selectedValue and selectedIndex
 * carry the user's last pick from the click that sends a request to the reply that finishes it, so
 * each must be set before that request goes out.
 */
package com.zenmerix.doctor.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.TimeLeftAdapter
import com.zenmerix.doctor.adapter.TimeOptAdapter
import com.zenmerix.doctor.databinding.ActivityAllianceSettingBinding
import com.zenmerix.doctor.models.AlliancePlatformBean
import com.zenmerix.doctor.models.ConfigItem
import com.zenmerix.doctor.models.WeekWorkTime
import com.zenmerix.doctor.models.WorkTime
import com.zenmerix.doctor.utils.CallPhoneUtils
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.widgets.AlliancePlatformView
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.dialog.DialogStringAdapter
import com.zenmerix.mvp.util.DialogDataUtil
import org.json.JSONArray
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogHelper

class AllianceSettingActivity : ToolbarBaseActivity() {
    private lateinit var timeLeftAdapter: TimeLeftAdapter
    private lateinit var timeOptAdapter: TimeOptAdapter
    lateinit var viewBinding: ActivityAllianceSettingBinding
    /**
     * Channel of the platform last clicked or switched; saveChannelConfig calls and
     * updateSwitchState read it once the reply comes back.
     */
    private var channel = ""
    /**
     * Type last passed to loadChooseRange; the getChooseRange and editAliHospitalWorkTime replies
     * both read it to decide how to show the result and where to write it.
     */
    private var chooseType = 0
    private var dataDialog: DialogDataUtil? = null
    /**
     * Value the platform reported on click; handed to DialogStringAdapter as the current selection
     * in the picker.
     */
    private var selectedValue = ""
    /**
     * Position in timeOptions of the work-time cell last tapped; the edit reply and the 1080
     * confirmation dialog both index timeOptions with it.
     */
    private var selectedIndex = 0
    private val gson = Gson()
    val strIKnow: String by lazy { getString(R.string.IKnow) }
    val strCancel: String by lazy { getString(R.string.cancel) }

    //左侧列数据
    private val timeLabels = mutableListOf<String>()
    /**
     * Flat list of every period across all weeks, so grid positions index straight into it.
     */
    private val timeOptions = mutableListOf<WorkTime>() //右侧排班时段

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAllianceSettingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The binding must be set before this call, since the reply renders into
        // viewBinding.layoutPlatform.
        loadChannelServices()
    }

    /**
     * 加载渠道服务
     */
    private fun loadChannelServices() {
        DoctorAPI.showChannelService(okHttpCallback)
        showProgressDialog()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        // A null body is ignored for every endpoint.
        if (json == null) return
        when {
            url.contains("v2p7/doctor/setting/showChannelService") -> {
                val data = json.optJSONObject("datas")
                val msubVOList = data?.optJSONArray("subVOList")
                if (msubVOList != null) {
                    renderPlatforms(
                        gson.fromJson(
                            msubVOList.toString(),
                            object : TypeToken<List<AlliancePlatformBean>?>() {}.type
                        )
                    )
                }
            }

            url.contains("v2p7/doctor/setting/editChannelService") -> {
                val data = json.optJSONObject("datas")
                // A reply with a non-empty datas object carries an updated config item. An absent
                // or empty one means only the channel's switch changed, so the view for channel is
                // updated instead.
                if (data != null && data.keys().hasNext()) {
                    updatePlatformItem(gson.fromJson(data.toString(), ConfigItem::class.java))
                } else {
                    //引发的上下架改变
                    updateSwitchState()
                }

            }

            url.contains("v2p7/doctor/setting/getChooseRange") -> {
                val data = json.optJSONObject("datas")
                if (data != null) {
                    val range = data.optJSONArray("rangeList")
                    // For type 22 the range is a list of weeks with periods, shown in the
                    // work-time dialog. Any other type is a plain list of strings, shown with its
                    // tip in a picker.
                    if (chooseType == 22) {
                        parseDataWorkTime(range)
                    } else {
                        val tip = data.optString("tipMsg")
                        if (range != null) {
                            showRangeDialog(
                                tip,
                                gson.fromJson(
                                    range.toString(),
                                    object : TypeToken<List<String?>>() {}.type
                                )
                            )
                        }
                    }
                }
            }

            url.contains("v2p7/doctor/setting/editAliHospitalWorkTime") -> {
                val data = json.optJSONObject("datas")
                if (data != null) {
                    // selectedIndex was set by the grid tap that sent this request, so the status
                    // lands on that cell. chooseType still holds the type that opened the dialog,
                    // so the new content goes to the matching platform row.
                    timeOptions[selectedIndex].status = data.optInt("status")
                    val itemContent = data.optString("itemContent")
                    timeOptAdapter.notifyDataSetChanged()
                    updatePlatformContent(chooseType.toString(), itemContent)
                }
            }
        }
    }

    override fun onError(json: JSONObject?, url: String) {
        if (json == null) return
        val code = json.optString("code")
        // Code 1120 is handled the same way for every endpoint: its message is shown in a dialog
        // that offers the phone number.
        if (code == "1120") {
            val message = json.optString("message")
            showPhoneDialog(message)
        } else if (url.contains("v2p7/doctor/setting/editAliHospitalWorkTime")) {
            // For the work-time edit, code 1080 asks for confirmation. Confirming resends the same
            // period with status 2 and "1" as the last argument, where the first attempt passed an
            // empty string.
            if (code == "1080") { //提示文案弹框
                val data = json.optJSONObject("datas") ?: return
                val content = data.optString("content")
                val title = data.optString("title")
                DialogHelper.Builder(this)
                    .setTitle(title)
                    .setShowTitle(true)
                    .setContent(content)
                    .setLeftStr("暂不修改")
                    .setRightStr("确认")
                    .setRightClickListener {
                        //确认修改排班
                        val time = timeOptions[selectedIndex]
                        DoctorAPI.editAliHosWorkTime(
                            time.week, time.periodId, 2, "1", okHttpCallback
                        )
                        showProgressDialog()
                    }
                    .setCloseClickRight(true)
                    .create()
                    .show()
            } else {
                super.onError(json, url)
            }
        } else {
            super.onError(json, url)
        }
    }

    /**
     * 解析排班时间数据
     */
    private fun parseDataWorkTime(work: JSONArray?) {
        // A missing rangeList opens no dialog.
        if (work == null) return
        val list: List<WeekWorkTime> =
            gson.fromJson(work.toString(), object : TypeToken<List<WeekWorkTime?>?>() {}.type)
        showWorkTimeDialog(list)
    }

    /**
     * 富文本展示
     */
    private fun showPhoneDialog(msg: String) {
        // The phone number string is passed as the text to highlight, and tapping it dials that
        // number. The single button closes this activity, not just the dialog.
        val helper = DialogHelper.Builder(this)
            .setContent(msg, arrayOf(getString(R.string.TELENUM))) {
                CallPhoneUtils.callPhone(this, getString(R.string.TELENUM))
            }
            .setLeftStr(strIKnow)
            .setShowOneBtn(true)
            .setFirstBtnSelected(true)
            .setLeftClickListener { finish() }
            .setShowClosedBtn(true)
            .create()
        helper.show()
    }

    /**
     * 重新排班
     */
    @SuppressLint("InflateParams", "SetTextI18n")
    private fun showWorkTimeDialog(work: List<WeekWorkTime>) {
        val dialogUtil = DialogUtil(
            this@AllianceSettingActivity,
            R.layout.dialog_platform_worktime,
            true,
            true,
            true
        )
        // tv_sure and tv_close both only dismiss the dialog; each edit is already sent when a cell
        // is tapped.
        val tv_sure = dialogUtil.layout.findViewById<TextView>(R.id.tv_sure)
        val tv_close = dialogUtil.layout.findViewById<TextView>(R.id.tv_close)
        val listLeft = dialogUtil.layout.findViewById<ListView>(R.id.listview_time_left)
        val gridView = dialogUtil.layout.findViewById<GridView>(R.id.gridview_time_right)

        tv_close.setOnClickListener { dialogUtil.dismiss() }
        tv_sure.setOnClickListener { dialogUtil.dismiss() }

        //左侧数据
        val leftList = work.map { it.workTimeText }
        timeLabels.clear()
        timeLabels.addAll(leftList)


        //右侧数据
        val options: MutableList<WorkTime> =
            ArrayList()
        // For example, weeks with 3 and 4 periods give 7 cells, and position 4 is the second
        // week's second period.
        work.forEach { weekWork ->
            options.addAll(weekWork.workTimeList)
        }
        timeOptions.clear()
        timeOptions.addAll(options)

        // The adapters are built on the shared lists, so a later status change in timeOptions
        // appears after notifyDataSetChanged.
        timeLeftAdapter = TimeLeftAdapter(timeLabels, this@AllianceSettingActivity)
        timeOptAdapter = TimeOptAdapter(timeOptions, this@AllianceSettingActivity)
        listLeft.adapter = timeLeftAdapter
        gridView.adapter = timeOptAdapter

        gridView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val time = timeOptions[position]
                // Must be stored before the request so that the reply and a possible 1080
                // confirmation both edit this same cell.
                selectedIndex = position //编辑的就是选择的位置
                editWorkTime(time)
            }

        dialogUtil.showBottomDialog()
    }

    /**
     * 编辑排班
     */
    private fun editWorkTime(time: WorkTime) {
        //状态为2时改为1，否则改为2
        DoctorAPI.editAliHosWorkTime(
            time.week, time.periodId, if (time.status == 2) 1 else 2, "", okHttpCallback
        )
        showProgressDialog()
    }

    private fun showRangeDialog(msg: String, data: List<String>) {
        dataDialog = DialogDataUtil.Builder(this)
            .setStrLeft(strCancel)
            .setStrTip(msg)
            .setHeightPercentage(if (data.size >= 8) 0.8 else 0.0)
            .setAdapter(DialogStringAdapter(data, selectedValue))
            .setItemClickListener { item, _ ->
                dataDialog?.dismiss()
                // Content is the picked string; channelSwitch stays empty because this edit
                // changes a setting, not the switch.
                saveChannelConfig(channel, type = chooseType.toString(), content = item as String)
            }.create()
        dataDialog?.show()
    }

    /**
     * Each platform view is given the channel; the loop stops at the first view that reports it
     * updated.
     */
    private fun updateSwitchState() {
        val count = viewBinding.layoutPlatform.childCount
        for (i in 0 until count) {
            val child = viewBinding.layoutPlatform.getChildAt(i)
            if (child is AlliancePlatformView) {
                val update = child.updateSwitch(channel)
                if (update) break
            }
        }
    }


    /**
     * Same scan as updateSwitchState, passing type and content and stopping at the first view that
     * returns true.
     */
    private fun updatePlatformContent(type: String, content: String) {
        val count = viewBinding.layoutPlatform.childCount
        for (i in 0 until count) {
            val child = viewBinding.layoutPlatform.getChildAt(i)
            if (child is AlliancePlatformView) {
                val update = child.updateConfigContent(type, content)
                if (update) break
            }
        }
    }


    /**
     * A null item does nothing; otherwise the scan stops at the first view that accepts the item.
     */
    private fun updatePlatformItem(configItem: ConfigItem?) {
        if (configItem == null) return
        val count = viewBinding.layoutPlatform.childCount
        for (i in 0 until count) {
            val child = viewBinding.layoutPlatform.getChildAt(i)
            if (child is AlliancePlatformView) {
                val update = child.updateConfigItem(configItem)
                if (update) break
            }
        }
    }

    /**
     * Every call sends all four keys, with unused ones as empty strings. A switch change sends
     * type and content empty, and a range pick sends channelSwitch empty.
     */
    private fun saveChannelConfig(
        channel: String, channelSwitch: String = "", type: String = "", content: String = ""
    ) {
        val params = HashMap<String, String>()
        params["channel"] = channel
        params["channelSwitch"] = channelSwitch
        params["type"] = type
        params["content"] = content
        DoctorAPI.editChannelService(params, okHttpCallback)
        showProgressDialog()
    }

    private fun renderPlatforms(data: List<AlliancePlatformBean>) {
        // Clearing first means a repeated load replaces the rows instead of adding duplicates.
        viewBinding.layoutPlatform.removeAllViews()
        data.forEach {
            val childView = AlliancePlatformView(this)
            childView.setData(it, object : AlliancePlatformView.ClickListener {
                override fun itemClick(channel: String, type: String, value: String) {
                    this@AllianceSettingActivity.channel = channel
                    selectedValue = value
                    // type must be numeric text, since it is converted with toInt and then stored
                    // in chooseType.
                    loadChooseRange(type.toInt())
                }

                override fun legendClick(urls: List<String>) {
                    // jumpIntent puts the list in the intent as an ArrayList, so it gets a copy.
                    PicsViewDialogActivity.jumpIntent(
                        this@AllianceSettingActivity, ArrayList(urls), 0, ""
                    )
                }

                override fun switchClick(channel: String, chargeSwitch: Int) {
                    this@AllianceSettingActivity.channel = channel
                    // chargeSwitch 1 sends "true"; any other value, such as 0, sends "false".
                    saveChannelConfig(
                        this@AllianceSettingActivity.channel,
                        if (chargeSwitch == 1) "true" else "false"
                    )
                }
            })
            viewBinding.layoutPlatform.addView(childView)
        }
    }

    private fun loadChooseRange(range: Int) {
        // Stored before the request because the reply branch reads chooseType to pick its dialog.
        chooseType = range
        DoctorAPI.getChooseRange(range, okHttpCallback)
        showProgressDialog()
    }
}
