/*
 * Drives a chat screen for one order id. It reads the id from the launch intent, then loads page
 * info and message history from the presenter in sequence, and keeps the list adapter in step with
 * sends, uploads, recalls and incoming events. Outgoing messages go through the presenter, and its
 * success and failure callbacks come back here to be written through MessageManager with a status
 * code: 1 while resending, 0 on success, -1 on failure. Incoming messages arrive through
 * MessageManager's callback or through an EventBus "fakeMsg" event filtered by order id. Listeners
 * registered in initPage are released in finish and onDestroy.
 */
package com.zenmerix.mvp.activity.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.config.BaseConfig
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.utils.AudioPlayUtil
import com.zenmerix.basemodule.utils.Md5Util
import com.zenmerix.basemodule.utils.StatusBarUtil
import com.zenmerix.basemodule.utils.XLLog
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.ConsultIMActivity
import com.zenmerix.doctor.models.FakeMsgList
import com.zenmerix.doctor.models.FakeTopic
import com.zenmerix.im.model.Message
import com.zenmerix.im.model.MessageMqtt
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.mvp.bean.enumBean.EnumVideoListOperation
import com.zenmerix.mvp.db.MessageManager
import com.zenmerix.mvp.function.chat.FakeImMsgPresenter
import com.zenmerix.mvp.function.chat.IFakeChatView
import com.zenmerix.mvp.function.chat.ImFileOnlyView

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class FakeTopicAct : ConsultIMActivity(), MessageManager.MessageCallback, ImFileOnlyView, IFakeChatView,
        View.OnLayoutChangeListener {

    companion object {
        /**
         * Starts the screen with the order id stored under the "orderId" extra, which
         * readIntentArgs reads back before the base class is created.
         */
        fun jumpIntent(context: Context, orderId: String) {
            val intent = Intent(context, FakeTopicAct::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    private var backButton: ImageView? = null

    private var patientName: TextView? = null

    private var tvRemainTips: TextView? = null

    /**
     * Pixel threshold of one third of the screen height; a larger shift of the layout's bottom
     * edge counts as the soft keyboard opening or closing.
     */
    private var keyboardTol = 0

    private var dialogUtil: DialogUtil? = null

    /**
     * Filled by loadChatInfo; reminder is later used as a template whose "%s" is replaced with the
     * patient's remaining count, both on load and when an event carries a new count.
     */
    private var patientId: String = ""

    private var reminder: String = ""

    /**
     * Built lazily on first use; the activity passes itself for all three constructor roles.
     */
    private val presenter: FakeImMsgPresenter by lazy { FakeImMsgPresenter(this, this, this) }

    private val gson = Gson()

    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent and config values are copied into inherited fields before super.onCreate, so the
        // base class already sees consultType "fake" and the order id.
        readIntentArgs()
        super.onCreate(savedInstanceState)
        initPage()
    }

    private fun initPage() {
        setStatusBarStyle()
        initView()
        initPlaceholder()
        registerListeners()
        // Runs last so views and callbacks exist before any server response arrives.
        loadMsgFromServer()
    }

    private fun registerListeners() {
        MessageManager.registerMsgCallback(this)
        EventBus.getDefault().register(this)
        initReceiver()
    }

    override fun onPause() {
        super.onPause()
        AudioPlayUtil.getInstance().stopPlay()
        MessageManager.unRegisterNoticeCallback()
        XLLog.dMethodName("lifeCycle", true)
    }

    override fun resendMsg(message: Message) {
        // Marks the message as sending (status 1) before dispatching by type; any type other than
        // text or sound is only marked.
        MessageManager.updateFakeChatMsg(1, message.msgTime, null, message)
        when (message.msgType) {
            "MsgText" -> {
                sendMsg(message)
            }
            "MsgSound" -> {
                sendAudio(message)
            }
        }
    }

    override fun revokeMessage(message: Message?) {
        notifyMessage(message)
        adapter.notifyDataSetChanged()
    }

    override fun saveMessage(msg: Message) {
        // Only messages for which processMsg returns non-null are appended and scrolled to.
        val message = MessageManager.processMsg(msg)
        message?.also {
            adapter.addMessage(it)
            scrollListViewToBottom()
        }

    }

    override fun saveFailMsg(msg: Message) {
        adapter.notifyDataSetChanged()
    }

    private fun enterVideoChat() {
        presenter.enterVideoChat(orderId)
    }

    override fun deleteMessage(message: Message?) {
        // getMessageIndex returns -1 when the message is not listed, and in that case nothing
        // changes.
        val index = adapter.getMessageIndex(message)
        if (index != -1) {
            adapter.data.removeAt(index)
            adapter.notifyDataSetChanged()
        }
    }

    override fun updateMessage(message: Message?) {
        notifyMessage(message)
    }

    /**
     * The id is an MD5 of a fixed prefix, the content and the current millisecond time, so the
     * same text sent at different moments gets different ids.
     */
    override fun createMsgId(content: String): String? = Md5Util.getMD5("videoFakeChat" + content + System.currentTimeMillis())

    override fun sendMsg(message: Message) {
        presenter.sendMsg(message, orderId)
    }

    override fun sendAudio(msg: Message) {
        // Sound messages are uploaded first; successFileUpload then stores the returned URL in
        // msgDesc and sends the message like any other.
        presenter.yunFileUpload(msg, null)
    }

    override fun gotoRevoke(message: Message) {
        presenter.recallChatMsg(message.msgId)
    }

    override fun errorFileUpload(message: Message) {
        MessageManager.updateFakeChatMsg(-1, message.msgTime, null, message)
    }

    override fun errorSendMsg(msgId: String, msgTime: Long, msgDesc: String, message: Message) {
        MessageManager.updateFakeChatMsg(-1, msgTime, msgDesc, message)
    }

    override fun successFileUpload(message: Message, yunFileUrl: String?) {
        message.msgDesc = yunFileUrl
        sendMsg(message)
    }

    override fun successSendMsg(msgId: String, msgTime: Long, msgDesc: String, message: Message) {
        MessageManager.updateFakeChatMsg(0, msgTime, msgDesc, message)
    }

    override fun successRevokeMsg(msgId: String) {
        // Finds the first adapter entry with the recalled id; if none is listed, the recall result
        // is ignored.
        val message = adapter.data.firstOrNull { it.msgId == msgId } ?: return
        MessageManager.updateFakeMsgRevoke(message)
    }

    override fun getPopType(msgType: String?): String {
        return ""
    }

    override fun getTopicId(): String = orderId

    override fun initReceiver() {
        val intentFilter = IntentFilter()
        // Listens for the connectivity-change broadcast; the receiver field below is initialised
        // at construction, before this method can run.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(connectivityReceiver, intentFilter)
    }

    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network shows the bottom dialog, and any active network hides it
            // again.
            if (cm.activeNetworkInfo != null) {
                dialogUtil?.dismiss()
            } else {
                dialogUtil?.showBottomDialog()
            }
        }
    }

    fun initView() {
        dialogUtil = DialogUtil(this)
        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val screenHeight = display.height
        // Example: on a 1920-pixel-tall display the threshold is 640, so only a bottom-edge shift
        // of more than 640 pixels triggers a scroll.
        keyboardTol = screenHeight / 3
        initUserInfo()
        relativielayout_consult.addOnLayoutChangeListener(this)
        // Pull-to-refresh loads nothing here; it only ends the refresh indicator.
        moreListView.setOnRefreshListener { stopRefresh() }
    }

    private fun stopRefresh() {
        moreListView.onRefreshComplete()
    }

    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Both directions scroll to the end, and zero bottoms from the first layout pass are
        // skipped. Example: oldBottom 1800, bottom 1000, threshold 640 gives a shrink of 800,
        // which is over 640, so the list scrolls.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyboardTol) {
            scrollListViewToBottom()
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyboardTol) {
            scrollListViewToBottom()
        }
    }

    override fun deleteAndEditMsg(message: Message, msg: String) {
        MessageManager.deleteAndEditFakeMsg(message, msg)
    }

    /**
     * 新消息的回调
     */
    override fun messageCallback(message: Message?) {
        adapter.addMessage(message)
        scrollListViewToBottom()
    }

    /**
     * 刷新可见范围内的单条消息
     */
    fun notifyMessage(message: Message?) {
        // Redraws only a message that is on screen, by rebinding its row through adapter.getView
        // instead of refreshing the whole list. Its row is the child at the adapter index minus
        // firstVisiblePosition. Example: first visible 10 and index 13 gives child 3. An index of
        // -1 falls outside the range and is skipped.
        val first = listViewMsg.firstVisiblePosition
        val last = listViewMsg.lastVisiblePosition
        val m = adapter.getMessageIndex(message)
        if (m in first..last) {
            val v = listViewMsg.getChildAt(m - (first))
            adapter.getView(m, v, listViewMsg)
        }
    }

    private fun setStatusBarStyle() {
        StatusBarUtil.setColor(this, Color.WHITE)
        StatusBarUtil.setLightMode(this)
    }

    private fun initUserInfo() {
        val layout: RelativeLayout = findViewById(R.id.user_info)
        // Clears the container before inflating the patient header so that repeated calls do not
        // stack copies; the back, name and tip views are looked up after inflation.
        layout.removeAllViews()
        LayoutInflater.from(this).inflate(R.layout.faketopic_patient_info, layout)
        backButton = findViewById(R.id.back)
        backButton?.onClick {
            finish()
        }
        patientName = findViewById(R.id.name)
        tvRemainTips = findViewById(R.id.tv_remain_tips)
    }

    private fun readIntentArgs() {
        // Copies the client's identity from BaseConfig; a missing extra becomes an empty order id.
        isAdvancedPermi = BaseConfig.isAssis()
        userType = BaseConfig.userType.toString()
        mid = BaseConfig.MID
        version = BaseConfig.VERSION
        from = BaseConfig.EUID

        consultType = "fake"
        orderId = intent.getStringExtra("orderId") ?: ""

    }

    private fun loadMsgFromServer() {
        // Runs on the main dispatcher, and each suspend step waits for its presenter callback, so
        // history loads only after the page info and reminder template are in place.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            enterVideoChat()
            loadChatInfo()
            loadOrderMsg()
        }
    }

    /**
     * Suspends until chatPageInfo delivers a FakeTopic; if that callback never fires, the
     * coroutine stays suspended and loadOrderMsg never runs.
     */
    private suspend fun loadChatInfo() = suspendCancellableCoroutine<Boolean> { cont ->
        presenter.chatPageInfo(orderId) { it: FakeTopic ->
            if (!cont.isActive) return@chatPageInfo
            patientName?.text = it.patientName
            patientId = it.patientId
            reminder = it.reminder
            tvRemainTips?.text = reminder.replace("%s", it.patientRemainTimes.toString())
            cont.resume(true)
        }
    }

    private suspend fun loadOrderMsg() = suspendCancellableCoroutine<Boolean> { cont ->
        presenter.getOrderMsg(orderId) { it: FakeMsgList ->
            if (!cont.isActive) return@getOrderMsg
            val messageArrayList: ArrayList<Message> = arrayListOf()
            // Messages that processMsg turns into null are dropped; the rest are added in one
            // batch and the list scrolls to the end.
            it.msgList.forEach { msg ->
                val message = MessageManager.processMsg(msg)
                if (message != null) {
                    messageArrayList.add(message)
                }
            }
            adapter.addMessage(messageArrayList)
            scrollListViewToBottom()
            cont.resume(true)
        }
    }

    private fun initPlaceholder() {

    }


    override fun onDestroy() {
        // Pairs with the registration in initReceiver.
        unregisterReceiver(connectivityReceiver)
        loadJob?.cancel()
        if (MessageManager.messageCallback === this) MessageManager.unRegisterMsgCallback()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dialogUtil?.dismiss()
        dialogUtil = null
        super.onDestroy()
    }

    override fun finish() {
        // Leaving calls enterVideoChat again and posts a FAKE_CHAT_MSG event carrying this order
        // id and "2". Callbacks, EventBus and audio are then released before the base finish runs.
        enterVideoChat()
        EventBus.getDefault()
                .post(MessageEvent("videoOperation", EnumVideoListOperation.FAKE_CHAT_MSG, orderId, "2"))
        MessageManager.unRegisterMsgCallback()
        //注销EventBus
        EventBus.getDefault().unregister(this)
        //释放音频
        AudioPlayUtil.getInstance().release()
        super.finish()
        // Called after super.finish so that the exit uses the left-in and right-out animations.
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    /**
     * EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(messageEvent: MessageEvent<JSONObject>) {
        if (messageEvent.action == "fakeMsg") {
            // msg[0] must hold the order id string; events for other orders are ignored.
            val orderId = messageEvent.msg[0] as String
            if (orderId != this.orderId) {
                return
            }
            val msg = messageEvent.t ?: return
            // The payload JSON is parsed into MessageMqtt and then converted; messages whose
            // sender equals this client's EUID are skipped.
            val jsonMsg = gson.fromJson(msg.toString(), MessageMqtt::class.java)
            val message = MessageManager.convertFromMqtt(jsonMsg)
            if (message.from.equals(BaseConfig.EUID)) {
                //自己发的不增加
                return
            }
            adapter.addMessage(message)
            scrollListViewToBottom()
            val meta = message.clientMetaNew
            // A non-empty clientMetaNew is parsed as JSON and its patientRemainTimes refreshes the
            // tip; optInt yields 0 when the key is absent. Example: remainTimes 3 replaces every
            // "%s" in reminder with "3".
            if (!TextUtils.isEmpty(meta)) {
                val json = JSONObject(meta)
                val remainTimes = json.optInt("patientRemainTimes")
                tvRemainTips?.text = reminder.replace("%s", remainTimes.toString())

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventIm(messageEvent: MessageEvent<*>) {
        if (messageEvent.action == "editContent") {
            val msg = messageEvent.msg
            // Uses msg[0] as the dialog text when it is present and otherwise the fixed prompt.
            // The dialog ignores back presses and outside taps, so the user must press its button.
            val info = if (msg != null && msg.isNotEmpty()) {
                msg[0] as String
            } else "对话包含敏感内容，请返回修改！"
            val dialog = DialogUtil(this, info, "去修改") { fillEditInput(messageEvent) }
            dialog.dialog.setCancelable(false)
            dialog.dialog.setCanceledOnTouchOutside(false)
            dialog.showCustomDialog()
        }
    }

    private fun fillEditInput(messageEvent: MessageEvent<*>) {
        // The event's payload must be a Message; its text goes back into the input with the cursor
        // at the end.
        val message = messageEvent.t as Message
        editInput.setText(message.msgDesc)
        editInput.setSelection(message.msgDesc.length)
    }

}
