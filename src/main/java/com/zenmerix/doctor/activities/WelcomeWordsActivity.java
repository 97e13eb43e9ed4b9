/*
 * Lets a doctor view and edit their welcome greetings: a consult on/off switch, a text greeting
 * and an optional recorded audio greeting. Settings are fetched with DoctorAPI, parsed in
 * onSuccess into a WelWords object and shown by bindWelWords. A successful change or a MsgCenter
 * "UPDATE_WELCOME_WORDS" event triggers a fresh fetch. Audio is recorded in a bottom dialog whose
 * behaviour is driven by the recordState string: press and hold to record, release to finish, then
 * tap to play, pause or resume. Saving uploads the file through FilePresenter, and
 * successFileUpload then sends the file URL and recognized text back to DoctorAPI. A Handler plus
 * a polling thread draws the playback progress ring.
 */
package com.zenmerix.doctor.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.Constants;
import com.zenmerix.doctor.models.WelWords;
import com.zenmerix.doctor.utils.AudioUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.doctor.views.SeismicWaveView;
import com.zenmerix.doctor.widgets.CircleNumberProgressBar;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.zenmerix.basemodule.utils.DensityUtil;
import com.zenmerix.mvp.function.im.FilePresenter;
import com.zenmerix.mvp.function.im.imSendMsg.IImFileView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

/**
 * Acts as the EasyPermissions callback target for the microphone request and as the IImFileView
 * that FilePresenter reports upload results to.
 */
public class WelcomeWordsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, IImFileView {
    @BindView(R.id.img_audio_view)
    ImageView imgAudioView;
    @BindView(R.id.tv_consult_str)
    TextView tvConsultStr;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_content_word)
    TextView tvContentWord;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_translate_tip)
    TextView tvTranslateTip;
    @BindView(R.id.tv_content_audio)
    TextView tvContentAudio;
    @BindView(R.id.tv_modify_audio)
    TextView tvModifyAudio;
    @BindView(R.id.layout_audio)
    RelativeLayout layoutAudio;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.view_audio)
    RelativeLayout viewAudio;


    /**
     * Last parsed server settings; stays null until the first welcomeSettingShow response arrives,
     * which is why tv_modify_word checks it.
     */
    private WelWords welWords;
    private MsgListener msgListener;
    private MediaPlayer mediaPlayer;
    /**
     * infoId of the greeting last started on mediaPlayer, used so a second tap on the same
     * greeting stops it instead of restarting it.
     */
    private String oldPlayAudioInfoId = "";
    private Gson gson = new Gson();

    /**
     * MsgCenter callback; only the "UPDATE_WELCOME_WORDS" tag it is registered for causes a
     * reload.
     */
    private void onMessage(Object sender, String tag, Object[] args) {
        switch (tag) {
            case "UPDATE_WELCOME_WORDS":
                loadWelcomeSettings();
                break;
        }
    }

    /**
     * 打开页面
     */
    public static void jumpIntent(Activity activity) {
        // The slide transition must be applied right after startActivity to affect this launch.
        activity.startActivity(new Intent(activity, WelcomeWordsActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Dismissing the dialog here depends on the record buttons showing it before requesting
        // permission; recordDialog is always created by then, since permission is only requested
        // from those buttons.
        ToastUtil.showCenter(getApplicationContext(), "未授权录音权限，将无法使用语音功能");
        recordDialog.dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_welcome_words;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initPlayer reads imgAudioView's drawable and before any data
        // is bound.
        ButterKnife.bind(this);

        // The lambda is kept in a field so the same instance can be passed to MsgCenter.remove in
        // onDestroy.
        msgListener = (sender, tag, args) -> onMessage(sender, tag, args);
        MsgCenter.addListener(msgListener, "UPDATE_WELCOME_WORDS");

        // Initialises the speech SDK with the app id resource; the AudioUtil recorder's
        // recognition is expected to rely on this.
        SpeechUtility.createUtility(this, "appid=" + getString(R.string.app_id));

        // Created before any save click, since OnViewClick calls filePresenter.yunFileUpload
        // without a null check.
        filePresenter = new FilePresenter(this, this);

        // initPlayer must run before any greeting can be tapped, because the view_audio click
        // handler calls mediaPlayer methods without a null check.
        initPlayer();
        loadWelcomeSettings();
    }

    @Override
    public void onDestroy() {
        // Unregisters so MsgCenter no longer calls into this destroyed activity.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
        }

        // Clearing the flag ends the progressTask do-while loop, and removing queued messages
        // keeps the Handler from touching dialog views after destruction.
        isRecording = false;
        handler.removeCallbacksAndMessages(null);

        // recorder exists only if the record dialog was ever opened, so its player is stopped,
        // reset and released only in that case.
        if(recorder != null) {
            recorder.getPlayer().stop();
            recorder.reset();
            recorder.getPlayer().release();
        }

        // stop is only valid while playing, so it is guarded by isPlaying; release is always done
        // so the native player is freed.
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if(mediaPlayer != null) {
            mediaPlayer.release();
        }

        super.onDestroy();
    }

    /**
     * 加载欢迎语设置
     */
    private void loadWelcomeSettings() {
        // The response arrives asynchronously through okHttpCallback and is handled in onSuccess
        // under the welcomeSettingShow path.
        DoctorAPI.getWelcomeSetting(okHttpCallback);
        showProgressDialog();
    }


    // 录音相关
    private static final String STATE_RECORDING = "state_recording";
    /**
     * Values of recordState. Typical flow: before_record to recording on press, to finish_record
     * on release, to play on tap, pause and replay alternate on taps, and stop on playback
     * completion; cancel returns to before_record.
     */
    private static final String STATE_FINISH_RECORD = "state_finish_record";
    private static final String STATE_STOP = "state_stop";
    private static final String STATE_PLAY = "state_play";
    private static final String STATE_PAUSE = "state_pause";
    private static final String STATE_REPLAY = "state_replay";
    private static final String STATE_BEFORE_RECORD = "state_before_record";

    /**
     * Single source of truth for the dialog's mode; both the touch and click listeners on
     * playLayout branch on it.
     */
    private String recordState = STATE_BEFORE_RECORD;
    /**
     * Chronometer milliseconds shown at the moment of pause, so showReplayUi can resume from the
     * same reading.
     */
    private long pausedElapsed;
    private DialogUtil recordDialog;
    private CircleNumberProgressBar progressBar;
    private SeismicWaveView waveView;
    private ImageView closeImage;
    private Chronometer recordChronometer;
    private AudioUtil recorder;
    private ImageView centerImage;
    private LinearLayout playLayout;
    private TextView maxTimeText;
    private TextView titleRecordText;
    private TextView cancelRecordText;
    private TextView saveRecordText;
    private AudioUtil player;
    /**
     * Set true by MSG_START_RECORD, which showPlayUi sends, and false by MSG_FINISH_RECORD or
     * onDestroy; it keeps the progress thread alive and gates progress updates.
     */
    private boolean isRecording = false;

    /**
     * 初始化录音弹窗
     */
    private void initRecordDialog() {
        // Builds the dialog once and caches its child views; later opens reuse it because the
        // record buttons only call this while recordDialog is null.
        recordDialog = new DialogUtil(this, R.layout.dialog_record);
        View dialogView = recordDialog.getLayout();
        progressBar = dialogView.findViewById(R.id.cnpb_progress);
        // Runs on a worker thread, posting MSG_PROGRESS (value 1) about every 30 ms; do-while
        // sends at least one message even if isRecording is already false.
        progressTask = new Runnable() {
            @Override
            public void run() {
                do {
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    handler.sendEmptyMessage(1);
                } while (isRecording);
            }
        };

        waveView = dialogView.findViewById(R.id.wave_view);
        closeImage = dialogView.findViewById(R.id.img_close);
        titleRecordText = dialogView.findViewById(R.id.tv_title_record);
        recordChronometer = dialogView.findViewById(R.id.tv_time_record);
        maxTimeText = dialogView.findViewById(R.id.tv_time_max);
        cancelRecordText = dialogView.findViewById(R.id.tv_cancel_record);
        saveRecordText = dialogView.findViewById(R.id.tv_save_record);
        playLayout = dialogView.findViewById(R.id.cv_play);
        cancelRecordText.setOnClickListener(this);
        saveRecordText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        centerImage = dialogView.findViewById(R.id.img_center);
        // Auto-stops recording when the seconds field reaches 59. For example, a text of "00:59"
        // splits into "00" and "59", which calls finishRecordIfActive. In any state other than
        // recording, that call does nothing.
        recordChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                String text = chronometer.getText().toString();
                String textTemp = text.split(":")[1];
                if(textTemp.equals("59")){
                    finishRecordIfActive();
                }
            }
        });


        recorder = new AudioUtil(this);
        // Called when AudioUtil delivers the recognition result and audio file. The duration check
        // is repeated here, so a clip of 3 or fewer is discarded and the dialog returns to the
        // before-record state.
        recorder.setOnFinishListener(new AudioUtil.OnFinishListener() {
            @Override
            public void onFinish(String text, File audioFile) {
                recordChronometer.stop();
                recorder.stopListen();

                if(recorder.getDuration() <= 3) {
                    ToastUtil.showCenter(getApplicationContext(),
                            "录音时间太短，请重新录入");
                    showBeforeRecordUi();
                }
                else {
                    showFinishRecordUi();
                    // Stores the recognized text and file used later by save, upload and
                    // modifyWelcomeAudio; recordFile stays null for too-short clips.
                    recognizedText = text;
                    recordFile = audioFile;

                    // 更改UI
                    titleRecordText.setText("识别完成");
                    // Re-enables save, which finishRecordIfActive disabled while recognition was
                    // pending.
                    saveRecordText.setEnabled(true);
                }
            }
        });


        // After playback ends the dialog goes to the stop state, and reset returns the player to
        // idle so the next startPlay can set a new data source.
        recorder.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showStopUi();
                mp.reset();
            }
        });
        // The tag carries the recorder so the click listener and the MSG_PROGRESS handler can
        // reach its player.
        playLayout.setTag(recorder);
        playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioUtil recorder = (AudioUtil) v.getTag();
                // Tap behaviour depends on state: after recording or after playback ended it
                // starts playback; while playing it pauses; while paused it resumes. Taps in other
                // states are ignored.
                switch (recordState) {
                    case STATE_FINISH_RECORD:

                        if (recordFile != null) {
                            showPlayUi();
                            recorder.startPlay(recordFile.getAbsolutePath());
                        }
                        break;
                    case STATE_STOP:
                        if (recordFile != null) {
                            showPlayUi();
                            recorder.startPlay(recordFile.getAbsolutePath());
                        }
                        break;
                    case STATE_PLAY:
                    case STATE_REPLAY:
                        showPauseUi();
                        recorder.getPlayer().pause();
                        break;
                    case STATE_PAUSE:
                        showReplayUi();
                        recorder.getPlayer().start();
                        break;
                }
            }
        });
        // Press and hold records; release or cancel ends it. Events not consumed here (returning
        // false) fall through to the click listener, which is how play and pause taps work in the
        // other states.
        playLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // 按下时开始录音
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Returning true on ACTION_DOWN is what makes this listener receive the
                        // matching ACTION_UP. Returning false in other states lets the view's
                        // normal click handling run.
                        switch (recordState) {
                            case STATE_BEFORE_RECORD:
                                recordFile = null;
                                showRecordingUi();
                                // The chronometer base is set to now so it counts from 00:00 for
                                // the new recording.
                                recorder.startListen();
                                recordChronometer.setBase(SystemClock.elapsedRealtime());
                                recordChronometer.start();
                                return true;
                            default:
                                return false;
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Consuming the release while recording stops the same gesture from also
                        // counting as a playback click.
                        if (getRecordState().equals(STATE_RECORDING)) {
                            finishRecordIfActive();
                            return true;
                        } else {
                            System.out.println();
                        }
                    }
                    else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // A cancelled gesture, such as a parent taking over the touch, discards
                        // the recording and resets the UI.
                        Log.d("sound---End:", "" + System.currentTimeMillis());
                        recordChronometer.stop();
                        recorder.stopListen();
                        showBeforeRecordUi();
                    }
                } catch (Exception e) {
                    // An IllegalStateException from the recorder is reported to the user as
                    // missing recording permission; any other exception is only logged.
                    if(e instanceof IllegalStateException) {
                        ToastUtil.showCenterLong(getApplicationContext(), "请打开录音权限");
                    }
                    e.printStackTrace();
                }

                return false;
            }
        });
    }

    /**
     * 获取录音状态
     */
    public String getRecordState() {
        return recordState;
    }

    /**
     * 修改录音状态
     */
    public void setRecordState(String state) {
        recordState = state;
    }

    /**
     * Message codes for handler; progressTask sends MSG_PROGRESS by its literal value 1.
     */
    private static final int MSG_START_RECORD = 0;
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_FINISH_RECORD = 2;
    /**
     * Created on the main thread during construction, so its messages run on the UI thread even
     * when sent from the progress thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START_RECORD:
                    // Starts a new progress thread each time; the previous one exits once
                    // isRecording turns false.
                    isRecording = true;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.VISIBLE);
                    new Thread(progressTask).start();
                    break;
                case MSG_FINISH_RECORD:
                    isRecording = false;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    break;
                case MSG_PROGRESS:
                    // Progress percentage is the playback position over the total duration. For
                    // example, 4500 ms of 9000 ms gives 4500*100/9000 = 50. A zero duration is
                    // skipped to avoid dividing by zero.
                    player = (AudioUtil) playLayout.getTag();
                    if (isRecording && progressBar != null && player.getPlayer().getDuration() != 0) {
                        int progress = player.getPlayer().getCurrentPosition()
                                * 100 / player.getPlayer().getDuration();
                        progressBar.setProgress(progress);
                    }
                    break;
            }
        }
    };

    /**
     * 显示开始录音ui
     */
    private void showRecordingUi() {
        // Shows the live timer instead of the max-time hint, and the red background while the mic
        // is held.
        setRecordState(STATE_RECORDING);
        titleRecordText.setText("松开手指结束录音");
        maxTimeText.setVisibility(View.GONE);
        recordChronometer.setVisibility(View.VISIBLE);
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.recording));
        playLayout.setBackgroundResource(R.drawable.oval_shadow_red);

        waveView.start();
    }

    /**
     * 显示录音结束ui
     */
    private void showFinishRecordUi() {
        // The title is set by the caller afterwards, since showRecordedUi clears it.
        setRecordState(STATE_FINISH_RECORD);
        showRecordedUi();
    }

    /**
     * 显示暂停播放ui
     */
    private void showPauseUi() {
        setRecordState(STATE_PAUSE);
        recordChronometer.stop();
        // Example: base 10000 ms, paused at 17000 ms, so pausedElapsed is 7000 ms.
        pausedElapsed = SystemClock.elapsedRealtime()
                - recordChronometer.getBase();
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.record_play));
    }

    /**
     * 显示继续播放ui
     */
    private void showReplayUi() {
        setRecordState(STATE_REPLAY);
        // Continuing the example: resumed at 20000 ms, the base becomes 13000 ms, so the timer
        // again reads 7 seconds.
        recordChronometer.setBase(SystemClock.elapsedRealtime() - pausedElapsed);
        recordChronometer.start();
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.pause));
    }

    /**
     * 显示播放录音ui
     */
    private void showPlayUi() {
        setRecordState(STATE_PLAY);
        cancelRecordText.setVisibility(View.VISIBLE);
        saveRecordText.setVisibility(View.VISIBLE);
        // Playback restarts the chronometer from zero and, through MSG_START_RECORD, shows the
        // progress ring.
        recordChronometer.setBase(SystemClock.elapsedRealtime());
        recordChronometer.start();
        handler.sendEmptyMessage(MSG_START_RECORD);
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.pause));
        playLayout.setBackgroundResource(R.drawable.oval_shadow_white);
    }

    /**
     * 显示停止播放ui
     */
    private void showStopUi() {
        setRecordState(STATE_STOP);
        showRecordedUi();
    }

    /**
     * 录音前ui
     */
    private void showBeforeRecordUi() {
        setRecordState(STATE_BEFORE_RECORD);
        titleRecordText.setText("按住麦克风开始录音");
        recordChronometer.setVisibility(View.GONE);
        maxTimeText.setVisibility(View.VISIBLE);
        cancelRecordText.setVisibility(View.GONE);
        saveRecordText.setVisibility(View.GONE);
        // Stops the progress loop and hides the ring, in case the dialog is reset during playback.
        handler.sendEmptyMessage(MSG_FINISH_RECORD);
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.before_icon));
        playLayout.setBackgroundResource(R.drawable.oval_shadow_white);

        waveView.stop();
    }

    /**
     * 录音过程中状态下，使用结束录音的场景
     */
    protected void finishRecordIfActive() {
        // A no-op outside the recording state, so the chronometer tick and touch release can both
        // call it safely.
        if (getRecordState().equals(STATE_RECORDING)) {
            recordChronometer.stop();
            recorder.stopListen();

            // Durations of 3 or less are rejected; at 4 or more the clip is kept and waits for the
            // recognition callback.
            if(recorder.getDuration() <= 3) {
                ToastUtil.showCenter(getApplicationContext(),
                        "录音时间太短，请重新录入");
                showBeforeRecordUi();
            }
            else {
                showFinishRecordUi();

                // 更改UI
                titleRecordText.setText("正在识别语音...");
                // Save stays disabled until AudioUtil's finish listener supplies the text and
                // file.
                saveRecordText.setEnabled(false);
            }
        }
    }

    /**
     * 显示已录制ui
     */
    private void showRecordedUi() {
        waveView.stop();
        cancelRecordText.setVisibility(View.VISIBLE);
        saveRecordText.setVisibility(View.VISIBLE);
        recordChronometer.stop();
        titleRecordText.setText("");
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.record_play));
        playLayout.setBackgroundResource(R.drawable.oval_shadow_white);

        // Ends any progress polling and hides the ring whenever the dialog returns to a recorded
        // state.
        handler.sendEmptyMessage(MSG_FINISH_RECORD);
    }



    /**
     * 绑定实体
     */
    private void bindWelWords(WelWords welWords) {
        // Expects at least one text welcome entry, since index 0 is read without a size check. The
        // audio section is shown only when the audio list is non-empty.
        tvConsultStr.setText(welWords.getConsultStr());
        if(welWords.isConsultOn()) {
            tvSwitch.setSelected(true);
            tvSwitch.setText("已开启");
        }
        else {
            tvSwitch.setSelected(false);
            tvSwitch.setText("未开启");
        }

        tvContentWord.setText(welWords.getTextWelcome().get(0).getContent());
        if(welWords.getAudioWelcome() != null && welWords.getAudioWelcome().size() > 0) {
            tvRecord.setVisibility(View.GONE);
            tvModifyAudio.setVisibility(View.VISIBLE);
            tvTips.setText("翻译: ");
            tvTranslateTip.setVisibility(View.VISIBLE);
            tvContentAudio.setVisibility(View.VISIBLE);
            tvContentAudio.setText(welWords.getAudioWelcome().get(0).getContent());

            layoutAudio.setVisibility(View.VISIBLE);
            WelWords.AudioWelcomeBean audioWelcomeBean = welWords.getAudioWelcome().get(0);
            // The duration string is shown as-is; a non-numeric value leaves duration at 0 for the
            // width calculation.
            tvDuration.setText(audioWelcomeBean.getDuration() + " ”");
            int duration = 0;
            try {
                duration = Integer.parseInt(audioWelcomeBean.getDuration());
            }
            catch (Exception e) {
            }
            // The bubble is 5 dp per second with a 100 dp minimum. For example, 30 s gives 150 dp,
            // while 10 s gives 50 dp and is raised to 100 dp.
            int width = duration * 300 / 60;
            width = width <  100 ? 100 : width;
            int height = (int) getResources().getDimension(R.dimen.x30);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, width), height);
            viewAudio.setLayoutParams(lp);
            // The tag is read by the view_audio click to know which URL to play. It is only set
            // when audio exists, so taps otherwise do nothing.
            viewAudio.setTag(audioWelcomeBean);
        }
        else {
            tvRecord.setVisibility(View.VISIBLE);
            tvModifyAudio.setVisibility(View.GONE);
            tvTips.setText(getResources().getString(R.string.welcome_audio_default_tip));
            tvTranslateTip.setVisibility(View.GONE);
            tvContentAudio.setVisibility(View.GONE);
            layoutAudio.setVisibility(View.GONE);
        }
    }


    private AnimationDrawable audioAnimation;
    private void initPlayer() {
        mediaPlayer = new MediaPlayer();
        // When a greeting finishes, the player is reset to idle for the next setDataSource, and
        // the speaker animation returns to its first frame.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();

                // 停止动画
                audioAnimation.stop();
                audioAnimation.selectDrawable(0);
            }
        });

        // Requires the image's drawable to be an AnimationDrawable; it starts stopped on frame 0.
        audioAnimation = (AnimationDrawable) imgAudioView.getDrawable();
        audioAnimation.stop();
        audioAnimation.selectDrawable(0);
    }


    /**
     * If permission is missing, EasyPermissions asks the user. Because of the annotation, this
     * method is called again once the request code is granted, when it then does nothing.
     */
    @AfterPermissionGranted(Constants.REQUEST_RECORD)
    private void requestRecordPermission() {
        if (!EasyPermissions.hasPermissions(this,
                Manifest.permission.RECORD_AUDIO)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permissions_record),
                    Constants.REQUEST_RECORD, Manifest.permission.RECORD_AUDIO);
        }
    }


    private Runnable progressTask;
    private File recordFile;
    private String recognizedText = "";

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_record:
                // Save is ignored until a recording has produced a file.
                if (recordFile != null) {
                    // 调用接口存储文件
                    filePresenter.yunFileUpload("MsgSound", recordFile.getAbsolutePath(), null);
                    showProgressDialog();
                }

                break;
            case R.id.tv_cancel_record:
                showBeforeRecordUi();
                break;
            case R.id.img_close:
                if (recordDialog != null) {
                    recordDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void successFileUpload(com.zenmerix.im.model.Message message, String fileUrl) {
        // Closes the record dialog before the server update; the progress dialog stays up for the
        // next request.
        recordDialog.dismiss();
        // 调用服务
        String infoId = "";
        // An empty infoId is sent when no audio greeting exists yet; otherwise the existing first
        // entry is replaced.
        if(welWords.getAudioWelcome() != null && welWords.getAudioWelcome().size() != 0) {
            infoId = welWords.getAudioWelcome().get(0).getInfoId();
        }
        // The duration is read from the recorder at upload time, matching the clip that was last
        // recorded.
        DoctorAPI.modifyWelcomeAudio(infoId, "audio", recognizedText, fileUrl,
                String.valueOf(recorder.getDuration()),
                okHttpCallback);
        showProgressDialog();

        // Cleared so a later upload cannot reuse this text.
        recognizedText = "";
    }

    @Override
    public void errorFileUpload(com.zenmerix.im.model.Message message) {
        hideProgressDialog();
        ToastUtil.showCenter(getApplicationContext(), "上传语音失败");
    }

    @Override
    public void onSuccess(JSONObject json, String urlPath) {
        super.onSuccess(json, urlPath);
        // Responses are routed by a URL path substring. A settings fetch rebinds the screen, and
        // the modify and switch calls trigger a re-fetch.
        if(urlPath.contains("v2/doctor/welcome/welcomeSettingShow")) {
            JSONObject data = json.optJSONObject("datas");
            // The "datas" object is parsed by Gson into WelWords, replacing the previous settings.
            welWords = gson.fromJson(data.toString(), WelWords.class);
            bindWelWords(welWords);
        }
        else if (urlPath.contains("v2/doctor/welcome/modifyData")) {
            loadWelcomeSettings();
        }
        else if (urlPath.contains("v2/doctor/welcome/welcomeConsultOn")) {
            loadWelcomeSettings();
            // Switch changes also notify other screens through the "UPDATE_MAIN_HOS" event.
            MsgCenter.fireNull("UPDATE_MAIN_HOS");
        }
    }


    private FilePresenter filePresenter;
    @OnClick({R.id.layout_back, R.id.img_del_audio, R.id.tv_modify_word, R.id.tv_modify_audio, R.id.tv_switch, R.id.view_audio, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.img_del_audio:
                // Deletion runs only after the user confirms; the negative button does nothing.
                final DialogUtil dialogUtil = new DialogUtil(this, "是否删除语音欢迎语？", "取消", "确定", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        // Deletes the first audio greeting by its infoId; the response is handled
                        // by onSuccess.
                        DoctorAPI.modifyWelcomeDel(welWords.getAudioWelcome().get(0).getInfoId(), "audio", 1, okHttpCallback);
                        showProgressDialog();
                    }
                }, new DialogUtil.NativeInterface() {
                    @Override
                    public void NativeTodo() {

                    }
                });

                // Centres the dialog's message text before the dialog is shown.
                TextView tvContent = dialogUtil.getLayout().findViewById(R.id.tv_content);
                tvContent.setGravity(Gravity.CENTER_HORIZONTAL);
                dialogUtil.showCustomDialog();

                break;
            case R.id.view_audio:
                WelWords.AudioWelcomeBean audioWelcomeBean = (WelWords.AudioWelcomeBean) view.getTag();
                // No tag means no audio greeting was bound, so the tap is ignored.
                if(audioWelcomeBean == null) {
                    return;
                }

                // A tap while playing always stops playback first. It then starts a new greeting
                // only if it differs from the one last started, so tapping the same greeting
                // toggles it off.
                if(mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();

                    // 停止动画
                    if (audioAnimation != null && audioAnimation.isRunning()) {
                        audioAnimation.stop();
                        audioAnimation.selectDrawable(0);
                    }

                    if(!audioWelcomeBean.getInfoId().equals(oldPlayAudioInfoId)) {
                        Uri uri = Uri.parse(audioWelcomeBean.getUrl());
                        try {
                            mediaPlayer.setDataSource(this, uri);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            // Records which greeting is now playing for the toggle check.
                            oldPlayAudioInfoId = audioWelcomeBean.getInfoId();

                            // 启动动画
                            if (audioAnimation != null && !audioAnimation.isRunning()) {
                                audioAnimation.start();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // After a failed load, reset returns the player to idle so the next
                            // tap can call setDataSource again.
                            mediaPlayer.reset();
                        }
                    }
                }
                else {
                    Uri uri = Uri.parse(audioWelcomeBean.getUrl());
                    try {
                        mediaPlayer.setDataSource(this, uri);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        oldPlayAudioInfoId = audioWelcomeBean.getInfoId();

                        // 启动动画
                        if(audioAnimation != null && !audioAnimation.isRunning()) {
                            audioAnimation.start();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        mediaPlayer.reset();
                    }
                }

                break;
            case R.id.tv_switch:
                // Requests the opposite of the shown state: a selected switch sends 0 (off),
                // otherwise 1 (on).
                int isOn = tvSwitch.isSelected() ? 0 : 1;
                DoctorAPI.consultOnWelcome(isOn, okHttpCallback);
                showProgressDialog();
                break;
            case R.id.tv_modify_word:
                // Editing needs loaded settings; the first text greeting's id, content and date
                // are passed to the editor.
                if(welWords == null) {
                    return;
                }
                Intent intent = new Intent(WelcomeWordsActivity.this, AddReplyActivity.class);
                intent.putExtra("type", "欢迎语");
                intent.putExtra("infoId", welWords.getTextWelcome().get(0).getInfoId());
                intent.putExtra("content", welWords.getTextWelcome().get(0).getContent());
                intent.putExtra("date", welWords.getTextWelcome().get(0).getDate());
                startActivity(intent);
                break;
            case R.id.tv_record:
                // Opens the record dialog in its before-record state, then checks the microphone
                // permission. Modifying existing audio uses the same flow.
                if(recordDialog == null) {
                    initRecordDialog();
                }
                recordDialog.showBottomDialog();
                showBeforeRecordUi();
                requestRecordPermission();
                break;
            // Identical to tv_record; the new recording replaces the existing greeting because
            // successFileUpload sends the existing infoId.
            case R.id.tv_modify_audio:
                if(recordDialog == null) {
                    initRecordDialog();
                }
                recordDialog.showBottomDialog();
                showBeforeRecordUi();
                requestRecordPermission();
                break;
        }
    }
}
