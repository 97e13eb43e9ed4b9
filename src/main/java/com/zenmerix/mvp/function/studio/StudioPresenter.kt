/*
 * Wraps StudioModel's studio and meet-room requests and hands each result to a caller-supplied
 * lambda. Each success payload arrives untyped, so it is re-serialized with the shared Gson
 * instance and then read either as a JSONObject or as typed beans such as RoomItem, CalModel and
 * MeetRecord. Most errors only show the server message as a toast. meetEditConfig does the most:
 * after a save it shows a toast, runs okCallback and posts a refresh event, then uses the returned
 * type and message to open a notice dialog or a share dialog. The notice dialog can in turn call
 * meetChangeNotice, and dialogs use currentContext or the current top activity.
 */
package com.zenmerix.mvp.function.studio

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.FakeImgAct
import com.zenmerix.doctor.application.ZhongYiBangApplication
import com.zenmerix.doctor.models.CalModel
import com.zenmerix.doctor.models.MeetRecord
import com.zenmerix.doctor.models.RoomItem
import com.zenmerix.doctor.models.StudioConfig
import com.zenmerix.doctor.utils.PVStore
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Every public method starts one model request and answers only through its lambda, from inside
 * the ApiErrorCodeInterface success or error overrides; most methods never call their lambda on
 * error.
 */
class StudioPresenter(val context: Context) : BasePresenter(context) {

    private val model = StudioModel(context)
    /**
     * Set once from the constructor argument and never reassigned; the notice dialog and the 1139
     * error dialog are built on it, while the share dialog uses the top activity instead.
     */
    private var currentContext: Context = context
    /**
     * One instance shared by every callback, used both to turn payloads back into JSON text and to
     * parse that text into beans.
     */
    val gson = Gson()
    fun getListMeetRoomInfo(
        roomTypes: String,
        callback: (List<RoomItem?>?) -> Unit
    ) {

        model.listMeetRoomInfo(roomTypes, object : ApiErrorCodeInterface<Any>() {

            override fun success(t: Any?) {
                // A null payload returns without calling the callback, so the caller gets no
                // answer in that case.
                t ?: return
                val json = gson.toJson(t)
                // The payload is written back to JSON text so the roomInfoList array can be read
                // with JSONObject and then parsed into List<RoomItem?>; the anonymous TypeToken
                // keeps the element type that erasure would otherwise lose.
                val jsonRoom = JSONObject(json).optJSONArray("roomInfoList")
                callback(gson.fromJson(jsonRoom.toString(), object : TypeToken<List<RoomItem?>?>(){}.getType()))
            }

            // The callback is not called here; a null code or null message stays silent, and only
            // a non-empty message is toasted.
            override fun error(t: Any?, code: String?, message: String?) {
                code ?: return
                message ?: return
                if (!message.isEmpty()) {
                    ToastUtil.t(message)
                }
            }
        })
    }


    fun getRoomList(callback: (List<RoomItem?>?, String) -> Unit) {
        model.getDoctorRoomList(object : ApiErrorCodeInterface<Any>() {

            override fun success(t: Any?) {
                t ?: return
                val json = gson.toJson(t)
                val jsonObject = JSONObject(json)
                val jsonRoom = jsonObject.optJSONArray("rooms")
                // optString yields an empty string when shareMeetJumpUrl is absent, so the second
                // callback argument is never null.
                val shareJumpH5Url = jsonObject.optString("shareMeetJumpUrl")
                callback(gson.fromJson(jsonRoom.toString(),
                    object : TypeToken<List<RoomItem?>?>(){}.getType()), shareJumpH5Url
                )
            }

            override fun error(t: Any?, code: String?, message: String?) {
                code ?: return
                message ?: return
                if (!message.isEmpty()) {
                    ToastUtil.t(message)
                }
            }
        })
    }


    fun meetCalendar(callback: (CalModel?) -> Unit) {
        model.meetCalendar(object : ApiErrorCodeInterface<Any>() {

            override fun success(t: Any?) {
                t ?: return
                val json = gson.toJson(t)
                // Although the callback accepts CalModel?, a null parse result hits the elvis
                // return, so the callback is never called with null.
                callback(gson.fromJson(json, CalModel::class.java) ?: return)
            }

            override fun error(t: Any?, code: String?, message: String?) {
                code ?: return
                message ?: return
                if (!message.isEmpty()) {
                    ToastUtil.t(message)
                }
            }
        })
    }

    /**
     * Unlike the other requests, this one always answers: null on error or on an empty payload,
     * otherwise the whole response as a JSONObject, with no toast either way.
     */
    fun meetChangeNotice(roomId: String, type: String, extraParams: HashMap<String, Any> = hashMapOf(),
                         callback: (JSONObject?) -> Unit) {
        model.meetChangeNotice(roomId, type, extraParams, object : ApiErrorCodeInterface<Any>() {

            override fun error(t: Any?, code: String?, message: String?) {
                //接口出错时不提示，回调 null
                callback.invoke(null)
            }

            override fun success(t: Any?) {
                t ?: return callback.invoke(null)
                val json = gson.toJson(t)
                val jsonObject = JSONObject(json)
                callback(jsonObject)
            }

        })
    }

    //开通工作室服务、更新出诊信息
    fun meetEditConfig(
        gold: Boolean,
        settingType: Int,
        entryType: String,
        roomId: String,
        meetId: String,
        doctorAdvice: String,
        mode: Int,
        configItemList: String,
        periodTimeList: String,
        toast: String,
        otherParams: HashMap<String, Any> = hashMapOf(),
        okCallback: () -> Unit,
        config: StudioConfig? = null
    ) {
        // Only the request fields are forwarded; gold, toast, okCallback and config stay in this
        // presenter and are used only after success.
        model.meetEditConfig(
            settingType,
            entryType,
            roomId,
            meetId,
            doctorAdvice,
            mode,
            configItemList,
            periodTimeList,
            otherParams,
            object : ApiErrorCodeInterface<Any>() {

                override fun success(t: Any?) {

                    // The toast, okCallback and the REFRESH_H5 event all run before the payload is
                    // inspected, so they happen on every success, even when no dialog follows.
                    ToastUtil.t(toast)
                    okCallback.invoke()
                    //通知h5刷新数据
                    EventBus.getDefault().post(MessageEvent<String>("REFRESH_H5"))
                    val json = gson.toJson(t)
                    val jsonObject = JSONObject(json)
                    // optInt returns 0 for a missing or non-numeric type, so such a response goes
                    // down the branch below, which toasts the message and stops; only a positive
                    // type can lead to a dialog.
                    val sendType = jsonObject.optInt("type")
                    val message = jsonObject.optString("message")
                    if (sendType <= 0) {
                        ToastUtil.t(message)
                        return
                    }

                    // A positive type with an empty message ends here without any dialog.
                    if (TextUtils.isEmpty(message)) return //不需要提示
                    val messageTitle = jsonObject.optString("messageTitle")
                    // settingType picks the follow-up: 1 opens the notify-patients dialog, 0 opens
                    // the share dialog after a delay, and any other value does nothing more.
                    when (settingType) {
                        1 -> {
                            //通知
                            DialogBuilder(currentContext)
                                    .setShowClosedBtn(true)
                                    .setShowTitle(true)
                                    .setTitle(messageTitle)
                                    .setContent(message)
                                    .setLeftStr(currentContext.resources.getString(R.string.no_send_notice))
                                    .setRightStr(currentContext.resources.getString(R.string.yes_send_notice))
                                    .setLeftClickListener {
                                        // Declining or closing only confirms the save: sendType 1
                                        // shows the service-opened text and any other positive
                                        // value shows the info-updated text, while the PVStore key
                                        // records dialog 2 for type 1 and dialog 3 otherwise.
                                        showResultToast(sendType)
                                        if(sendType==1){
                                            PVStore.save("doctorSide-419others-studioAppliedSuccessDialog2-sendMessageDelayButton-click")
                                        }else {
                                            PVStore.save("doctorSide-419others-studioAppliedSuccessDialog3-sendMessageDelayButton-click")
                                        }
                                    }
                                    .setCloseClickListener {
                                        showResultToast(sendType)
                                        if(sendType==1){
                                            PVStore.save("doctorSide-419others-studioAppliedSuccessDialog2-closeButton-click")
                                        }else {
                                            PVStore.save("doctorSide-419others-studioAppliedSuccessDialog3-closeButton-click")
                                        }
                                    }
                                    .setRightClickListener {
                                        // Confirming passes sendType as the notice type string;
                                        // the toast appears only when meetChangeNotice calls back
                                        // with a non-null JSONObject.
                                        meetChangeNotice(roomId, sendType.toString(), callback = {
                                            if (it != null) {
                                                ToastUtil.t("已向您的老患者发送公众号消息通知")
                                            }
                                        })
                                        if(sendType==1){
                                            PVStore.save("doctorSide-419others-studioAppliedSuccessDialog2-sendMessageButton-click")
                                        }else {
                                            PVStore.save("doctorSide-419others-studioAppliedSuccessDialog3-sendMessageButton-click")
                                        }
                                    }
                                    .setCloseClickLeft(true)
                                    .setCloseClickRight(true)
                                    .setBgTopId(R.drawable.ic_dialog_ok_blue)
                                    .setLayoutId(com.zenmerix.amap.R.layout.dialog_full_top_bg)
                                    .setWidthPercentage(0.9)
                                    .create().show()
                            // The display event is recorded right after show(), and like the click
                            // events it uses the dialog 2 or 3 key based on sendType.
                            if(sendType==1){
                                PVStore.save("doctorSide-419others-studioAppliedSuccessDialog2-display")
                            }else {
                                PVStore.save("doctorSide-419others-studioAppliedSuccessDialog3-display")
                            }
                        }
                        0 -> { //分享一出诊开通
                            // Posted to the main looper with a 300 ms delay; showShareDialog then
                            // looks up the top activity when it runs, not when the response
                            // arrived.
                            Handler(Looper.getMainLooper()).postDelayed({
                                showShareDialog(
                                    message,
                                    messageTitle,
                                    gold,
                                    jsonObject,
                                    config
                                )
                            }, 300)
                        }
                        else -> {

                        }
                    }
                }

                // Builds the share dialog on the application's current top activity. Its left
                // button posts jumpToOffices and its right button opens FakeImgAct with share
                // data.
                private fun showShareDialog(
                    message: String,
                    messageTitle: String,
                    gold: Boolean,
                    jsonObject: JSONObject,
                    config: StudioConfig?
                ) {
                    val topActivity = ZhongYiBangApplication.getInstance().topActivity
                    //需要分享
                    val db = DialogBuilder(topActivity)
                            .setShowClosedBtn(true)
                            .setShowTitle(true)
                            .setContent(message)
                            .setTitle(messageTitle)
                            .setLeftStr("查看其它地点")
                            .setRightStr("分享号源")
                            .setLeftClickListener {
                                EventBus.getDefault().post(MessageEvent<String>("jumpToOffices"))
                                PVStore.save("doctorSide-419others-studioAppliedSuccessDialog1-otherPosition-click")
                            }
                            .setCloseClickListener {
                                PVStore.save("doctorSide-419others-studioAppliedSuccessDialog1-closeButton-click")
                            }
                            .setRightClickListener {
                                //分享
                                var shareContent = jsonObject.optString("shareContent")
                                // The response's shareContent and meetId win; when either is empty
                                // the value from config is used, and with no config it becomes an
                                // empty string.
                                var meetId = jsonObject.optString("meetId")
                                if (TextUtils.isEmpty(shareContent)) {
                                    shareContent = config?.shareContent?:""
                                }
                                if (TextUtils.isEmpty(meetId)) {
                                    meetId = config?.meetId?:""
                                }
                                // The room name comes only from config, so it is empty when
                                // meetEditConfig was called without one.
                                FakeImgAct.jumpIntent(
                                    topActivity,
                                    shareContent,
                                    meetId,
                                    config?.roomName?:""
                                )
                                PVStore.save("doctorSide-419others-studioAppliedSuccessDialog1-shareAppointmentButton-click")
                            }
                            .setCloseClickLeft(true)
                            .setCloseClickRight(true)

                    // The builder is kept in a variable so the styling can branch: gold gets the
                    // red header, yellow right-button text and its own button background, while
                    // the rest get the blue header.
                    if (gold) {
                        db.setBgTopId(R.drawable.ic_dialog_ok_red)
                        db.setRightBtnTextColorId(R.color.yellow_FFF1CB)
                        db.setBgRightBtnId(R.drawable.bg_round_start_studio_r4)
                    } else {
                        db.setBgTopId(R.drawable.ic_dialog_ok_blue)
                    }
                    // Layout and width are set after the branch so both styles share them; the
                    // display event is saved once the dialog is shown.
                    db.setLayoutId(com.zenmerix.amap.R.layout.dialog_full_top_bg)
                            .setWidthPercentage(0.9)
                            .create().show()
                    PVStore.save("doctorSide-419others-studioAppliedSuccessDialog1-display")
                }

                // Maps sendType to the success text, with 1 meaning the service was opened and
                // anything else meaning the info was updated.
                private fun showResultToast(sendType: Int) {
                    if (sendType == 1) {
                        ToastUtil.t("医生工作室服务开通成功")
                    } else {
                        ToastUtil.t("医生工作室出诊信息更新成功")
                    }
                }

                override fun error(t: Any?, code: String?, message: String?) {
                    code ?: return
                    // Code 1139 shows the message in a one-button dialog on currentContext; any
                    // other code falls back to a toast, and in both cases a null or empty message
                    // shows nothing.
                    if (code == "1139") {
                        message ?: return
                        if (!message.isEmpty()) {
                            DialogBuilder(currentContext)
                                .setShowClosedBtn(true)
                                .setContent(message)
                                .setLeftStr(currentContext.resources.getString(com.zenmerix.amap.R.string.i_get_it))
                                .setShowOneBtn(true)
                                .setFirstBtnSelected(true)
                                .setCloseClickLeft(true)
                                .create().show()
                        }
                    } else {
                        message ?: return
                        if (!message.isEmpty()) {
                            ToastUtil.t(message)
                        }
                    }
                }

            })
    }

    /**
     * Passes orderRemindCount as a string; optString returns an empty string when the key is
     * missing, and a null payload skips the callback.
     */
    fun meetHomePage(callback: (String?) -> Unit) {
        model.meetHomePage(object : ApiErrorCodeInterface<Any>() {

            override fun success(t: Any?) {
                t ?: return
                val json = gson.toJson(t)
                val data = JSONObject(json)
                callback(data.optString("orderRemindCount"))
            }

            override fun error(t: Any?, code: String?, message: String?) {
                code ?: return
                message ?: return
                if (!message.isEmpty()) {
                    ToastUtil.t(message)
                }
            }

        })
    }


    /**
     * Apart from a null payload, the callback is always called, with null on fail, on error or
     * when orderDetail is missing, so a caller waiting on it is not left hanging.
     */
    fun orderCardDetail(orderId: String, callback: (MeetRecord?) -> Unit) {
        model.orderCardDetail(orderId, object : ApiErrorCodeInterface<Any>() {

            override fun success(t: Any?) {
                t ?: return
                val json = gson.toJson(t)
                // optJSONObject returns null when orderDetail is absent or not an object; the run
                // block then reports null and leaves success early.
                val orderDetail = JSONObject(json).optJSONObject("orderDetail") ?: run {
                    callback(null)
                    return
                }
                callback(gson.fromJson(orderDetail.toString(), MeetRecord::class.java))
            }

            // super.fail() keeps the base class's own fail handling before the null result is
            // delivered.
            override fun fail() {
                super.fail()
                callback(null)
            }

            override fun error(t: Any?, code: String?, message: String?) {
                // The null result is sent before the code and message checks, so even an error
                // with no message still reaches the caller.
                callback(null)
                code ?: return
                message ?: return
                if (message.isEmpty()) return

                // A non-empty message is shown through showCenterDebug and logged under the
                // meetLog tag, both prefixed with the method name, for example "orderCardDetail
                // timeout".
                ToastUtil.showCenterDebug("orderCardDetail $message")
                XLLog.dAndWrite("meetLog", "orderCardDetail $message")
            }

        })
    }
}
