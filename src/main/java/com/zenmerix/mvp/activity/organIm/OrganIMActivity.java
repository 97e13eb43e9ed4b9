/*
 * Runs a chat screen for one organ topic. The launching intent supplies a DBOrganTopicBean, and
 * the screen requests that topic's message history through OrganImPresenter, shows it in a
 * MessageListAdapter and sends text and voice messages through ChatRequestHelper. Presenter
 * results return through the IOrganImView callbacks (the success and error methods near the end).
 * Live messages and notifications arrive through the MessageManager callbacks. The topic's consult
 * state decides whether a fee dialog appears and whether the input bar is shown. topicBean,
 * topicId, orderId, the adapter and presenter are the shared state, and the topic fields must be
 * set from the intent before anything reads them.
 */
package com.zenmerix.mvp.activity.organIm;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.BaseWebViewActivity;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.MessageEvent;
import com.zenmerix.doctor.models.NewHomeDataModel;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.utils.ZhongYiBangUtil;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.adapter.MessageListAdapter;
import com.zenmerix.im.model.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.basemodule.utils.Md5Util;
import com.zenmerix.im.util.UUIDUtil;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;
import com.zenmerix.mvp.ChatRequestHelper;
import com.zenmerix.mvp.activity.article.BackFinishWebActivity;
import com.zenmerix.mvp.bean.im.TopicMsgBean;
import com.zenmerix.mvp.bean.organIm.DBOrganTopicBean;
import com.zenmerix.mvp.bean.organIm.ShowReminderBean;
import com.zenmerix.mvp.db.MessageManager;
import com.zenmerix.mvp.db.OrganTopicManager;
import com.zenmerix.mvp.function.organIm.im.IOrganImView;
import com.zenmerix.mvp.function.organIm.im.OrganImPresenter;

import com.zenmerix.basemodule.config.BaseConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.SpannableUtil;
import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as the presenter's view and as MessageManager's message and notification listener, so
 * results from several sources all update the same adapter and topicBean.
 */
public class OrganIMActivity extends ConsultIMActivity implements IOrganImView, MessageManager.NotificationCallback,
        MessageManager.MessageCallback {

    @BindView(R.id.tv_organ_name)
    public TextView tvOrganName;
    @BindView(R.id.tv_organ_desc)
    public TextView tvOrganDesc;
    @BindView(R.id.listview_msg)
    public XCPullToLoadMoreListView moreListView;
    @BindView(R.id.layout_input)
    public LinearLayout layoutInput;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_set_invisibility)
    public TextView tvSetInvisibility;
    @BindView(R.id.recording)
    public RelativeLayout layoutRecording;
    @BindView(R.id.voice_icon)
    public ImageView voiceIcon;
    @BindView(R.id.ed_input)
    public EditText editInput;
    @BindView(R.id.tv_voice_input)
    public TextView tvVoiceInput;
    @BindView(R.id.tv_send)
    public TextView tvSend;


    /**
     * Filled from the cached home-page JSON by getDoctorInfo; null when nothing is cached or the
     * JSON fails to parse.
     */
    public NewHomeDataModel.DoctorInfoBean doctorInfo;
    /**
     * Local copy of the topic; its consult flag, summary fields and last pull time are changed
     * here and written back through OrganTopicManager.
     */
    public DBOrganTopicBean topicBean;
    /**
     * The user's last choice in the fee dialog, set just before chooseConsult and read again in
     * successChooseConsult to decide which consult value to store.
     */
    public boolean accepted;
    /**
     * Built on the first showFeeDialog call and reused afterwards; successChooseConsult dismisses
     * it.
     */
    public DialogUtil feeDialog;
    /**
     * Assigned only in initPresenter, so init must have run before loadInitialTopic, onDestroy or
     * any click that reaches the presenter.
     */
    public OrganImPresenter presenter;


    @Override
    public int getLayout() {
        return R.layout.activity_organim;
    }

    @Override
    public void init() {
        initPresenter();
        initListView();
        showOrganName();
        initBottom();
        initBigImage();
    }

    /**
     * This is the only place the presenter is created; init calls it first so the later setup
     * steps can use it.
     */
    public final void initPresenter() {
        presenter = new OrganImPresenter(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that topicId, orderId, the avatars and topicBean are
        // already set when base-class setup and init read them.
        parseIntent();
        super.onCreate(savedInstanceState);
        registerCallbacks();
        loadInitialTopic();
        ChatRequestHelper.init(this);
    }

    /**
     * Reads the topic from the "topicBean" extra and copies its ids and the organ avatar into the
     * inherited fields. The doctor avatar goes on the right and the organ avatar on the left; from
     * and userId come from BaseConfig. A missing extra finishes the activity.
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        doctorInfo = getDoctorInfo();
        topicBean = (DBOrganTopicBean) intent.getSerializableExtra("topicBean");
        if (topicBean == null) {
            finish();
            return;
        }
        if (doctorInfo != null) {
            this.rightHeadUrl = doctorInfo.getHeadUrl();
        }
        topicId = topicBean.getTopicId();
        orderId = topicBean.getOrderId();
        from = BaseConfig.EUID;
        userId = BaseConfig.UID;
        leftHeadUrl = topicBean.getOrganHeadUrl();
    }

    /**
     * Paired with the unregister calls at the top of onDestroy.
     */
    public final void registerCallbacks() {
        MessageManager.registerMsgCallback(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Starts the first history request with ts -1 and flag "new". showReminders answers in
     * successShowReminders, which may open the fee dialog.
     */
    public final void loadInitialTopic() {
        presenter.enterTopic(topicId);
        presenter.showReminders(orderId);
        requestTopicMsg("new", -1);
    }

    @Override
    public void revokeMessage(Message message) {

    }

    @Override
    public void initBottom() {
        // Consult value 1 keeps the input bar. Any other value hides it: 0 leads to the fee dialog
        // and 2 is stored after the offer is declined. successChooseConsult shows the bar again on
        // acceptance.
        if (topicBean.getConsult() != 1) {
            layoutInput.setVisibility(View.GONE);
        }
        initVoiceInput();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListView() {
        // The adapter is built with the avatar and from values set in parseIntent, so those must
        // be filled before this runs.
        listViewMsg = moreListView.getListView();
        adapter = new MessageListAdapter(this, leftHeadUrl, rightHeadUrl,
                from, "", false, "organ");
        listViewMsg.setAdapter(adapter);
        listViewMsg.setOnTouchListener((v, event) -> hideInputOnTouch(v, event));
        moreListView.setOnRefreshListener(() -> loadOlderMessages());
    }

    /**
     * Returns false so the list still receives the touch and keeps scrolling; only the keyboard is
     * hidden on finger up.
     */
    private boolean hideInputOnTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideInputMethod();
        }
        return false;
    }

    /**
     * Uses the time of the adapter's first message as the paging cursor. With an empty list it
     * sends -1; with a first message at time 5000 it requests "old" messages with ts 5000.
     */
    private void loadOlderMessages() {
        String tsFlag = "old";
        long msgTime = (adapter.getData() != null && adapter.getData().size() > 0) ?
                adapter.getData().get(0).getMsgTime() : -1;
        requestTopicMsg(tsFlag, msgTime);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initVoiceInput() {
        // One Audio object serves every press; it is kept in the view tag so the touch handler and
        // onDestroy reach the same recorder and player.
        Audio audio = new Audio();
        tvVoiceInput.setTag(audio);
        tvVoiceInput.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TextView voice_input = (TextView) v.findViewById(R.id.voice_input);

                Audio mAudio = (Audio) v.getTag();
                try {
                    // Each press gets a fresh UUID, which names the recording file (uuid + ".m4a")
                    // and is set as the Audio's message id.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        String msgId = UUIDUtil.getUUID();
                        mAudio.setMsgId(msgId);
                        mAudio.setFileName(getLocalPath(msgId + ".m4a"));
                        mAudio.startRecord();
                        tvVoiceInput.setText(R.string.release_over);
                        tvVoiceInput.setSelected(true);
                        layoutRecording.setVisibility(View.VISIBLE);
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {

                        mAudio.stopRecord();
                        layoutRecording.setVisibility(View.GONE);
                        tvVoiceInput.setText(R.string.press_speaking);
                        tvVoiceInput.setSelected(false);

                        int duration = mAudio.getDuration();

                        // A duration of 1 or less is rejected with a toast and nothing is sent;
                        // longer recordings go to solveAudioMsg with the file path.
                        if (duration > 1) {
                            solveAudioMsg(mAudio.getFileName(), duration);
                        } else {
                            ToastUtil.showCenter(getApplicationContext(),
                                    "录音时间过短!");
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // An IllegalStateException is shown as a request to grant recording
                    // permission; other exceptions are only printed. The touch is consumed either
                    // way.
                    if (e instanceof IllegalStateException) {
                        Toast.makeText(getApplicationContext(), "请打开录音权限", 1)
                                .show();
                    }
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    /**
     * Only the "editContent" action is handled. It shows a dialog that cannot be dismissed by back
     * or outside taps, and confirming puts the flagged message text back into the input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventIm(MessageEvent messageEvent) {
        switch (messageEvent.getAction()) {
            case "editContent":
                DialogUtil dialogUtil = new DialogUtil(this,
                        "对话包含敏感内容，请返回修改！", "去修改",
                        () -> fillInputWithMessage(messageEvent)
                );
                dialogUtil.getDialog().setCancelable(false);
                dialogUtil.getDialog().setCanceledOnTouchOutside(false);
                dialogUtil.showCustomDialog();
                break;
        }
    }

    /**
     * The event payload is cast to Message; the cursor is placed after the restored text.
     */
    private void fillInputWithMessage(MessageEvent event) {
        Message msg = (Message) event.getT();
        editInput.setText(msg.getMsgDesc());
        editInput.setSelection(msg.getMsgDesc().length());
    }


    @Override
    public void updateMessage(Message message) {
        // Redraws only the row for this message, through notifyMessage.
        notifyMessage(message);
    }

    @Override
    public void messageCallback(Message message) {
        // Incoming messages are appended and the list scrolls to the newest one.
        adapter.addMessage(message);
        scrollListViewToBottom();
    }

    /**
     * The notice callback is registered only between onResume and onPause, so MessageManager
     * reaches this screen's notification handling only while it is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MessageManager.unRegisterNoticeCallback();
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageManager.registerNoticeCallback(this);
        // On Xiaomi devices a single fixed notification id is cancelled; elsewhere the id comes
        // from this topic, so notifications for other topics remain.
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            nm.cancel(Constants.ID_XIAOMI);
        } else {
            nm.cancel(MessageManager.getNotificationId(topicId));
        }
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed first so no message or event handlers run on this screen while it
        // is being torn down.
        MessageManager.unRegisterMsgCallback();
        EventBus.getDefault().unregister(this);
        presenter.enterTopic(topicId);
        // When a message with status 0 exists, its text, status, time and deleted flag become the
        // topic's summary before the unread count is updated. showText is preferred unless it is
        // empty, in which case msgDesc is used.
        Message unsentMessage = findUnsentMessage();
        if (unsentMessage != null) {
            topicBean.setMsgDesc(unsentMessage.getShowText().isEmpty() ?
                    unsentMessage.getMsgDesc() : unsentMessage.getShowText());
            topicBean.setMsgStatus(unsentMessage.getStatus());
            topicBean.setMsgTime(unsentMessage.getMsgTime());
            topicBean.setDeleted(unsentMessage.getDeleted());
            OrganTopicManager.getInstance(this).decreaseUnReadNumByTopic(topicBean);
        }
        // The recording Audio kept in the voice input's tag holds a player and recorder.
        if (tvVoiceInput.getTag() instanceof Audio) {
            ((Audio) tvVoiceInput.getTag()).getPlayer().release();
            ((Audio) tvVoiceInput.getTag()).getRecorder().release();
        }
        super.onDestroy();
    }

    /**
     * Scans from the end, so it returns the newest message whose status is 0, or null when none
     * has that status.
     */
    public final Message findUnsentMessage() {
        List<Message> data = adapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            Message message = data.get(i);
            if (message.getStatus() == 0) {
                return message;
            }
        }
        return null;
    }

    @Override
    public void finish() {
        // Releases the shared ChatRequestHelper that onCreate initialised, then plays the
        // slide-out animation.
        ChatRequestHelper.getInstance().release();
        super.finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * The dialog's texts are filled only when it is first built, so later calls show the first
     * advisory's name, fee and tip again.
     */
    public final void showFeeDialog(ShowReminderBean.AdvisoryBean advisory) {
        if (feeDialog == null) {
            feeDialog = new DialogUtil(this, R.layout.dialog_lly_fee, true, true,
                    true);
            View layout = feeDialog.getLayout();
            TextView tvName = layout.findViewById(R.id.tv_name);
            TextView tvFee = layout.findViewById(R.id.tv_fee);
            TextView tvTip = layout.findViewById(R.id.tv_tip);
            TextView tvLeft = layout.findViewById(com.zenmerix.im.R.id.tv_left);
            TextView tvRight = layout.findViewById(com.zenmerix.im.R.id.tv_right);
            tvName.setText(advisory.organName);
            tvFee.setText(SpannableUtil.getArrayBuilder().regular(advisory.money));
            tvTip.setText(advisory.tip);
            // The left button declines and the right button accepts; both record the choice and
            // send it at once.
            tvLeft.setOnClickListener((v) -> onConsultCancelled(v));
            tvRight.setOnClickListener((v) -> onConsultConfirmed(v));
        }
        feeDialog.showBottomDialog();
    }

    private void onConsultConfirmed(View v) {
        accepted = true;
        chooseConsult();
    }

    private void onConsultCancelled(View v) {
        accepted = false;
        chooseConsult();
    }

    public final void chooseConsult() {
        presenter.chooseConsult(buildConsultParams());
    }

    /**
     * Sends the topic's orderId with the accept flag, for example {orderId: <order>, accept: true}
     * after the right button.
     */
    public final HashMap<String, Object> buildConsultParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("accept", accepted);
        return params;
    }

    @OnClick({R.id.back, R.id.tv_send, R.id.tv_set_invisibility, R.id.voice_icon, R.id.tv_organ_desc})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send:
                // Trimmed text is sent, so input of only spaces does nothing. The message is saved
                // and shown locally before being sent, then the input is cleared.
                String content = editInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                Message msg = new Message(createMsgId(),
                        content, "MsgText", topicId, "", from);
                saveMessage(msg);
                sendMsg(msg);
                editInput.setText("");
                break;
            case R.id.tv_set_invisibility:
                // Confirming calls defriendOrgan; cancelling does nothing. On success,
                // successDefriendOrgan marks the topic and closes the screen.
                new DialogUtil(this, "设置不可见后，医馆将不能在招名医找到您，也无法通过" + "招名医与您联系",
                        "取消", "确定", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        defriendOrganFrom(OrganIMActivity.this);
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                }).showCustomDialog();
                break;
            case R.id.voice_icon:
                // The clicked view is voiceIcon itself, so this flips its selected state. Selected
                // switches to voice input and hides the keyboard.
                voiceIcon.setSelected(!view.isSelected());
                if (voiceIcon.isSelected()) {
                    editInput.setVisibility(View.GONE);
                    tvVoiceInput.setVisibility(View.VISIBLE);
                    hideSoftInput();
                } else {
                    editInput.setVisibility(View.VISIBLE);
                    tvVoiceInput.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_organ_desc:
                // The tag holds the organ page URL set in successShowReminders; before that answer
                // arrives it is null and the tap is ignored.
                Object tag = view.getTag();
                if (tag == null) {
                    break;
                }
                BaseWebViewActivity.Jump(this, ((String) tag).concat(ZhongYiBangUtil.getCommonField2()));
                break;
        }
    }

    /**
     * Static entry point used by the anonymous dialog callback in click.
     */
    public static void defriendOrganFrom(OrganIMActivity organIMActivity) {
        organIMActivity.defriendOrgan();
    }

    public final void defriendOrgan() {
        presenter.defriendOrgan(topicBean.getOrganId());
    }

    @OnTextChanged(R.id.ed_input)
    public void edInputChanged() {
        String content = editInput.getText().toString().trim();
        tvSend.setSelected(content.length() > 0);
    }

    @Override
    public String createMsgId() {
        // The id hashes the topic id, current millis and a random number below 1000000, joined
        // with no separator. For example topicId "t1", time 1000 and random 42 hash "t1100042".
        return Md5Util.getMD5(topicId + System.currentTimeMillis() + new Random().nextInt(1000000));
    }

    @Override
    public void saveMessage(Message msg) {
        // processMsg may return null, and such a message is neither shown nor scrolled to.
        Message message = MessageManager.processMsg(msg);
        if (message == null) return;
        adapter.addMessage(message);
        scrollListViewToBottom();
    }

    @Override
    public void sendMsg(Message msg) {
        ChatRequestHelper.getInstance().sendOrganMsg(msg);
    }

    @Override
    public void sendAudio(Message msg) {
        ChatRequestHelper.getInstance().sendOrganAudio(msg);
    }

    public static void jumpIntent(Context context, DBOrganTopicBean bean) {
        Intent intent = new Intent(context, OrganIMActivity.class);
        intent.putExtra("topicBean", bean);
        context.startActivity(intent);
    }

    @Override
    public void deleteMessage(Message message) {
        // A message not found in the adapter (index -1) is ignored.
        int idx = adapter.getMessageIndex(message);
        if (idx != -1) {
            adapter.getData().remove(idx);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resendMsg(Message message) {
        // The message's stored status is set to 1 before resending; it is then dispatched by type.
        // Types other than text, picture and sound get only the status update.
        MessageManager.updateOrganMsg(1, message.getMsgTime(), null, message);
        switch (message.getMsgType()) {
            case "MsgText":
                sendMsg(message);
                break;
            case "MsgPic":
                sendPic(message);
                break;
            case "MsgSound":
                sendAudio(message);
                break;
        }
    }

    @Override
    public void gotoRevoke(Message message) {
        presenter.revokeMsg(message);
    }

    /**
     * Only a visible row is rebuilt. Its child index is the adapter position minus the first
     * visible position: with first 10 and pos 12, child 2 is rebound. A missing message (-1) never
     * falls inside the range.
     */
    public void notifyMessage(Message msg) {
        int first = listViewMsg.getFirstVisiblePosition();
        int last = listViewMsg.getLastVisiblePosition();
        int pos = adapter.getMessageIndex(msg);
        if ((pos >= first) && (pos <= last)) {
            View view = listViewMsg.getChildAt(pos - first);
            adapter.getView(pos, view, listViewMsg);
        }
    }


    @Override
    public void gotoHTML(String url) {
        BackFinishWebActivity.Jump(this, url);
    }

    @Override
    public void errorGetTopicMsg(String tsFalg) {
        // Only an "old" request has a pull-to-refresh spinner to stop; a failed "new" request
        // changes nothing.
        if (tsFalg.equals("old") && moreListView != null) {
            moreListView.onRefreshComplete();
        }
    }

    @Override
    public void successDefriendOrgan(String desc) {
        // The topic is marked as defriended locally before the screen closes.
        OrganTopicManager.getInstance(OrganIMActivity.this)
                .deFriendOption(topicId, true);
        finish();
    }

    @Override
    public void successGetTopicMsg(TopicMsgBean msgBean, String tsFalg) {
        // Each server message goes through processMsg and null results are dropped. "new" pages
        // are appended and scrolled to; any other flag inserts them and shows a toast when
        // insertMessage returns false.
        List<Message> list = new LinkedList<>();
        List<Message> remoteList = msgBean.getMsgList();
        for (Message message : remoteList) {
            Message item = MessageManager.processMsg(message);
            if (item == null) continue;
            list.add(item);
        }
        if (tsFalg.equals("new")) {
            adapter.addMessage(list);
            scrollListViewToBottom();
        } else {
            if (!adapter.insertMessage(list)) {
                ToastUtil.showCenter(getApplicationContext(), "没有更多数据了");
            }
            if (moreListView != null) {
                moreListView.onRefreshComplete();
            }
        }
        if (tsFalg.equals("new")) {
            // Only "new" pulls move the topic's last pull time forward, to the server's
            // nextMsgTime.
            long time = msgBean.getNextMsgTime();
            topicBean.setLastPullMsgTime(time);
        }
    }

    @Override
    public void successChooseConsult() {
        // Acceptance stores consult 1 and shows the input bar; refusal stores consult 2. Both are
        // saved through OrganTopicManager.
        feeDialog.dismiss();
        if (accepted) {
            topicBean.setConsult(1);
            layoutInput.setVisibility(View.VISIBLE);
            OrganTopicManager.getInstance(this).updateTopic(topicBean, true);
        } else {
            topicBean.setConsult(2);
            OrganTopicManager.getInstance(this).updateTopic(topicBean, true);
        }
    }

    @Override
    public void successShowReminders(ShowReminderBean obj) {
        // The fee dialog opens only while consult is 0 (no choice yet). The organ URL is stored on
        // tvOrganDesc for the description click.
        if (topicBean.getConsult() == 0) {
            showFeeDialog(obj.advisory);
        }
        tvOrganDesc.setTag(BaseConfigration.HOST.concat(obj.organUrl));
    }

    @Override
    public void successRevokeOrganMsg(Message message) {
        // The adapter is updated first, then MessageManager records the revoke.
        adapter.revokeMessage(message);
        MessageManager.revokeOrganMsg(message);
    }

    public final void showOrganName() {
        tvOrganName.setText(topicBean.getOrganName());
    }

    /**
     * ts is -1 for the first "new" load, or the oldest shown message time for "old" paging.
     */
    public final HashMap<String, Object> buildTopicMsgParams(long ts, String tsFlag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("ts", ts);
        params.put("tsFlag", tsFlag);
        return params;
    }

    public final void requestTopicMsg(String tsFlag, long ts) {
        presenter.getTopicMsg(buildTopicMsgParams(ts, tsFlag));
    }

    public NewHomeDataModel.DoctorInfoBean getDoctorInfo() {
        // The key includes the app version, so JSON saved under another version's key is not read.
        // The string is parsed as a JSONObject, turned back into text, and mapped by Gson. Empty
        // text or a JSONException returns null. On success the field is also set.
        String mKey = "homeDataJson" + ZhongYiBangUtil.getVersion(this);
        String ret = SharedPreferencesUtil.getOneSharedElement(this, mKey);
        if (!TextUtils.isEmpty(ret)) {
            try {
                JSONObject jsonObject=new JSONObject(ret);
                NewHomeDataModel homeDataModel = new Gson()
                        .fromJson( jsonObject.toString(),NewHomeDataModel.class);
                doctorInfo = homeDataModel.getDoctorInfo();
                return doctorInfo;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getTopicId() {
        return topicId;
    }
}
