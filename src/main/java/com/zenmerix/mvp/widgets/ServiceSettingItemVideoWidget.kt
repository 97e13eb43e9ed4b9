/*
 * Shows a video-setting row built on ServiceSettingPickerItemBaseWidget. setData keeps the raw
 * VideoConfigItem, passes a converted copy to the base widget, and records the mode and an update
 * callback. Edits go through srEditConfig into srCustomEditConfig, which posts a one-item config
 * list. A 1141 error asks the user to confirm, then resends the same content with the duration
 * flag set. On success the inherited configItem is refreshed, originalConfig is synced and the
 * callback is notified.
 */
package com.zenmerix.mvp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.zenmerix.amap.R
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.mvp.bean.video.VideoConfigItem
import com.zenmerix.mvp.function.BeforeApi

import java.util.HashMap

class ServiceSettingItemVideoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1) : ServiceSettingPickerItemBaseWidget(context, attrs, defStyleAttr) {

    lateinit var originalConfig: VideoConfigItem
    lateinit var mode: String
    /**
     * Holds the last content passed to srEditConfig, so the confirmation path can resend it
     * unchanged.
     */
    var _content = ""

    fun highTitle() {
        viewBinding.tvLeft.setTextColor(ContextCompat.getColor(context, R.color.main_color_orange));
    }

    var updateCallback: ((VideoConfigItem) -> Unit)? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setData(configItem: VideoConfigItem, mode: String, paddingVertical: Int = -1,updateCallback: ((VideoConfigItem) -> Unit)? = null) {
        this.mode = mode
        this.updateCallback = updateCallback
        this.originalConfig = configItem
        // For example, a type of 3 gives the key ServiceVideo_3.
        newFlagKey = "ServiceVideo_" + configItem.type
        val oldConfigItem = VideoConfigItem.convert(configItem)

        // The base widget receives the converted copy, while originalConfig keeps the item exactly
        // as it was passed in.
        super.setData(oldConfigItem, paddingVertical, null)
    }

    private fun resubmitContent() {
        srCustomEditConfig(_content, 1)
    }

    fun showModifyConfirmDialog(s: String?) {
        DialogBuilder(context).setShowClosedBtn(true).setContent(s).setLeftStr("取消")
        .setRightStr("确认修改").setCloseClickRight(true).setRightClickListener {
                resubmitContent()
        }.create().show()

    }

    override fun srEditConfig(content: String) {
        _content = content
        srCustomEditConfig(content)
    }

    /**
     * 独立方法，需要额外传参，
     * @param videoDurationConfirmed 视频时长确认，1：已确认，-1：不传
     */
    fun srCustomEditConfig(content: String, videoDurationConfirmed: Int = -1) {
        val arrayList = arrayListOf<HashMap<String,Any>>()
        arrayList.add(hashMapOf<String, Any>(
            "index" to configItem.type,
            "content" to content
        ))

        val map = hashMapOf<String, Any>()
        // The list is sent as a JSON string holding a single map with index and content.
        map["configItemList"] = Gson().toJson(arrayList)
        map["mode"] = mode
        map["opeType"] = "1"
        // The default of -1 leaves this key out of the request; resubmitContent passes 1.
        if (videoDurationConfirmed != -1) {
            map["videoDurationConfirmed"] = videoDurationConfirmed
        }

        BeforeApi.beforeRequest(
            context,
            "POST",
            "v4p0/video/editDoctorVideoSetting",
            map,
            VideoConfigItem::class.java,
            showProgress = true,
            showToast = false,
            onFail = { _, resultCode, message ->
                if (resultCode == "1141") {
                    showModifyConfirmDialog(message)
                } else {
                    ToastUtil.showCenter(context, message)
                }
            },
            success = { content ->
                dialogRange.dismiss()

                if (content != null) {
                    // A null response still dismisses dialogRange but leaves configItem,
                    // originalConfig and the callback untouched. A null converted content is
                    // stored in originalConfig as an empty string.
                    configItem= VideoConfigItem.convert(content)
                    originalConfig.content = configItem.content ?: ""
                    updateContent()
                    updateCallback?.invoke(content)
                }
            }
        )
    }
}
