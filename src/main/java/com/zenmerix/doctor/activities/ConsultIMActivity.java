/*
 * Base chat screen for a consultation. It wires up the message list, the text box, the send
 * button, a hold-to-record voice panel and a function menu, and leaves storing and sending
 * messages to subclasses through empty hook methods. onCreate inflates getLayout(), binds views,
 * creates the shared Audio and calls init. init runs initListView, then initBottom (whose
 * initViews sets up the input widgets), then initReceiver. Text and voice input both build a
 * Message and pass it to saveMessage, then to sendMsg or sendAudio. The lifecycle overrides only
 * add page tracing and analytics around the framework calls.
 */
package com.zenmerix.doctor.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.efs.sdk.launch.LaunchManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.pagesdk.PageManger;
import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.extension.ActivityKt;
import com.zenmerix.basemodule.utils.ResKit;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.basemodule.utils.UUIDUtil;
import com.zenmerix.basemodule.utils.XXLUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.chat.adapter.MessageListAdapter;
import com.zenmerix.doctor.chat.widget.FunctionContainer;
import com.zenmerix.im.widget.XCPullToLoadMoreListView;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.utils.AccountUtil;
import pub.devrel.easypermissions.EasyPermissions;
import com.zenmerix.tracker.page.PageTrack;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public abstract class ConsultIMActivity extends FragmentActivity {
    public EditText editInput;
    public TextView tvSend;
    public MessageListAdapter adapter;
    public InputMethodManager inputMethodManager;
    public String from;
    public String topicId;
    public String orderId;
    public String targetOrderId = "";
    public String mid;
    public ListView listViewMsg;
    public XCPullToLoadMoreListView moreListView;
    public FunctionContainer fcv;
    public RelativeLayout layoutMenuFunc;
    public View imgShowMenu;
    public ImageView imgRedMenu;
    public View layoutShowMenu;
    public String userType;
    public String consultType = "normal";
    public RelativeLayout relativielayout_consult;
    /**
     * Set to true by the list's touch listener on the first downward drag; nothing in this class
     * sets it back to false.
     */
    public boolean isScrollTop = false;
    /**
     * Y of the previous ACTION_MOVE seen while isScrollTop is false; it is not reset between
     * gestures.
     */
    public float lastTouchY = 0;
    public int isAiAnimate = 0;
    public boolean userScrolling = false;
    /**
     * True while the voice panel is shown instead of the text box; initVoiceButton reads it at
     * setup and flips it on each tap of the voice icon.
     */
    public boolean voice;
    /**
     * Player and recorder released in onDestroy; recording itself uses a separate Audio stored as
     * the voice panel's tag.
     */
    public Audio audio;
    public String userId, patientName;
    /**
     * passStr is prefilled text that saveInputDraft compares against, and passStrType ("consult"
     * or "herb") picks the preference key the edited draft is stored under.
     */
    public String passStr, passStrType;
    /**
     * Request code handed to EasyPermissions when asking for the microphone.
     */
    public static final int REQUEST_RECORD = 2002;
    public String version;
    public boolean isAdvancedPermi;
    public int consult;
    /**
     * Sent to PageTrack on create, resume and pause.
     */
    public Map<String, Object> extraParams = new HashMap<>();

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public String getPageName() {
        return "";
    }

    /**
     * Order matters: initListView creates the adapter before initBottom wires the inputs, and
     * initReceiver, a no-op here, runs last once all views exist.
     */
    public void init() {
        relativielayout_consult = (RelativeLayout) findViewById(R.id.relativielayout_consult);
        initListView();
        initBottom();
        initReceiver();
    }

    public void initReceiver() {

    }

    public void initBottom() {
        layoutMenuFunc = (RelativeLayout) findViewById(R.id.layout_menu_func);
        fcv = (FunctionContainer) findViewById(R.id.fcv);
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initListView() {
        moreListView = (XCPullToLoadMoreListView) findViewById(R.id.listview_msg);
        listViewMsg = moreListView.getListView();
        // from, isAdvancedPermi and consultType are read here during onCreate, so a subclass must
        // assign them before calling super.onCreate or the adapter receives null, false and
        // "normal".
        adapter = new MessageListAdapter(this, from, isAdvancedPermi, consultType);
        listViewMsg.setAdapter(adapter);

        // Lifting a finger on the list dismisses the keyboard and folds the function panel; fcv
        // and imgShowMenu are assigned later in init, which works because the listener only runs
        // after setup.
        listViewMsg.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                hideInputMethod();
                fcv.close(imgShowMenu);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (!isScrollTop) {
                    // lastTouchY starts at 0 and carries over from the previous gesture, so the
                    // first move compares against an old value: lastTouchY 0 and y 300 give deltaY
                    // 300, which sets isScrollTop.
                    float y = event.getY();
                    float lastY = lastTouchY;
                    lastTouchY = y;
                    float deltaY = y - lastY;
                    // a downward drag of more than 10px marks the user as scrolling toward the top
                    if (deltaY > 10) {
                        isScrollTop = true;
                    }
                }
            }
            // Returning false leaves the event unconsumed so the list still scrolls normally.
            return false;
        });
    }

    public void listViewScroll() {

    }

    public void listViewStopScroll() {

    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Skips the call when the IME is inactive or no view has focus, since getCurrentFocus()
        // supplies the window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void openMenu() {

    }

    public void closeMenu() {
    }

    /**
     * Appends text to what is already typed and moves the cursor to the end: "abc" plus "de"
     * becomes "abcde" with the selection at 5.
     */
    public void reEdit(String text) {
        editInput.setText(editInput.getText().toString().concat(text));
        editInput.setSelection(editInput.getText().toString().length());
    }

    /**
     * A subclass may return another layout, but it must contain every view id looked up during
     * init or findViewById returns null.
     */
    public int getLayout() {
        return R.layout.activity_consult_im;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate, so the traced span covers the whole creation.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and init, which look views up in it;
        // audio is created before init so it exists once callbacks are wired.
        setContentView(getLayout());
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        audio = new Audio();
        init();
        PageTrack.INSTANCE.trackOnCreate(getPageName(), getExtraParams());
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    public final void initVoiceButton() {
        ImageView voice_icon = (ImageView) findViewById(R.id.voice_icon);
        EditText editInput = (EditText) findViewById(R.id.ed_input);
        // An assistant account lacking the chat permission gets the voice icon and the text box
        // both disabled, with a hint, and no click listener is attached.
        if (BaseConfig.isAssis() && AccountUtil.getInstance().cantUse(ResKit.s(R.string.ParticipationChat), false)) {
            voice_icon.setImageResource(R.drawable.voice_unable);
            voice_icon.setEnabled(false);
            editInput.setHint(ResKit.s(R.string.no_permiss_chat));
            editInput.setEnabled(false);
        } else {
            voice_icon.setOnClickListener(v -> {
                // Runs on every tap but only shows the permission dialog while RECORD_AUDIO is not
                // granted; the toggle below proceeds either way.
                requestRecordPermission(this);
                final ImageView ivButton = (ImageView) v;
                final View inputWrapper = findViewById(R.id.input_wrapper);
                final View voiceWrapper = findViewById(R.id.voice_wrapper);
                // voice true means the voice panel is showing, so this tap switches back to
                // typing, focuses the text box and raises the keyboard; otherwise it switches to
                // the voice panel, calls the clickVoice hook and hides the keyboard.
                if (voice) {
                    ivButton.setImageResource(R.drawable.voice_icon_original);
                    voiceWrapper.setVisibility(View.GONE);
                    inputWrapper.setVisibility(View.VISIBLE);
                    voice = !voice;
                    editInput.requestFocus();
                    ActivityKt.showInputMethod(this);
                } else {
                    ivButton.setImageResource(R.drawable.keyboard_icon);
                    voiceWrapper.setVisibility(View.VISIBLE);
                    inputWrapper.setVisibility(View.GONE);
                    voice = !voice;
                    clickVoice();
                    hideSoftInput();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // If voice is already true at setup, the screen starts in voice mode with the keyboard
            // icon.
            if (voice) {
                View inputWrapper = findViewById(R.id.input_wrapper);
                View voiceWrapper = findViewById(R.id.voice_wrapper);
                voice_icon.setImageResource(R.drawable.keyboard_icon);
                voiceWrapper.setVisibility(View.VISIBLE);
                inputWrapper.setVisibility(View.GONE);
            }
        }
    }

    public void clickVoice() {

    }

    public final void initVoiceRecord() {
        final View voiceWarppper = findViewById(R.id.voice_wrapper);
        // Recording uses this Audio kept in the view's tag, separate from the audio field.
        voiceWarppper.setTag(new Audio());
        voiceWarppper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the subclass refuses the function, the touch is consumed and nothing is
                // recorded.
                if (funcRefuse()) {
                    return true;
                }
                TextView voiceInput = (TextView) v.findViewById(R.id.voice_input);
                View recording = findViewById(R.id.recording);
                Audio currentAudio = (Audio) v.getTag();
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // A fresh UUID per press gives each recording its own message id and its
                        // own file, "<uuid>.m4a" in the app directory.
                        String msgId = UUIDUtil.getUUID();
                        currentAudio.setMsgId(msgId);
                        String fileName = msgId + ".m4a";
                        String localPath = getLocalPath(fileName);
                        currentAudio.setFileName(localPath);
                        currentAudio.startRecord();
                        voiceInput.setText(R.string.release_over);
                        recording.setVisibility(View.VISIBLE);
                    } else if (event.getAction() == MotionEvent.ACTION_UP ||
                            event.getAction() == MotionEvent.ACTION_CANCEL) {
                        currentAudio.stopRecord();
                        recording.setVisibility(View.GONE);
                        voiceInput.setText(R.string.press_speaking);
                        // Only recordings whose getDuration() exceeds 1 become messages; a
                        // duration of 0 or 1 shows a centered too-short toast and nothing is sent.
                        int duration = currentAudio.getDuration();
                        if (duration > 1) {
                            solveAudioMsg(currentAudio.getFileName(), duration);
                        } else {
                            Toast toast = Toast.makeText(getApplicationContext(), "录音时间过短!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                } catch (Exception e) {
                    // An IllegalStateException from the recorder is treated as missing microphone
                    // permission and shown as a long toast; other exceptions are only logged.
                    if (e instanceof IllegalStateException) {
                        Toast toast = Toast.makeText(getApplicationContext(), "请打开录音权限", Toast.LENGTH_LONG);
                        toast.show();
                    }
                    e.printStackTrace();
                }
                // Every event is consumed so the panel keeps receiving the MOVE and UP events of
                // the same press.
                return true;
            }
        });
    }

    public void solveAudioMsg(String path, int duration){
        // The id comes from the createMsgId hook, which returns "" here; the duration travels as a
        // string and the type is "MsgSound".
        final Message msg = new Message(createMsgId(""), "", path, "MsgSound", topicId, String.valueOf(duration),
                from, BaseConfigration.DOCTOR_HEAD_URL_Verifying);
        // Saving comes before sending, so the message is already stored when sendAudio runs.
        saveMessage(msg);
        sendAudio(msg);
    }

    /**
     * Subclasses override this to produce ids; the base returns an empty string for both text and
     * audio messages.
     */
    public String createMsgId(String input) {
        return "";
    }

    public boolean funcRefuse() {
        return false;
    }

    public Audio getAudio() {
        return audio;
    }

    public String getLocalPath(String fileName) {
        // Falls back to internal storage when getExternalFilesDir returns null; "a.m4a" becomes
        // "<dir>/a.m4a".
        File appDir = getExternalFilesDir(null);
        if (appDir == null) {
            appDir = getFilesDir();
        }
        return appDir.getAbsolutePath() + "/" + fileName;
    }

    public void requestRecordPermission(Activity activity) {
        // Asks only when RECORD_AUDIO is missing: a rationale dialog comes first, then the system
        // request from its confirm callback.
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
            String msg = activity.getResources().getString(R.string.permissions_record);
            XXLUtil.Companion.showPermissDialog(activity, msg, () -> {
                requestRecordAudio(activity, msg);
                return null;
            });
        }
    }

    /**
     * Static, so the dialog's Kotlin callback can call it; the null return satisfies that
     * callback's Unit result.
     */
    public static Unit requestRecordAudio(Activity activity, String permisiions) {
        EasyPermissions.requestPermissions(activity, permisiions,
                REQUEST_RECORD, Manifest.permission.RECORD_AUDIO);
        return null;
    }

    public final void initSendButton() {
        tvSend = findViewById(R.id.tv_send);
        tvSend.setOnClickListener(v -> {
            // Blank or whitespace-only input sends nothing, though the click is still tracked.
            if (TextUtils.isEmpty(editInput.getText().toString().trim())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Runs before the text is cleared because it compares the current text with passStr.
            saveInputDraft();
            String text = editInput.getText().toString();
            // The untrimmed text is sent; clearing the box afterwards fires the text watcher,
            // which hides the send button.
            Message msg = new Message(createMsgId(text), text, "", "MsgText", topicId, "",
                    from, BaseConfigration.DOCTOR_HEAD_URL_Verifying);
            saveMessage(msg);
            sendMsg(msg);
            editInput.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void saveInputDraft() {
        // Writes only when prefilled text exists and the user changed it: passStr "A" with text
        // "A!" stores "A!" under the key chosen by passStrType.
        if (!TextUtils.isEmpty(passStr) && !editInput.getText().toString().equals(passStr)) {
            SharedPreferences preferences = getSharedPreferences(BaseConfig.EUID, MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // The consult key is written with commit (synchronous) and the herb key with apply
            // (asynchronous); any other type writes nothing.
            if (passStrType.equals("consult")) {
                editor.putString("furtherConsultNoticeContent", editInput.getText().toString()).commit();
            } else if (passStrType.equals("herb")) {
                editor.putString("payHerbNoticeContent", editInput.getText().toString()).apply();
            }
        }
        // Cleared every time, so the draft is saved at most once per prefill.
        passStr = "";
    }

    public void saveMessage(Message msg) {
    }

    public void sendMsg(Message msg) {
    }

    public void sendAudio(Message msg) {
    }

    public void sendPic(Message msg) {
    }

    public final void initMenuButton() {
        imgShowMenu = findViewById(R.id.img_show_menu);
        layoutShowMenu = findViewById(R.id.layout_show_menu);
        imgShowMenu.setOnClickListener(v -> {
            // The red dot is a first-use hint: the first tap hides it and stores imgRedMenuShown,
            // so it stays hidden on later screens.
            if (imgRedMenu.isShown()) {
                imgRedMenu.setVisibility(View.GONE);
                SharedPreferencesUtil.editSharedPreference(ConsultIMActivity.this, "imgRedMenuShown", true);
            }
            hideSoftInput();
            // Toggles the function panel and calls the matching openMenu or closeMenu hook, after
            // the keyboard has been hidden.
            if (fcv.showState()) {
                fcv.close(imgShowMenu);
                closeMenu();
            } else {
                fcv.showMore(imgShowMenu);
                openMenu();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Assigned after the listener is set, which works because the listener reads it only on a
        // click.
        imgRedMenu = findViewById(R.id.img_red_menu);
        Boolean imgRedMenuShown = (Boolean) SharedPreferencesUtil.get(ConsultIMActivity.this, "imgRedMenuShown", false);
        if (!imgRedMenuShown) {
            imgRedMenu.setVisibility(View.VISIBLE);
        }
    }

    public void hideSoftInput() {
        // Uses the text box's window token with flags 0, whereas hideInputMethod uses the focused
        // view and HIDE_NOT_ALWAYS.
        inputMethodManager.hideSoftInputFromWindow(
                findViewById(R.id.ed_input).getWindowToken(),
                0);
    }

    public final void initEditInput() {
        editInput = (EditText) findViewById(R.id.ed_input);
        // Losing focus also dismisses the keyboard.
        editInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideInputMethod();
            }
        });
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the trimmed text is non-empty, and
                // sendInput fires on every change that leaves non-blank text; tvSend is already
                // set because initViews calls initSendButton first.
                String content = editInput.getText().toString().trim();
                if (content.length() > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    tvSend.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(content)) {
                    sendInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void sendInput() {

    }

    /**
     * initSendButton assigns tvSend before initEditInput's watcher can use it, and initMenuButton
     * runs last.
     */
    public final void initViews() {
        initSendButton();
        initEditInput();
        initVoiceButton();
        initVoiceRecord();
        initMenuButton();
    }

    public void scrollListViewToBottom() {
        // The 200 ms delay lets the list lay out newly added items before jumping; with 5 messages
        // this calls setSelection(4).
        listViewMsg.postDelayed(this::scrollToLastItem, 200);
    }

    private void scrollToLastItem() {
        listViewMsg.setSelection(adapter.getData().size() - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback if it is running, then releases the player and recorder of the shared
        // audio; System.gc() only requests a collection.
        if (audio != null) {
            MediaPlayer mediaPlayer = audio.getPlayer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            audio.getRecorder().release();
        }
        // The recording Audio kept in the voice panel's tag holds a player and recorder too.
        View voiceWrapper = findViewById(R.id.voice_wrapper);
        if (voiceWrapper != null && voiceWrapper.getTag() instanceof Audio) {
            ((Audio) voiceWrapper.getTag()).getPlayer().release();
            ((Audio) voiceWrapper.getTag()).getRecorder().release();
        }
        System.gc();

    }

    /**
     * The only abstract member: every concrete subclass must map an event tag to a pop type.
     */
    public abstract String getPopType(String eventTag);

    /**
     * The methods from here down to the lifecycle overrides are no-op hooks; a subclass overrides
     * the ones its screen supports, and the rest do nothing when called.
     */
    public void playAudioOfVideo(String viewUrl, Message msg) {

    }

    public void playPhoneAudio(Message msg) {

    }
    
    public void refreshSupplement(Message msg, String supply) {

    }

    public void gotoBookingDetail(String bookingId, String type) {

    }

    public void gotoBooking() {

    }

    public void gotoDiagnosis() {

    }

    public void recallDiagnosis(Message msg) {

    }

    public void diagAgain(String pcdId) {

    }

    public void getDiagnosisStatus(Message msg, boolean status) {

    }

    public void clickRemindQuestion(String url) {

    }

    public void clickRemindUpload(String url) {

    }

    public void gotoAddReplay(String cpoyUrl) {

    }

    public void gotoEditTime(String startTime, String endTime, String patientName, String inquiryId) {

    }

    public void gotoRemindProfile(String cpoyUrl) {
    }

    public void clickRemindShitiPic(String url, String docUrl) {

    }

    public void gotoReportMsg(String id) {

    }

    public void confirmPatientExceptTime(String time) {

    }

    public void gotoInquiry(String patientId) {

    }

    public void gotoInquiry(String patientId, String type, String index) {

    }

    public void gotoInquiryBaihe(String patientId, String type, String index) {

    }

    public void gotoAppointInfoActivity(String appointId) {

    }

    public void gotoCommodity(String commId) {

    }

    public void gotoArticle(String articleId) {

    }

    public void gotoDiagnosis(String patientId, String index) {

    }

    public void gotoViewExpertDoctor() {

    }

    public void gotoViewLocalDoctor() {

    }

    public void updateInquiryData(Message msg, HashMap<String, String> data) {

    }

    public void gotoGuidance(String url) {

    }

    public void showVideo(String viewUrl) {

    }

    public void changeSpecial(String departCode, String departName) {

    }

    public void showBigImage(String imgInfo) {

    }

    public void showBigImage(List<String> picList, int index) {

    }

    public void gotoRefundActivity(String orderId) {

    }

    public void uploadInquiry() {

    }

    public void gotoAlert() {

    }

    public void gotoUpdate() {

    }

    public void gotoHTML(String html) {

    }

    public void gotoHTMLNoHost(String html) {

    }

    public void gotoPDF(String url) {
        
    }

    public void resendMsg(Message msg) {

    }

    public void gotoRevoke(Message msg) {

    }

    public void saveFailMsg(Message msg) {

    }

    public void fullFeedback(String pcdId, String rating, String content) {

    }

    public void sendToWechat(String content) {

    }

    public void sendArticle() {

    }

    public void gotoShowBigFont(String str) {
    }


    @Override
    public void onStart() {
        // The launch trace is marked before super, and the page trace brackets the super.onStart
        // call.
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    public void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore failures are swallowed here so that they do not crash the activity.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            // state restore failures are ignored
        }
    }

    @Override
    public void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // Reported after super.onResume, with the same extraParams passed in onCreate.
        PageTrack.INSTANCE.trackOnResume(getPageName(), extraParams);
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    public void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    public void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        // isFinishing() lets the tracker tell a closing page from one that is merely going to the
        // background.
        PageTrack.INSTANCE.trackOnPause(isFinishing(), extraParams);
        PageManger.onTracePageEnd(this, "onPause", true);
    }

}
