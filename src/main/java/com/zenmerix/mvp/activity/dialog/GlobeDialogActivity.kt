/*
 * Shows a confirmation dialog in its own activity, launched through jump with a source tag, dialog
 * text and an optional map of order and patient details passed as intent extras. onCreate inflates
 * the layout, and showDialog picks the dialog by source; its buttons route to onLeftClick,
 * onRightClick or onCloseClick. The left button either places a direct doctor call or, like the
 * right button, goes through doVideoAction. doVideoAction builds the request map and, for an
 * M_PASS call, first fetches a signature and room; sendVideoOperation then posts the map. Only a
 * successful request dismisses the dialog and finishes the activity.
 */
package com.zenmerix.mvp.activity.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuicallkit.VideoSingle
import com.tencent.qcloud.tuikit.tuicallkit.base.EnumVideoOperation
import com.tencent.qcloud.tuikit.tuicallkit.wrapper.RtcEngine
import com.zenmerix.basemodule.bean.FakeModel
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.WeakReferenceHandler
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.databinding.ActivityGlobeDialogBinding
import com.zenmerix.mvp.activity.video.CallKit
import com.zenmerix.mvp.activity.video.VideoOrderListActivity
import com.zenmerix.mvp.bean.enumBean.EnumVideoListOperation
import com.zenmerix.mvp.bean.video.VideoDoOperationBean
import com.zenmerix.mvp.function.BeforeApi
import org.greenrobot.eventbus.EventBus

class GlobeDialogActivity : AppCompatActivity() {
    /**
     * These are read lazily from the launching intent on first use; a missing content extra
     * becomes an empty string.
     */
    private val source by lazy {
        intent.getStringExtra("source")
    }
    private val content by lazy {
        intent.getStringExtra("content") ?: ""
    }
    private val otherParams by lazy {
        // This is null when jump got no map, and every lookup below then falls back to an empty
        // string.
        intent.getSerializableExtra("otherParams") as java.util.HashMap<String, Any>?
    }
    private lateinit var binding: ActivityGlobeDialogBinding
    private var dialogHelper: DialogHelper? = null

    companion object {
        /**
         * These callbacks are kept in the companion object, so each jump call replaces the ones
         * set by the previous call.
         */
        private var leftCallback : (() -> Unit)? = null
        private var rightCallback : (() -> Unit)? = null
        fun jump(
            context: Context,
            source: String,
            content: String, //弹窗内容
            dialogOtherParams: HashMap<String, Any>? = null,
            leftCallback : (() -> Unit)? = null,
            rightCallback : (() -> Unit)? = null,
            delayTime: Long,
        ) {
            this.leftCallback = leftCallback
            this.rightCallback = rightCallback
            val intent = Intent(context, GlobeDialogActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("content", content)
            intent.putExtra("otherParams", dialogOtherParams)
            // A positive delay defers startActivity through a WeakReferenceHandler built on the
            // caller's context; zero or a negative delay starts the activity at once.
            if (delayTime > 0) {
                val weakReferenceHandler = WeakReferenceHandler(context, null)
                weakReferenceHandler.postDelayed({
                    context.startActivity(intent)
                }, delayTime)
            } else {
                context.startActivity(intent)
            }
        }

    }

    private fun onLeftClick() {
        leftCallback?.invoke()
        // The elvis binds before ==, so a missing callType is compared as an empty string and
        // takes the else branch, which asks the server to start the call.
        if (otherParams?.get("callType") ?: "" == "video"){
            val patientId = otherParams?.get("patientId") as String? ?: ""
            CallKit.getInstance(application.applicationContext)
                .doctorCall(
                    patientId,
                    "",
                    otherParams?.get("rtcType") as String? ?: "" == "M_PASS")
            dialogHelper?.getDialog()?.dismiss()
            finish()
        }else{
            doVideoAction(EnumVideoOperation.VIDEO_OPERATION_CALL.index)
        }

    }

    private fun onRightClick() {
        // The right button asks the server to mark the order complete.
        rightCallback?.invoke()
        doVideoAction(EnumVideoOperation.VIDEO_OPERATION_END_ORDER.index)
    }

    private fun onCloseClick() {
        // Closing sends no request and only finishes the activity.
        finish()
    }
    /**
     * 发送接口
     */
    private fun sendVideoOperation(
        actionIndex: Int,
        orderId: String,
        map: HashMap<String, Any>,
        isPassCall: Boolean = false
    ) {
        // On failure the RTC room is left and the dialog stays open; only the success callback
        // dismisses it and finishes the activity.
        BeforeApi.beforeRequest(this, "POST", "v4p0/video/videoDoOperation", map,
            VideoDoOperationBean::class.java,
            onFail = { _, _, _ ->
                RtcEngine.leaveRoom("videoDoOperation接口请求失败")
            }, success = fun(videoDoOperationBean: VideoDoOperationBean?) {
                // Only the end-order action posts a list event. Any other action, which here is
                // the call action, opens the order list and starts fakeWaiting for the patient.
                if (actionIndex == EnumVideoOperation.VIDEO_OPERATION_END_ORDER.index) {
                    //表示手动点击完成，则从列表中移除
                    EventBus.getDefault().post(
                        MessageEvent(
                            "videoOperation", EnumVideoListOperation.REMOVE, arrayOf(
                                orderId,
                                "1"
                            )
                        )
                    )
                } else {
                    val patientId = otherParams?.get("patientId") as String? ?: ""
                    val patientName = otherParams?.get("patientName") as String? ?: ""
                    val patientHeadPic = otherParams?.get("patientHeadPic") as String? ?: ""
                    VideoOrderListActivity.jump(this, "1", backToVideo = true, refreshService = true)
                    // For pass calls, the call id, the camera-close flag (true when absent) and
                    // the whole currentCallInfoVO as JSON are stored on VideoSingle before
                    // fakeWaiting runs.
                    if (isPassCall) {
                        VideoSingle.getInstance().callId =
                            videoDoOperationBean?.currentCallInfoVO?.callId ?: ""
                        VideoSingle.getInstance().canCloseCam =
                            videoDoOperationBean?.currentCallInfoVO?.canCloseCamera ?: true
                        videoDoOperationBean?.currentCallInfoVO?.let {
                            VideoSingle.getInstance().jsonStr = Gson().toJson(it)
                        }
                    }
                    CallKit.getInstance(application.applicationContext).clearFakeTimer()
                    CallKit.getInstance(application.applicationContext)
                        .fakeWaiting(
                            FakeModel(
                                patientId,
                                patientName,
                                patientHeadPic,
                                orderId,
                                fromList = true
                            )
                        )
                }
                dialogHelper?.getDialog()?.dismiss()
                finish()
            })
    }

    /**
     * 视频订单操作
     */
    private fun doVideoAction(
        actionIndex: Int,

        ) {
        val map = HashMap<String, Any>()
        // A missing orderId is sent as an empty string rather than being left out.
        val orderId = otherParams?.get("orderId") as String? ?: ""
        map["orderId"] = orderId
        map["actionIndex"] = actionIndex
        val rtcType = otherParams?.get("rtcType") as String? ?: ""
        // Only a call action on an M_PASS order needs a signature and room; every other case posts
        // the map as it is.
        if (actionIndex == EnumVideoOperation.VIDEO_OPERATION_CALL.index && rtcType == "M_PASS") {
            //需要请求签名
            CallKit.getInstance(ZhongYiBangApplication.getInstance())
                .presenter()
                .getSig(1) { sig ->
                    RtcEngine.SIGNATURE = sig
                    RtcEngine.init(this, isCreateRoom = true) { json ->
                        map["roomId"] = json.roomId
                        map["roomToken"] = json.rtoken
                        sendVideoOperation(actionIndex, orderId, map, true)
                    }
                }
        } else {
            sendVideoOperation(actionIndex, orderId, map)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobeDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            leftCallback = null
            rightCallback = null
        }
    }

    private fun showDialog() {
        // Only the videoComplete source shows a dialog; any other source leaves the bare layout on
        // screen.
        when (source) {
            "videoComplete" -> {
                val content = content
                showConfirmDialog(content)
            }
        }
    }

    private fun showConfirmDialog(content: String) {
        // The helper is kept so the button handlers can dismiss the dialog before finishing.
        dialogHelper = DialogBuilder(this)
            .setShowClosedBtn(true)
            .setContent(content)
            .setLeftStr("继续呼叫")
            .setRightStr("确认完成")
            .setCloseClickLeft(false)
            .setLeftClickListener {
                onLeftClick()
            }
            .setRightClickListener {
                onRightClick()
            }
            .setCloseClickListener {
                onCloseClick()
            }.create().show()
    }

}
