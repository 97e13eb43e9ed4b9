/*
 * Turns an incoming intent into a chat screen launch, running on the IntentService worker thread.
 * onHandleIntent does nothing while MessageManager reports a team topic is open. Otherwise it
 * reads the topicId and assistantDoctorId extras and looks the topic up locally. On a hit it
 * stores the assistant id in three shared config and header maps and calls openTopicChat. On a
 * miss it asks TeamChatPresenter for the topic detail and wraps the result in a DBTopic.
 * openTopicChat starts DoctorConsultIMActivity only from inside the AssistantPresenter privilege
 * callback, and every failure path ends in openEntryActivity.
 */
package com.zenmerix.doctor.chat.service

import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.activities.DoctorConsultIMActivity
import com.zenmerix.doctor.activities.DoctorEntryActivity
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.models.AllPrivilege
import com.zenmerix.doctor.utils.AccountUtil
import com.zenmerix.mvp.bean.im.ImTopicBean
import com.zenmerix.mvp.db.DBTopic
import com.zenmerix.mvp.db.MessageManager
import com.zenmerix.mvp.db.TopicNoDaoKit
import com.zenmerix.mvp.function.assistant.AssistantPresenter
import com.zenmerix.mvp.function.assistant.TeamChatPresenter

class DataFetchService : IntentService("DataFetchService") {

    fun openTopicChat(topicBean: DBTopic) {
        // The activity is started inside this callback, so the chat screen opens only after the
        // privilege result, which may be null, has been stored on AccountUtil.
        AssistantPresenter(applicationContext).helperPrivilege { allPrivilege: AllPrivilege? ->
            AccountUtil.getInstance().privilegeAssistantModel = allPrivilege
            BaseConfigration.ASSISTANT_NAME = BaseConfig.DOCTOR_NAME
            val chatIntent = Intent(baseContext, DoctorConsultIMActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("topicBean", topicBean)
            bundle.putBoolean("fromNotification", true)//从通知消息进入
            chatIntent.putExtra("bundle", bundle)
            chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //必须设置

            startActivity(chatIntent)
        }
    }

    /**
     * This is the fallback screen when no topic can be resolved or a step throws. Because it
     * starts from a service context rather than an activity, it needs the new-task flag.
     */
    fun openEntryActivity() {
        val launchIntent = Intent(this, DoctorEntryActivity::class.java)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //必须设置
        startActivity(launchIntent)
    }

    override fun onHandleIntent(intent: Intent?) {
        intent ?: return
        try {
            //如果在组内聊天，直接返回
            if (MessageManager.inTeamTopic()) return

            // Missing extras become empty strings, so an absent topicId still goes through the
            // local lookup and then the remote detail request.
            val topicId = intent.getStringExtra("topicId") ?: ""
            val assistantDoctorId = intent.getStringExtra("assistantDoctorId") ?: ""
            val topicBean = TopicNoDaoKit.getInstance(baseContext).getTopicByTopicId(topicId)
            if (topicBean != null) {
                BaseConfig.assistantDocId = assistantDoctorId
                // The same assistant id is written to BaseConfig and to both header maps, so
                // requests built from either map carry it.
                BaseConfig.headers["assistantDoctorId"] = assistantDoctorId
                DoctorAPI.headers["assistantDoctorId"] = assistantDoctorId
                openTopicChat(topicBean)
            } else {
                TeamChatPresenter(applicationContext).teamTopicDetail(topicId) { detailBean: ImTopicBean? ->
                    if (detailBean == null) {
                        // A null detail means the topic cannot be shown, so the user lands on the
                        // entry screen instead.
                        openEntryActivity()
                        return@teamTopicDetail
                    }
                    val tpBean = DBTopic(BaseConfig.EUID, detailBean)
                    openTopicChat(tpBean)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while reading extras, looking up the topic or building the chat
            // intent sends the user to the entry screen.
            openEntryActivity()
        }
    }
}
