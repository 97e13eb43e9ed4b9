/*
 * Presenter that forwards video appointment actions to a VideoOrderModel and turns the server
 * responses into caller callbacks, toasts or a dialog. Each method passes the model an
 * ApiErrorCodeInterface whose success handler feeds the caller's lambda. Most error handlers are
 * empty, so on failure the caller gets no callback at all; confirmedPatientExceptTime is the only
 * method that reports failure. getPatientExceptTime shows a selection dialog whose confirm button
 * calls confirmedPatientExceptTime. listVideoOrder and reserveCardStatus use the shared Gson
 * instance to convert untyped response data into typed collections.
 */
package com.zenmerix.mvp.function.videoChat

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.solveMax
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.DialogConfirmExpectBinding
import com.zenmerix.doctor.models.VideoRed
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.adapter.video.order.PatientExpectAdapter
import com.zenmerix.mvp.bean.video.PatientExcept
import com.zenmerix.mvp.bean.video.VideoServerListBean
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface

import java.util.HashMap

import org.json.JSONObject

class VideoOrderPresenter(val context: Context) : BasePresenter(context) {
    private val logTag = "VideoOrderPresenter"
    private val videoOrderModel: VideoOrderModel = VideoOrderModel(context)
    /**
     * Shared by listVideoOrder and reserveCardStatus to serialize untyped response data and parse
     * it back into typed collections.
     */
    val gson = Gson()
    /**
     * Context used to inflate the expected-time dialog and to build its list's layout manager.
     */
    private var currentContext = context

    fun chooseVideoTime(
        patientId: String,
        startTime: String,
        callback: (() -> Unit)? = null
    ) {
        // The caller's callback runs only on success; a failed request ends silently.
        videoOrderModel.chooseVideoTime(patientId, startTime,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, code: String?, reason: String?) {}

                override fun success(data: Any?) {
                    callback?.invoke()
                }
            })
    }

    fun closeVideoReminder(
        reserveId: String,
        callback: (() -> Unit)? = null
    ) {
        videoOrderModel.closeVideoReminder(reserveId,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, code: String?, reason: String?) {}

                override fun success(data: Any?) {
                    callback?.invoke()
                }
            })
    }

    fun confirmedPatientExceptTime(
        orderId: String, startTime: String, videoDuration: Int,
        selectType: Int,
        callback: ((success: Boolean) -> Unit)?
    ) {
        // The callback receives true on success and false on any error, so the dialog in
        // getPatientExceptTime can tell whether to close.
        videoOrderModel.confirmedPatientExceptTime(orderId, startTime, videoDuration, selectType,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, code: String?, reason: String?) {
                    callback?.invoke(false)
                }

                override fun success(data: Any?) {
                    callback?.invoke(true)
                }
            })
    }

    /**
     * 患者期望时间弹窗
     */
    fun getPatientExceptTime(orderId: String, callback: () -> Unit) {
        videoOrderModel.getPatientExceptTime(orderId,
            object : ApiErrorCodeInterface<PatientExcept>() {
                override fun error(data: PatientExcept?, code: String?, reason: String?) {}

                override fun success(data: PatientExcept?) {
                    // A success response without a body shows no dialog.
                    data ?: return

                    val dialogUtil = DialogUtil(
                        currentContext,
                        R.layout.dialog_confirm_expect, true, true, true
                    )
                    val binding = DialogConfirmExpectBinding.bind(dialogUtil.layout)
                    binding.imgClose.setOnClickListener {
                        dialogUtil.dismiss()
                    }
                    binding.tvNo.setOnClickListener {
                        dialogUtil.dismiss()
                    }
                    // Captured by both the adapter's click lambda and the OK handler: a row tap
                    // stores its position, and OK reads patientExpectTimeList at that index. It
                    // stays -1 until the first tap.
                    var selectPos = -1
                    binding.tvDialogTitle.text = data.label
                    // Shows the name passed through solveMax with 5, then sex, age and the
                    // duration description, with wider spacing before the duration.
                    binding.tvInfo.text =
                        "${data.patientName.solveMax(5)} ${data.patientSex} ${data.patientAge}    ${data.videoDurationDesc}"

                    binding.recyclerView.layoutManager = LinearLayoutManager(currentContext)
                    val adapter = PatientExpectAdapter(data.patientExpectTimeList) { view, position ->
                        if (position != selectPos) {
                            selectPos = position
                        }
                    }
                    binding.recyclerView.adapter = adapter

                    binding.tvOk.onClick {
                        // Pressing OK with no row chosen shows a toast and sends no request.
                        if (selectPos < 0) {
                            ToastUtil.t("请您选择视频时间")
                            return@onClick
                        }
                        val patientExpectTime =
                            data.patientExpectTimeList[selectPos].patientExpectTime
                        // When the chosen entry has no time, the caller's callback runs here, and
                        // the confirm request below still goes out with an empty string.
                        patientExpectTime ?: callback()
                        confirmedPatientExceptTime(
                            orderId,
                            patientExpectTime ?: "",
                            data.videoDuration.toInt(),
                            data.patientExpectTimeList[selectPos].selectType
                        ) {
                            // The dialog closes only when the confirm request succeeds; on failure
                            // it stays open so another row can be chosen.
                            if (it) {
                                dialogUtil.dismiss()
                            }
                        }
                    }

                    dialogUtil.showBottomDialog()
                }
            })
    }

    // 获取视频预约详情
    fun getVideoOrderById(orderId: String, callback: (data: VideoServerListBean?) -> Unit) {
        // Any success result, including null, goes to the callback; errors do not reach it.
        videoOrderModel.getVideoOrderById(orderId,
            object : ApiErrorCodeInterface<VideoServerListBean>() {
                override fun error(data: VideoServerListBean?, code: String?, reason: String?) {}
                override fun success(data: VideoServerListBean?) {
                    callback(data)
                }
            })
    }

    fun listVideoOrder(map: HashMap<String, String>, callback: (data: List<VideoServerListBean>) -> Unit) {
        videoOrderModel.listVideoOrder(map,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, code: String?, reason: String?) {}
                override fun success(data: Any?) {
                    data ?: return
                    // The untyped data is serialized back to JSON so that its "list" array can be
                    // parsed into typed beans. For example, {"list":[{…},{…}]} becomes a
                    // two-element list.
                    val dataJson = gson.toJson(data)
                    val array = JSONObject(dataJson).optJSONArray("list")
                    val dataList: List<VideoServerListBean>? =
                        gson.fromJson(array!!.toString(), object : TypeToken<List<VideoServerListBean>>() {}.type)
                    callback(dataList!!)
                }
            })
    }

    fun modifyVideoTime(
        reserveId: String,
        startTime: String,
        callback: (() -> Unit)? = null
    ) {
        videoOrderModel.modifyVideoTime(reserveId, startTime,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, code: String?, reason: String?) {}

                override fun success(data: Any?) {
                    callback?.invoke()
                }
            })
    }

    fun profileRemind(
        orderId: String,
        shareScene: String,
        callback: ((jSONObject: JSONObject) -> Unit)? = null
    ) {
        // The callback parameter is not used; success only logs and shows a toast.
        videoOrderModel.profileRemind(orderId, shareScene,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, code: String?, reason: String?) {}

                override fun success(data: Any?) {
                    XLLog.dwVideo(logTag, "profileRemind ok")
                    ToastUtil.t("提醒成功")
                }
            })
    }

    fun reserveCardStatus(reserveIds: String, callback: ((jSONObject: HashMap<String, String>) -> Unit)? = null) {
        videoOrderModel.reserveCardStatus(reserveIds,
            object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, code: String?, reason: String?) {}

                override fun success(data: Any?) {
                    data ?: return
                    val dataJson = gson.toJson(data)
                    // Reads the "statusMap" object from the response, which the next line parses
                    // into a string-to-string map keyed as the server sends it.
                    val array = JSONObject(dataJson).optJSONObject("statusMap")
                    val map :HashMap<String, String>? = gson.fromJson(array.toString(), object : TypeToken<HashMap<String, String>>() {}.type)
                    // If parsing yields null, the callback is skipped.
                    map ?: return
                    callback?.invoke(map)
                }
            })
    }

    fun videoReminder(patientId: String, callback: ((jSONObject: VideoRed) -> Unit)? = null) {
        videoOrderModel.videoReminder(patientId,
            object : ApiErrorCodeInterface<VideoRed>() {
                override fun error(data: VideoRed?, code: String?, reason: String?) {}

                override fun success(data: VideoRed?) {
                    // A null body on success produces no callback.
                    data ?: return
                    callback?.invoke(data)
                }
            })
    }

}
