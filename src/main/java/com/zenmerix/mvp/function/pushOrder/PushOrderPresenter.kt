/*
 * Runs a priority push of a diagnosis. showConfirm reads the remaining push count through
 * getPushNum, then either pushes at once or asks first in a dialog. pushOrder sends the request
 * and shows a result dialog. Counts reach other screens as EventBus MessageEvents keyed by string
 * resources, and pushNum holds the latest count between these steps.
 */
package com.zenmerix.mvp.function.pushOrder

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.DialogPushOrderBinding
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PushOrderPresenter(val context: Context) : BasePresenter(context) {
    private val model = PushOrderModel(context)
    private var dialogContext: Context = context
    val gson = Gson()
    /**
     * The last count seen by showConfirm; the dialog's custom-layout listener reads it, so it must
     * be set before that dialog is built.
     */
    var pushNum=0

    /**
     * 推单提交
     *
     * @param diagnosisId  诊断id
     * @param callback     结果回调
     */
    fun pushOrder(diagnosisId: String, callback: (remainedNum:Int) -> Unit) {
        model.pushOrder(diagnosisId, object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                // The untyped result is serialized back to JSON so remainedNum can be read; optInt
                // yields 0 when the field is absent.
                val json = gson.toJson(t)
                val remainedNum = JSONObject(json).optInt("remainedNum")
                DialogBuilder(dialogContext).setShowClosedBtn(true).setShowTitle(true)
                    .setTitle("#优先调配成功!#")
                    .setContent(dialogContext.resources.getString(R.string.hurry_up)).setLeftStr(dialogContext.resources.getString(com.zenmerix.amap.R.string.i_get_it))
                    .setShowOneBtn(true).setFirstBtnSelected(true).setCloseClickLeft(true)
                    .create().show()
                callback(remainedNum)
            }

            override fun fail() {
                super.fail()
            }

            // Shows the server message in a one-button dialog; a null or empty message shows
            // nothing, and callback is never called here.
            override fun error(t: Any?, code: String?, message: String?) {
                if (!TextUtils.isEmpty(message))
                    DialogBuilder(dialogContext)
                        .setShowClosedBtn(true).setContent(message).setLeftStr(dialogContext.resources.getString(com.zenmerix.amap.R.string.i_get_it))
                        .setShowOneBtn(true).setFirstBtnSelected(true)
                        .setCloseClickLeft(true).create().show()
            }
        })
    }

    /**
     * 获取剩余次数
     */
    fun getPushNum(callback: (pushNum:Int) -> Unit) {
        model.getPushNum(object : ApiErrorCodeInterface<Any>() {
            override fun success(t: Any?) {
                val json = gson.toJson(t)
                // A missing object is reported as 0; for example
                // {"pushHerbOrderRightData":{"remainedNum":3}} gives 3.
                val pushHerbOrderRightData = JSONObject(json).optJSONObject("pushHerbOrderRightData")
                if (pushHerbOrderRightData == null) {
                    callback(0)
                } else {
                    val remainedNum = pushHerbOrderRightData.optInt("remainedNum")
                    callback(remainedNum)
                }
            }

            // Network failure and server error both report 0, which makes showConfirm push without
            // asking.
            override fun fail() {
                super.fail()
                callback(0)
            }

            override fun error(t: Any?, code: String?, message: String?) {
                callback(0)
            }
        })
    }

    fun showConfirm(diagnosisId: String) {
        getPushNum{ num ->
            pushNum = num
            //推单次数为0，直接推单
            if (pushNum == 0) {
                // With a count of 0, listeners receive 0 and the push goes out with an empty
                // callback, so no success events are posted.
                EventBus.getDefault().post(MessageEvent(dialogContext.resources.getString(R.string.push_order_num),pushNum))
                pushOrder(diagnosisId){}
                return@getPushNum
            }

            //需要弹窗内容展示“剩余 pushNum 次数”，弹窗上的剩余次数是动态的
            DialogBuilder(dialogContext)
                .setLeftStr("取消").setRightStr("确定优先调配").setCloseClickRight(true)
                .setShowClosedBtn(true).setRightClickListener {
                    // Runs only when the right button is tapped; on success the server's remaining
                    // count replaces pushNum, then two events go out: the new count, then the
                    // diagnosisId.
                    pushOrder(diagnosisId) { remainedNum->
                        pushNum = remainedNum
                        // 通知 卡片 更新 次数
                        // 更新为 后台返回的 剩余次数
                        EventBus.getDefault().post(MessageEvent(dialogContext.resources.getString(R.string.push_order_num),pushNum))
                        // 通知 父类 view , 成功
                        EventBus.getDefault().post(MessageEvent(dialogContext.resources.getString(R.string.push_status_ok),diagnosisId))
                    } }.setWidthPercentage(0.9).setLayoutId(R.layout.dialog_push_order)
                .setCustomListener { layout -> // 操作自定义布局
                    val binding = DialogPushOrderBinding.bind(layout)
                    // pushNum fills the format argument of remain_push, so a count of 2 shows that
                    // text with 2.
                    binding.tvRemain.text =
                        SpannableUtil.getArrayBuilder().regular(String.format(dialogContext.resources.getString(R.string.remain_push), pushNum))
                }.create().show()
        }
    }
}
