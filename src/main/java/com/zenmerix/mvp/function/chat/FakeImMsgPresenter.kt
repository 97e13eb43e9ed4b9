/*
 * Connects the fake-IM and file models to the chat and file views. Each method starts one request,
 * and its callback either hands a parsed model to a lambda or calls IFakeChatView or
 * ImFileOnlyView. Untyped Any payloads are re-serialized with Gson and read back either as a typed
 * model or as a JSON tree.
 */
package com.zenmerix.mvp.function.chat

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.models.FakeMsgList
import com.zenmerix.doctor.models.FakeTopic
import com.zenmerix.im.model.Message
import com.zenmerix.doctor.retrofit.upload.UploadListener
import com.zenmerix.mvp.function.base.BasePresenter
import com.zenmerix.mvp.interfaces.ApiErrorCodeInterface
import com.zenmerix.mvp.interfaces.ApiInterface
import org.json.JSONObject
import java.net.URLEncoder

class FakeImMsgPresenter(context: Context, val chatView: IFakeChatView, val imFileView: ImFileOnlyView) : BasePresenter(context) {

    val gson = Gson()
    val imMsgModel = FakeImMsgModel(context)
    val imFileModel = ImFileOnlyModel(context)


    fun chatPageInfo(orderId: String, callback: (FakeTopic) -> Unit) {
        imMsgModel.chatPageInfo(orderId, object : ApiInterface<Any>() {
            override fun success(data: Any?) {
                if (data == null) return
                // The untyped payload is turned back into JSON text and parsed into FakeTopic, and
                // a null parse result skips the callback without any signal.
                val s = gson.toJson(data)
                val jSONObject = JSONObject(s)
                val topic = gson.fromJson(jSONObject.toString(), FakeTopic::class.java) ?: return
                callback.invoke(topic)
            }
        })
    }

    /**
     * The response is ignored, so the caller learns nothing about whether the call succeeded.
     */
    fun enterVideoChat(orderId: String) {
        imMsgModel.enterVideoChat(orderId, object : ApiInterface<Any>() {
            override fun success(data: Any?) {}
        })
    }

    fun getOrderMsg(orderId: String, callback: (FakeMsgList) -> Unit) {
        imMsgModel.getOrderMsg(orderId, object : ApiInterface<Any>() {
            override fun success(data: Any?) {
                if (data == null) return
                val s = gson.toJson(data)
                val jSONObject = JSONObject(s)
                val fakeMsgList = gson.fromJson(jSONObject.toString(), FakeMsgList::class.java) ?: return
                callback.invoke(fakeMsgList)
            }
        })
    }

    fun recallChatMsg(msgId: String) {
        imMsgModel.recallChatMsg(msgId, object : ApiInterface<Any>() {
            override fun success(data: Any?) {
                // The view is given the id it asked to recall, not an id read from the response.
                chatView.successRevokeMsg(msgId)
            }
        })
    }

    fun sendMsg(message: Message, orderId: String) {
        try {
            // Only these five Message fields are sent to the model, as one JSON string.
            val jSONObject = JSONObject()
            jSONObject.put("msgType", message.msgType)
            jSONObject.put("msgId", message.msgId)
            jSONObject.put("topicId", message.topicId)
            jSONObject.put("msgDesc", message.msgDesc)
            jSONObject.put("clientMeta", message.clientMeta)
            URLEncoder.encode(jSONObject.toString(), "utf-8")
            imMsgModel.sendMsg(jSONObject.toString(), orderId, object : ApiErrorCodeInterface<Any>() {
                override fun error(data: Any?, errCode: String, msg: String) {
                    // This one error code goes to deleteAndEditMsg with the server message and
                    // returns early, which skips both the toast and the errorSendMsg path.
                    if (errCode == "1056") {
                        chatView.deleteAndEditMsg(message, msg)
                        return
                    }
                    ToastUtil.t(msg)
                    chatView.errorSendMsg(message.msgId, System.currentTimeMillis(), message.msgDesc, message)
                }

                override fun fail() {
                    chatView.errorSendMsg(message.msgId, System.currentTimeMillis(), message.msgDesc, message)
                }

                override fun success(data: Any?) {
                    if (data == null) return
                    // successSendMsg receives the msgId and msgTime read from the response instead
                    // of the local ones, while msgDesc and the original Message come from the
                    // request.
                    val asJsonObject: JsonObject = Gson().toJsonTree(data).asJsonObject
                    val asString: String = asJsonObject.get("msgId").asString
                    val asLong: Long = asJsonObject.get("msgTime").asLong
                    chatView.successSendMsg(asString, asLong, message.msgDesc, message)
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while building or starting the request are only printed, and no
            // view callback runs.
            e.printStackTrace()
        }
    }

    /**
     * Uploads the file at message.localPath by msgType and reports progress through the optional
     * listener. Both error and fail report errorFileUpload, and on success the url field of the
     * response is passed to the view.
     */
    fun yunFileUpload(message: Message, uploadListener: UploadListener?) {
        imFileModel.yunFileUpload(message.msgType, message.localPath, uploadListener, object : ApiInterface<Any>() {
            override fun error() {
                imFileView.errorFileUpload(message)
            }

            override fun fail() {
                imFileView.errorFileUpload(message)
            }

            override fun success(data: Any?) {
                val asString = gson.toJsonTree(data).asJsonObject.get("url").asString
                imFileView.successFileUpload(message, asString)
            }
        })
    }
}
