/*
 * Shows an edit form for a doctor's studio inside a dialog, prefilled from the StudioInsertBean
 * passed in by jump. Confirming validates the form and posts it through
 * DoctorAPI.editDoctorMeetRoom, and onSuccess handles the reply. Depending on the reply's opeType
 * and showNotice, it shows a follow-up dialog, a toast or a patient-notice request. Every path
 * that finishes after a successful save returns RESULT_OK with "refresh" set to true. The area
 * picker and type picker write into the shared areaId field and into bean.typeList, and the submit
 * handler reads both.
 */
package com.zenmerix.doctor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.efs.sdk.launch.LaunchManager
import com.google.gson.Gson
import com.umeng.pagesdk.PageManger
import com.zenmerix.basemodule.extension.afterTextChanged
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.im.widget.FlowLayout
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityInsertStudioBinding
import com.zenmerix.doctor.databinding.DialogInsertStudioBinding
import com.zenmerix.doctor.databinding.DialogStudioTypeBinding
import com.zenmerix.doctor.databinding.ItemStudioTypeBinding
import com.zenmerix.doctor.databinding.ItemStudioTypePickerBinding
import com.zenmerix.doctor.models.StudioInsertBean
import com.zenmerix.mvp.bean.nativeCache.Area
import com.zenmerix.mvp.function.studio.StudioPresenter
import com.zenmerix.mvp.util.AreaCodeUtil
import com.zenmerix.mvp.util.AreaSelectedUtil
import org.json.JSONObject

class InsertStudioActivity : BaseActivity() {
    /**
     * Missing extras become empty strings; roomId is sent unchanged as the request's "roomId".
     */
    private val roomId: String by lazy { intent.getStringExtra("roomId") ?: "" }
    private val entryType: String by lazy { intent.getStringExtra("entryType") ?: "" }
    /**
     * Read under the same key that jump writes. Its typeList selection flags are changed in place
     * by the type picker and read at submit.
     */
    private val bean: StudioInsertBean by lazy { intent.getParcelableExtra<StudioInsertBean>("com/zenmerix/basemodule/bean")!! }

    lateinit var viewBinding: ActivityInsertStudioBinding
    private var dialogHelper: DialogHelper? = null
    /**
     * Seeded from bean in initDialogView and replaced by the area picker. While empty,
     * showAreaPicker looks up the area by its displayed name instead of by id.
     */
    private var areaId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate", true)
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInsertStudioBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The activity's own layout holds no form; everything the user edits lives in this dialog.
        showInsertDialog()
        PageManger.onTracePageEnd(this, "onCreate", true)
    }

    /**
     * 编辑信息Dialog
     */
    private fun showInsertDialog() {
        // Kept in a field so the close button and every success path can dismiss the form before
        // finishing.
        dialogHelper = DialogBuilder(this)
            .setShowClosedBtn(true)
            .setLayoutId(R.layout.dialog_insert_studio)
            .setCustomListener {
                initDialogView(it)
            }
            .setWidthPercentage(0.9)
            .create()
            .show()
    }


    /**
     * 初始化Dialog中的View
     */
    private fun initDialogView(it: View) {
        val t = DialogInsertStudioBinding.bind(it)
        t.etAddress.afterTextChanged {
            // Entered text is bold and the empty state uses the default face.
            t.etAddress.setTypeface(if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
        }
        t.etStudioName.afterTextChanged {
            t.etStudioName.setTypeface(if (it.isEmpty()) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
        }
        t.layoutArea.onClick {
            showAreaPicker(t.tvArea)
        }
        t.layoutType.setOnClickListener { showTypeDialog(t.flowType, t.tvType) }
        t.tvConfirm.setOnClickListener {
            // Stops here on the first empty field; validateInput has already shown its toast.
            if (!validateInput(t)) return@setOnClickListener
            val map = HashMap<String, String>().apply {
                put("roomId", roomId)
                put("area", t.tvArea.text.toString())
                put("areaId", areaId)
                put("address", t.etAddress.text.toString())
                put("meetRoomName", t.etStudioName.text.toString())
                // Only the type ids of selected entries are sent. For example, selected types 2
                // and 5 go out as the JSON string [2,5].
                val ids =
                    bean.typeList.filter { type -> type.selected }.map { type -> type.type }
                put("typeIdList", Gson().toJson(ids))
            }
            // The reply arrives in onSuccess, which picks it out by URL.
            DoctorAPI.editDoctorMeetRoom(map, okHttpCallback)
            showProgressDialog()
        }
        // Finishing here sets no result, so the caller receives the default RESULT_CANCELED.
        t.imgClose.setOnClickListener {
            dialogHelper?.dismiss()
            finish()
        }
        // The prefill runs after the listeners are attached, and fillFlowType then renders the
        // bean's initial type selection.
        areaId = bean.areaId
        t.tvArea.text = bean.area
        t.etAddress.setText(bean.address)
        t.etStudioName.setText(bean.meetRoomName)
        fillFlowType(t.flowType, t.tvType)
    }

    /**
     * v4p0/meet/editDoctorSelfMeetRoom请求结果处理
     */
    override fun onSuccess(json: JSONObject?, url: String) {
        // A null body is ignored and leaves the form open.
        json ?: return
        if (url.contains("v4p0/meet/editDoctorSelfMeetRoom")) {
            dialogHelper?.dismiss()
            // The reply is expected to carry a "datas" object. Its fields supply the dialog text,
            // branch choice and notice data.
            val datas = json.optJSONObject("datas")!!
            val dialogMsg = datas.optString("dialogMsg")
            val showNotice = datas.optBoolean("showNotice")
            val opeType = datas.optInt("opeType")
            val goingOnOrderList = datas.optString("goingOnOrderList")
            val roomId = datas.optString("roomId")
            // Only opeType 1 and 2 are handled. With any other value, the form is already
            // dismissed and the activity stays open.
            when (opeType) {
                1 -> {// 跳设置室弹窗
                    // The right button moves on to StudioSettingAct with the reply's roomId. The
                    // left button and the close button both finish with a refresh result.
                    DialogBuilder(this).setShowClosedBtn(true)
                        .setLeftStr("稍后设置").setRightStr("立即设置")
                        .setCloseClickRight(true).setRightClickListener {
                            /* 打开设置室需要传递房间ID */
                            jumpToStudioSettingAndFinish(roomId)
                        }
                        .setLeftClickListener {// 稍后设置
                            dismissAndFinishLater()
                        }.setCloseClickListener {
                            dismissAndFinishOnClose()
                        }
                        .setContent(dialogMsg)
                        .create().show()
                }

                2 -> {
                    // The right button sends the notice and then finishes. The left button
                    // finishes without notifying.
                    if (showNotice) {// 需要通知患者
                        DialogBuilder(this).setShowClosedBtn(true).setLeftStr("暂不通知")
                            .setRightStr("发送通知").setCloseClickRight(true)
                            .setRightClickListener { //发送通知
                                noticePatientAndFinish(roomId, goingOnOrderList)
                            }.setLeftClickListener {// 不发送通知
                                dismissAndFinishNoNotice()
                            }.setContent(dialogMsg)
                            .create().show()
                    } else {// 普通更新提示
                        // The server's message is shown as a toast before the activity closes with
                        // a refresh result.
                        ToastUtil.showCenter(this,dialogMsg)
                        val refreshIntent = Intent().apply {
                            putExtra("refresh", true)
                        }
                        setResult(Activity.RESULT_OK, refreshIntent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 通知患者后结束Activity
     */
    private fun noticePatientAndFinish(roomId: String, goingOnOrderList: String) {
        // The notice request is started and the activity finishes right away, without waiting for
        // its callback.
        srNoticePatient(roomId, goingOnOrderList)
        dialogHelper?.dismiss()
        val refreshIntent = Intent().apply {
            putExtra("refresh", true)
        }
        setResult(Activity.RESULT_OK, refreshIntent)
        finish()
    }

    /**
     * 不通知患者直接结束Activity
     */
    private fun dismissAndFinishNoNotice() {
        // Returns RESULT_OK with "refresh" = true, which tells the caller to reload even though no
        // notice was sent.
        dialogHelper?.dismiss()
        val refreshIntent = Intent().apply {
            putExtra("refresh", true)
        }
        setResult(Activity.RESULT_OK, refreshIntent)
        finish()
    }

    /**
     * 稍后设置直接结束Activity
     */
    private fun dismissAndFinishLater() {
        // Same result as the other finish paths, so the caller reloads after the save.
        dialogHelper?.dismiss()
        val refreshIntent = Intent().apply {
            putExtra("refresh", true)
        }
        setResult(Activity.RESULT_OK, refreshIntent)
        finish()
    }

    /**
     * 关闭按钮触发
     */
    private fun dismissAndFinishOnClose() {
        // Reached from the close button of the opeType 1 dialog; the save has already succeeded,
        // so a refresh is still reported.
        dialogHelper?.dismiss()
        val refreshIntent = Intent().apply {
            putExtra("refresh", true)
        }
        setResult(Activity.RESULT_OK, refreshIntent)
        finish()
    }

    /**
     * 编辑诊室类型
     */
    private fun showTypeDialog(fl: FlowLayout, tvType: TextView) {
        // Declared first so the button listeners, which run only after show() has returned and
        // assigned it, can dismiss this dialog.
        var dialog: DialogHelper? = null
        dialog = DialogBuilder(this)
            .setLayoutId(R.layout.dialog_studio_type).setCustomListener { view ->
                val v = DialogStudioTypeBinding.bind(view)
                v.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                v.tvConfirm.setOnClickListener {
                    // Each chip's tag holds its type id, and the chip's selected state is copied
                    // back onto the matching typeList entry. Cancel skips this step, so toggles
                    // made in the picker are discarded.
                    v.layoutType.children.forEach { child ->
                        val tag = child.tag
                        bean.typeList.find { tag is Int && it.type == tag }?.selected = child.isSelected
                    }
                    fillFlowType(fl, tvType)
                    dialog?.dismiss()
                }
                // Chips are rebuilt from the bean on every opening, so the picker always starts
                // from the last confirmed selection.
                bean.typeList.forEach {
                    val t = ItemStudioTypePickerBinding.inflate(layoutInflater)
                    t.tv.text = it.typeDesc
                    t.root.isSelected = it.selected
                    t.root.tag = it.type
                    t.root.setOnClickListener { itemView -> itemView.isSelected = !itemView.isSelected }
                    v.layoutType.addView(t.root)
                }
            }.setDialogGravity(Gravity.BOTTOM).setWidthPercentage(1.0)
            .create()
            .show()
    }

    /**
     * 编辑地区
     */
    private fun showAreaPicker(view: TextView) {
        // A known areaId resolves the parent chain by id. Otherwise the last comma-separated
        // segment of the shown text is used, for example "A,B,C" gives "C", and empty text gives
        // "".
        var identifyAreaList: ArrayList<Area>?
        if (!TextUtils.isEmpty(areaId)) {
            identifyAreaList = AreaCodeUtil.getAreaParentById(this, areaId)
        } else {
            val last = view.text.toString().split(",").lastOrNull() ?: ""
            identifyAreaList = AreaCodeUtil.getAreaParentByName(this, last)
        }
        AreaSelectedUtil.showAreaDialog(this, identifyAreaList,
            object : AreaSelectedUtil.AreaClickCallback {
                override fun areaClick(selectedAreaList: ArrayList<Area>) {
                    // The text becomes the selected path joined by commas, and areaId takes the id
                    // of the last, deepest entry.
                    view.text = selectedAreaList.joinToString(",") { it.name }
                    areaId = selectedAreaList.last().id
                }
            })
    }

    /**
     * 填充已选类型的标签
     */
    fun fillFlowType(
        fl: FlowLayout,
        tvType: TextView
    ) {
        // Clearing first keeps repeated calls from the type picker from stacking duplicate labels.
        fl.removeAllViews()
        val selectedTypes = bean.typeList.filter { it.selected }
        // Either the selected labels or the tvType placeholder is visible, never both.
        if (selectedTypes.isNotEmpty()) {
            fl.isVisible = true
            tvType.isVisible = false
        } else {
            fl.isVisible = false
            tvType.isVisible = true
        }
        selectedTypes.forEach {
            val t = ItemStudioTypeBinding.inflate(layoutInflater)
            t.root.text = it.typeDesc
            fl.addView(t.root)
        }
    }

    /**
     * 输入合法性校验
     */
    private fun validateInput(t: DialogInsertStudioBinding): Boolean {
        // Checked in on-screen order, and only for emptiness; selecting a type is not required.
        if (t.tvArea.text.toString().isEmpty()) {
            ToastUtil.showCenter(this, "请先编辑地区")
            return false
        }
        if (t.etAddress.text.toString().isEmpty()) {
            ToastUtil.showCenter(this, "请先编辑地址")
            return false
        }
        if (t.etStudioName.text.toString().isEmpty()) {
            ToastUtil.showCenter(this, "请先编辑名称")
            return false
        }
        return true
    }

    override fun onError(json: JSONObject?, url: String?) {
        super.onError(json, url)
    }

    fun srNoticePatient(roomId: String, goingOnOrderList: String) {
        // The goingOnOrderList string from the save reply is forwarded unchanged. The toast
        // appears only when the presenter calls back with a non-null JSONObject.
        StudioPresenter(this).meetChangeNotice(roomId, "3", HashMap<String, Any>().apply {
            put("goingOnOrderList", goingOnOrderList)
        }) {
            if (it != null) ToastUtil.showCenter(this, "已通知患者")
        }
    }

    private fun jumpToStudioSettingAndFinish(roomId: String) {
        // The result is set before finish so the caller still refreshes while StudioSettingAct
        // opens on top.
        val refreshIntent = Intent().apply {
            putExtra("refresh", true)
        }
        setResult(Activity.RESULT_OK, refreshIntent)
        dialogHelper?.dismiss()
        // Passes the reply's roomId and this activity's entryType through to the settings screen.
        StudioSettingAct.jumpIntent(this, roomId, entryType, "1")
        finish()
    }

    override fun onPause() {
        // Page tracing brackets the super call so the traced span covers the framework's own work.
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
        /**
         * The context is cast to Activity, so it must be one. The outcome returns to that
         * activity's onActivityResult under requestCode.
         */
        fun jump(
            context: Context,
            bean: StudioInsertBean,
            roomId: String,
            entryType: String,
            requestCode: Int
        ) {
            val intent = Intent(context, InsertStudioActivity::class.java).apply {
                putExtra("com/zenmerix/basemodule/bean", bean)
                putExtra("roomId", roomId)
                putExtra("entryType", entryType)
            }
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }
}
