package com.zenmerix.doctor.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.dialog.CustomProgressDialog
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.ImgLoadUtil
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.databinding.DialogQrCodeBinding
import com.zenmerix.doctor.models.Constants
import com.zenmerix.doctor.models.Prescribed
import com.zenmerix.doctor.models.StatisticConstants
import com.zenmerix.im.model.HerbMenuBean
import com.zenmerix.mvp.bean.enumBean.EnumEntrance
import com.zenmerix.mvp.bean.enumBean.EnumFuncType
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.mvp.function.delOrder.DelOrderPresenter
import com.zhy.http.okhttp.callback.StringCallback
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The actions on one order of the order lists and the order detail: its "more" menu (pay ways,
 * the chat, delete), sending it to the patient's WeChat, the doctor paying for the patient, the
 * pay QR code, recalling it and prescribing again. The order is the Prescribed in the tag of the
 * button last tapped (every order button carries its Prescribed); the menu's options act on the
 * order whose menu was opened. The QR code and the recall answer come back to the host's
 * callback, which hands them to [showQrDialog] / [recallOK], or to [error].
 */
class OrderMenuUtil(val context: Context) {

    /** The order the last tapped button or menu belongs to. */
    var prescribed: Prescribed? = null

    /** Shown while the QR code or the recall is asked for. */
    private var progressDialog: CustomProgressDialog? = null

    private fun take(view: View?): Prescribed? {
        (view?.tag as? Prescribed)?.let { prescribed = it }
        return prescribed
    }

    /**
     * The order's menu under anchor; the tapped option goes to listener, whose herbMenuClick
     * calls back the matching action here. Pay ways only for an order waiting to be paid, a
     * forbidden pay way greyed (tapping it tells why).
     */
    fun menuClickPage(anchor: View, listener: HerbMenuUtil.HerbMenuInterface) {
        val order = take(anchor) ?: return
        val toBuy = order.status == Constants.DETAIL_STS_ToBuy
        fun forbidden(type: EnumFuncType) = XLUtil.contain(order.forbidBit, type.getKey())
        val options = arrayListOf(
            HerbMenuBean("扫码支付", "scanToBuy", toBuy, forbidden(EnumFuncType.SCAN)),
            HerbMenuBean("发到微信", "sendToWeChat", toBuy, forbidden(EnumFuncType.SEND)),
            HerbMenuBean("医生代付", "buyForPatient", toBuy, forbidden(EnumFuncType.PAY)),
            HerbMenuBean("查看对话", "viewChat", !order.topicId.isNullOrEmpty(), false),
            HerbMenuBean("删除订单", "delOrder", order.deleteShow, false)
        )
        HerbMenuUtil(context, options, listener)
            .showMenu(R.layout.pop_menu_order_list, R.layout.pop_menu_order_list_reverse, anchor, 0, 0, true)
    }

    /**
     * Whether the order may go out by this way; tells why not (a robot patient, a doctor who only
     * consults, a way the patient's channel forbids).
     */
    private fun canPay(order: Prescribed, type: EnumFuncType): Boolean {
        if (order.robot) {
            ToastUtil.showCenter(context, ResKit.s(R.string.robot_cant))
            return false
        }
        if (XLUtil.ifOnlyConsult()) return false
        return !XLUtil.channelLimitToast(order.forbidBit, type.getKey(), order.forbidToast)
    }

    /** The doctor pays for the patient on the order's pay page. */
    fun buyForPatient() {
        val order = prescribed ?: return
        if (!canPay(order, EnumFuncType.PAY)) return
        BaseWebViewActivity.jumpIntent(context, order.doctorBuyUrl)
    }

    /** Asks for the order's pay QR code; the answer reaches [showQrDialog] through callback. */
    fun sendQRCode(callback: StringCallback) {
        val order = prescribed ?: return
        if (!canPay(order, EnumFuncType.SCAN)) return
        showProgress()
        DoctorAPI.prescDetailQR(order.diagnosisId, callback)
    }

    /** The pay QR code (datas: url, tip) for the patient to scan. */
    fun showQrDialog(datas: JSONObject?) {
        hideProgress()
        if (datas == null) return
        val binding = DialogQrCodeBinding.inflate(LayoutInflater.from(context))
        val dialog = DialogBindUtil(context, binding, true, true, true)
        ImgLoadUtil.loadDefaultSquare(context, datas.optString("url"), binding.imgQrCode)
        binding.tvTip.text = datas.optString("tip")
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.showCustomDialog()
    }

    /** The QR code or the recall failed (the host has shown the message). */
    fun error() {
        hideProgress()
    }

    /**
     * Sends the order to the patient over WeChat (the order of view, or the one whose menu was
     * opened); from names the entrance for the share request.
     */
    @JvmOverloads
    fun sendToWeChat(view: View? = null, from: String = "订单列表页-发到微信") {
        val order = take(view) ?: return
        if (!canPay(order, EnumFuncType.SEND)) return
        XLUtil.showShareNoWechatDialog(
            context as Activity, order.diagnosisId, order.patientName, order.sex, order.age,
            ResKit.s(R.string.toSendUpdate), order.patientId, from
        )
    }

    /** Opens the chat with the order's patient. */
    fun viewChat() {
        val topicId = prescribed?.topicId
        if (topicId.isNullOrEmpty()) return
        TopicManager.getInstance(context).enterTopicById(context, topicId, StatisticConstants.ENTRY_DIAG_CHAT)
    }

    /** Asks, then recalls the order of view; the answer reaches [recallOK] through callback. */
    fun recallDialog(view: View, callback: StringCallback) {
        val order = take(view) ?: return
        DialogBuilder(context)
            .setContent("撤回后患者将无法购买该处方，确定撤回吗？")
            .setLeftStr("取消")
            .setRightStr("撤回")
            .setRightClickListener {
                showProgress()
                DoctorAPI.recallOrder(order.diagnosisId, callback)
            }
            .create().show()
    }

    /** The order is recalled: the order lists load again. */
    fun recallOK() {
        hideProgress()
        ToastUtil.showCenter(context, "撤回成功")
        MsgCenter.fireNull("UPDATE_ORDER_LIST")
        EventBus.getDefault().post(MessageEvent<Any>("UPDATE_ORDER_LIST"))
    }

    /** Prescribes again for the patient of the order of view. */
    @JvmOverloads
    fun goDiagAgain(view: View, entranceName: String = "开方数-再次开方") {
        val order = take(view) ?: return
        DiagRouter.getDiagnosisInfo(
            context, DiagRouter.paramsDiagnosis(order.patientId), order.topicId ?: "", -1,
            EnumEntrance.ENTRANCE_AGAIN.value, entranceName
        )
    }

    /** Asks, then deletes the order whose menu was opened; the lists drop it (DEL_ORDER_ID). */
    fun delOrder() {
        val order = prescribed ?: return
        DialogBuilder(context)
            .setContent("删除后订单将不再显示，确定删除吗？")
            .setLeftStr("取消")
            .setRightStr("删除")
            .setRightClickListener { DelOrderPresenter(context).delOrder(order.diagnosisId) }
            .create().show()
    }

    private fun showProgress() {
        val dialog = progressDialog ?: CustomProgressDialog(context).also { progressDialog = it }
        if (context is Activity && !context.isFinishing && !dialog.isShowing) dialog.show()
    }

    private fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
