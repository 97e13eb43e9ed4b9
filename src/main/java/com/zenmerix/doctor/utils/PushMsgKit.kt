/*
 * Handles a tapped push notification: solveMsg parses the raw payload, records a push_click event,
 * then tries dispatchByMsgType for the message types it knows and, when none matches, falls back
 * to handlePushTarget. The fallback either starts DataFetchService for assistant-doctor messages
 * or opens the conversation screen through gotoMyIm, which needs the topic to exist in
 * TopicManager.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zenmerix.basemodule.bean.MsgVideoEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.utils.PV
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.activities.BaseWebViewActivity
import com.zenmerix.doctor.activities.DoctorConsultIMActivity
import com.zenmerix.doctor.chat.service.DataFetchService
import com.zenmerix.mvp.activity.video.VideoOrderListActivity
import com.zenmerix.mvp.bean.push.PushMsg
import com.zenmerix.mvp.db.TopicManager
import com.zenmerix.tracker.click.ClickTrack
import org.greenrobot.eventbus.EventBus

class PushMsgKit {
    companion object {
        private val TAG = PushMsgKit::class.java.simpleName

        fun handlePushTarget(context: Context, msg: PushMsg, fromEntry: String?) {
            // Without a topicId there is nothing to open or fetch, so the message is dropped.
            if (TextUtils.isEmpty(msg.topicId)) {
                return
            }
            // A non-empty assistantDoctorId sends the topic to DataFetchService instead of opening
            // the chat directly.
            if (!TextUtils.isEmpty(msg.assistantDoctorId)) {
                val intent = Intent(context, DataFetchService::class.java)
                intent.putExtra("topicId", msg.topicId)
                intent.putExtra("assistantDoctorId", msg.assistantDoctorId)
                context.startService(intent)
            } else {
                gotoMyIm(context, msg.topicId, fromEntry, msg.msgType)
            }
        }

        /**
         * @return true 如果跳转逻辑成功命中
         */
        fun dispatchByMsgType(msg: PushMsg, context: Context): Boolean {
            if (!TextUtils.isEmpty(msg.msgType)) {
                // Each matched branch returns true; any other type, or PUSHWeb with an empty
                // jumpUrl, leaves the when and returns false, so solveMsg takes the
                // handlePushTarget path.
                when (msg.msgType) {

                    "PUSHPatientInnerAnswerVideoList" -> {
                        // 点击通知栏Push返回做视频接听,处理为跳转会话界面
                        gotoMyIm(context, msg!!.topicId, "通知栏push", msg.msgType)
                        // After opening the conversation, posts a realVideoCall event carrying the
                        // patient id on the default EventBus.
                        EventBus.getDefault().post(MsgVideoEvent("realVideoCall", msg.patientId))
                        return true
                    }

                    "MQTTDoctorVideoList" -> {//视频诊断列表页
                        VideoOrderListActivity.jump(context)
                        return true
                    }

                    "PUSHWeb" -> {
                        if (!TextUtils.isEmpty(msg.jumpUrl)) {
                            // The URL is extended with the string XLUtil.getParams builds from it
                            // before the web page opens.
                            BaseWebViewActivity.jumpIntent(context, msg.jumpUrl + XLUtil.getParams(msg.jumpUrl))
                            return true
                        }
                    }
                }
            } else {
                XLLog.d(TAG, "hasSolveType msg_type is null or empty.")
            }
            return false
        }

        fun trackPushClick(msgType: String?, activityType: String?) {
            val map = HashMap<String, Any>()
            // The same map goes to both PV and ClickTrack; a null msgType is sent as an empty
            // string.
            map["doctor_id"] = BaseConfig.EUID
            map["message_type"] = msgType ?: ""
            if ("PUSHWeb" == msgType) { //如果msg_type为"PUSHWeb"，需要上报相应的activity_type
                activityType?.let {
                    map["activity_type"] = it
                }
            }
            PV.trackWith("push_click", map)
            ClickTrack.trackClickEvent("push_click", map)
        }

        fun gotoMyIm(context: Context, topicId: String?, fromEntry: String?, msgType: String?) {
            if (!TextUtils.isEmpty(topicId)) {
                // If the topic is not found locally, the let block is skipped and nothing opens.
                val conversation = TopicManager.getInstance(context).getTopicByTopicId(topicId)
                conversation?.let {
                    val intent = Intent(context, DoctorConsultIMActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("topicBean", it)
                    bundle.putString("fromEntry", fromEntry)
                    bundle.putString("msgType", msgType)
                    // The extras are nested in a Bundle under the key "bundle", so
                    // DoctorConsultIMActivity has to read them from there.
                    intent.putExtra("bundle", bundle)
                    context.startActivity(intent)
                }
            }
        }

        fun solveMsg(cnt: Context, pushMessage: String?) {
            if (pushMessage == null) {
                return
            }
            // Assistant accounts only get XLUtil.cleanHeader and skip tracking and navigation.
            if (BaseConfig.isAssis()) {
                XLUtil.cleanHeader()
                return
            }

            val msg = PushMsg().convert(pushMessage)
            // The click is tracked before dispatch, so it is recorded even when no screen opens.
            trackPushClick(msg.msgType, msg.activityType)
            /**
             * 如果有更多通知类型跳转， 在dispatch中进行逻辑添加
             */
            if (!dispatchByMsgType(msg, cnt)) {
                /**
                 *   无逻辑命中，直接回到im端
                 */
                handlePushTarget(cnt, msg, "通知栏push")
            }

        }
    }
}
