/*
 * Turns picked photos into picture chat messages. Each photo is compressed with Luban into the
 * cache directory, and each compressed file becomes a message that is announced under "SAVE_MSG",
 * uploaded, and then sent if the upload produced a URL. The callback-based compress, upload and
 * send calls are wrapped in suspendCoroutine, so one coroutine on the main dispatcher runs them
 * strictly in turn. All compressions finish before any upload starts, and all uploads finish
 * before any send starts.
 */
package com.zenmerix.doctor.utils

import android.content.Context
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.retrofit.upload.SendMsgListener
import com.zenmerix.doctor.retrofit.upload.UploadGetMsgListener
import com.zenmerix.galleryfinal.model.PhotoInfo
import com.zenmerix.im.model.Message
import com.zenmerix.im.util.BitmapCompressUtil
import com.zenmerix.basemodule.utils.Md5Util
import com.zenmerix.mvp.ChatRequestHelper
import com.zenmerix.mvp.db.MessageManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import com.zenmerix.basemodule.utils.ToastUtil

class PicsUploadKit(
        val topicId: String,
        private val userId: String,
        val from: String,
        val context: Context
) {

    /**
     * Creates the cache directory if it is missing, so Luban has a target directory to write into.
     */
    private fun getPicCacheDir(context: Context): String {
        val dir = BitmapCompressUtil.getCachePath(context)
        dir.mkdirs()
        return dir.path
    }

    /**
     * Passes true to the callback only from successSendMsg. The delete, edit and error outcomes
     * pass false. The stored message status becomes 0 on success and -1 on a send error.
     */
    private fun sendMsg2(message: Message, callback: (Boolean) -> Unit) {
        ChatRequestHelper
                .getInstance(context)
                .msgPresenter
                .sendMsg(message, object : SendMsgListener {
                    override fun errorGetSnapshot(message: Message?) {

                    }

                    override fun successGetSnapshot(message: Message?) {

                    }

                    override fun successRevokeMsg(message: Message?) {

                    }

                    override fun deleteAndEditMsg(message: Message?, msg: String) {
                        MessageManager.deleteAndEditMsg(context.applicationContext, message, msg)
                        callback(false)
                    }

                    override fun deleteSendMsg(msgId: String?) {
                        MessageManager.deleteMsg(context.applicationContext, msgId)
                        callback(false)
                    }

                    override fun errorSendMsg(msgId: String?, msgTime: Long) {
                        MessageManager.updateMsg(context.applicationContext, -1, msgId, msgTime, null)
                        callback(false)
                    }

                    override fun successSendMsg(msgId: String?, msgTime: Long, msgDesc: String?) {
                        MessageManager.updateMsg(context.applicationContext, 0, msgId, msgTime, msgDesc)
                        callback(true)
                    }
                })
    }

    /**
     * On failure the message comes back unchanged. On success its msgDesc holds the remote URL,
     * which is what solvePics checks to decide whether to send it.
     */
    private fun uploadFile(message: Message, function: (Message) -> Unit) {
        ChatRequestHelper
                .getInstance(context)
                .msgPresenter
                .yunFileUpload(message, null, object : UploadGetMsgListener {
                    override fun errorFileUpload(message: Message) {
                        function(message)
                    }

                    override fun successFileUpload(message: Message, yunFileUrl: String) {
                        message.msgDesc = yunFileUrl
                        function(message)
                    }
                })
    }

    /**
     * Luban reports its result through the listener, so the callback receives the output file, or
     * null after an error toast.
     */
    fun compress(info: PhotoInfo, context: Context, callback: (File?) -> Unit) {
        Luban.with(context)
                .load(info.photoPath)
                .ignoreBy(100)//图片大小如果小于100k不处理
                .setTargetDir(getPicCacheDir(context))
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        println("luban: start")
                    }

                    override fun onSuccess(file: File) {
                        callback(file)
                        // The logged size is in whole kilobytes, e.g. 150000 bytes prints 146.
                        println("luban: after大小:${file.length() / 1024}")
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showCenter(context.applicationContext, e.message)
                        println("luban: onError")
                        callback(null)
                    }
                })
                .launch()
    }

    /**
     * The id is the MD5 of userId followed by the current millis, so two calls for the same user
     * within the same millisecond give the same id.
     */
    fun createMsgId(): String? = Md5Util.getMD5(userId + System.currentTimeMillis())

    /**
     * suspendCoroutine allows only one resume, so compress must invoke its callback exactly once.
     */
    suspend fun solveCompress(info: PhotoInfo, context: Context): File? =
            suspendCoroutine { cont ->
                compress(info, context) {
                    cont.resume(it)
                }
            }

    fun solvePics(infos: List<PhotoInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            val msgs = mutableListOf<Message>()
            val compressedFiles = mutableListOf<File>()
            // Photos whose compression fails are skipped, so three photos with one failure yield
            // two messages.
            infos.forEach {
                val file = solveCompress(it, context)
                file?.let { compressedFiles.add(it) }
            }
            compressedFiles.forEach {
                val path = it.absolutePath
                val msg = Message(
                        createMsgId(),      //消息id
                        "",
                        path,         //消息内容
                        "MsgPic",                 //消息类型
                        topicId,       //话题id
                        "",
                        from)
                // The message is published before uploading, so listeners see it while the upload
                // is still in progress.
                MsgCenter.fireNull("SAVE_MSG", msg)
                val uploaded = solveUpload(msg)
                // An empty or null msgDesc after upload counts as a failed upload, and the stored
                // message is marked with status -1 instead of being sent.
                if (!uploaded.msgDesc.isNullOrEmpty()) msgs.add(uploaded)
                else MessageManager.updateMsg(context.applicationContext, -1, msg.msgId, msg.msgTime, null)
            }
            // Sends run one after another, each waiting for the previous result. The Boolean
            // returned by solveSend is not used here.
            msgs.forEach {
                solveSend(it)
            }
        }
    }

    suspend fun solveSend(msg: Message): Boolean {
        return suspendCoroutine { cont ->
            sendMsg2(msg) {
                cont.resume(it)
            }
        }
    }

    /**
     * Resumes with the same Message object, now carrying the URL if the upload succeeded.
     */
    suspend fun solveUpload(msg: Message): Message {
        return suspendCoroutine { cont ->
            uploadFile(msg) {
                cont.resume(it)
            }
        }
    }

}
