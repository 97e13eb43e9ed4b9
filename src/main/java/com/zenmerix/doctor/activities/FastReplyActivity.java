/*
 * Shows quick-reply categories in a left menu list and the replies of the selected category in a
 * right list, and lets the user pick, edit, delete or record replies. onCreate registers for
 * "UpdateReply" and requests the list; onSuccess fills menuList, picks a default category and
 * simulates a menu tap so onItemClick copies that category's replies into replyList for the
 * adapter. Tapping a reply either returns its text as the activity result or, in edit mode, opens
 * AddReplyActivity. For the audio category the add button opens a record dialog driven by the
 * string state in recordState. Saving a recording uploads it through FilePresenter, then saves it
 * through DoctorAPI, whose success fires "UpdateReply" so the list reloads.
 */
package com.zenmerix.doctor.activities;

import com.zenmerix.doctor.activities.DoctorAdviceActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.zenmerix.doctor.DoctorAPI;
import com.zenmerix.doctor.Observer.MsgCenter;
import com.zenmerix.doctor.Observer.MsgListener;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.adapter.EditReplyAdapter;
import com.zenmerix.doctor.adapter.ReplyMenuAdapter;
import com.zenmerix.doctor.models.FastReplyModel;
import com.zenmerix.doctor.utils.AudioUtil;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.basemodule.utils.SharedPreferencesUtil;
import com.zenmerix.doctor.views.SeismicWaveView;
import com.zenmerix.doctor.widgets.CircleNumberProgressBar;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.zenmerix.mvp.function.im.FilePresenter;
import com.zenmerix.mvp.function.im.imSendMsg.IImFileView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class FastReplyActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, AdapterView.OnItemClickListener, IImFileView {

    @BindView(R.id.lv_menu)
    public ListView lvMenu;
    @BindView(R.id.tv_add_reply)
    public TextView tvAddReply;
    @BindView(R.id.lv_reply_fast)
    public ListView lvReplyFast;
    /**
     * menuList holds every category parsed from the server and selectedMenu indexes it; replyList
     * is a separate copy of the selected category's replies that EditReplyAdapter shows, so it
     * must be refilled after any selection change or deletion.
     */
    public List<FastReplyModel> menuList = new ArrayList<>();
    public List<FastReplyModel.ReplyListBean> replyList = new ArrayList<>();
    public ReplyMenuAdapter replyMenuAdapter;
    public EditReplyAdapter editReplyAdapter;
    /**
     * Holds one of state_before_record, state_recording, state_finish_record, state_play,
     * state_pause, state_replay or state_stop; the touch and click listeners on playLayout branch
     * on it.
     */
    public String recordState = "state_before_record";
    public DialogUtil dialog;
    public Chronometer chronometer;
    public TextView titleText;
    public TextView cancelText;
    public TextView saveText;
    public TextView maxTimeText;
    public SeismicWaveView waveView;//波形图
    public ImageView closeImage;
    public LinearLayout playLayout;
    public ImageView centerImage;
    public AudioUtil audioRecorder;
    public File audioFile;
    public MsgListener msgListener;
    public String lastPage;
    /**
     * Set from the delete icon's tag before the delete request, then read in onSuccess to remove
     * the same position once the server confirms.
     */
    public int deleteIndex = -1;
    public boolean editMode = false;
    public int selectedMenu = 0;
    public Gson gson = new Gson();
    public CircleNumberProgressBar progressBar;
    public Runnable progressRunnable;
    /**
     * Shared with the background progress thread, which keeps posting ticks while this stays true;
     * clearing it ends that thread.
     */
    public boolean progressRunning = false;
    public AudioUtil audioPlayer;
    public MediaPlayer mediaPlayer;
    /**
     * Compared with the tapped reply's id so that tapping the reply already playing only stops it.
     */
    public String lastPlayedId = "";//上一个点击播放的fastreplyid
    public FilePresenter filePresenter;
    /**
     * Set when the recorder reports a finished file, passed to saveQuickReplyAudio after upload
     * and then cleared.
     */
    public String recordPath = "";


    /**
     * True only when the caller passed this class name as "lastPage"; it changes the default
     * category, blocks categories that are not prescable and makes item picks return RESULT_OK
     * instead of 201.
     */
    public final boolean isFromDoctorAdvice() {
        return !TextUtils.isEmpty(lastPage) && lastPage.equals(DoctorAdviceActivity.class.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_fast_reply;
    }

    @Override
    public void OnViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_reply_fast:
                // Before the list has loaded menuList is empty, so selectedMenu 0 fails this check
                // and the tap is ignored.
                if (selectedMenu >= menuList.size()) {
                    return;
                }
                String category = menuList.get(selectedMenu).getCategory();
                // The audio category opens the record dialog in its idle state and asks for the
                // microphone; other categories open the editor for a new reply in that category.
                if (category.equals("followUpAudio")) {//语音回复
                    dialog.showBottomDialog();
                    showBeforeRecordState();
                    requestRecordPermission();
                } else {//常用回复
                    intent = new Intent(this, AddReplyActivity.class);
                    intent.putExtra("type", "添加回复");
                    intent.putExtra("category", category);
                    startActivity(intent);
                }
                //去除点击了编辑中心的new状态图标
                if (category.equals("followUpText")) {
                    replyMenuAdapter.setTextNew(false);
                    SharedPreferencesUtil.editBooleanSharedPreference(this, "isTextNew", false);
                }
                if (category.equals("followUpAudio")) {
                    replyMenuAdapter.setAudioNew(false);
                    SharedPreferencesUtil.editBooleanSharedPreference(this, "isAudioNew", false);
                }
                if (category.equals("quickConsult")) {
                    replyMenuAdapter.setQuickNew(false);
                    SharedPreferencesUtil.editBooleanSharedPreference(this, "isQuickNew", false);
                }
                break;

            case R.id.tv_right://编辑快捷回复
                // Title, button text and adapter state (0 normal, 1 editing) are set for the mode
                // being entered, and editMode is flipped afterwards so it then names the current
                // mode.
                if (editMode) {
                    setTitle("快捷回复");
                    setRightText("编辑");
                    editReplyAdapter.setState(0);
                } else {
                    setTitle("编辑快捷回复-诊中问题");
                    setRightText("完成");
                    editReplyAdapter.setState(1);
                }
                editMode = !editMode;
                break;

            case R.id.img_delete_reply://删除快捷回复
                // The icon's tag is cast to an int position in the selected category; the local
                // lists are changed only in onSuccess after the server confirms the delete.
                deleteIndex = (int) view.getTag();
                DoctorAPI.deleteFastReply((menuList.get(selectedMenu).getReplyList().get(deleteIndex)).getId(), okHttpCallback);
                break;
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_cancel_record:
                showBeforeRecordState();
                break;
            case R.id.tv_save_record:
                // Uploads the file stored by the recorder's finish callback; successFileUpload or
                // errorFileUpload hides the progress dialog again.
                filePresenter.yunFileUpload("MsgSound", audioFile.getAbsolutePath(), null);
                showProgressDialog();
                break;
            case R.id.view_audio:
                // If audio is playing it is stopped and reset, and the tapped reply starts only if
                // it differs from the last one, so a second tap on the same reply acts as stop;
                // when idle the tapped reply always starts.
                FastReplyModel.ReplyListBean tag = (FastReplyModel.ReplyListBean) view.getTag();
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    if (!tag.getId().equals(lastPlayedId)) {
                        Uri uri = Uri.parse(tag.getUrl());
                        try {
                            mediaPlayer.setDataSource(this, uri);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            lastPlayedId = tag.getId();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mediaPlayer.reset();
                            ToastUtil.showCenter(getApplicationContext(), "语音播放失败");
                        }
                    }
                } else {
                    Uri uri = Uri.parse(tag.getUrl());
                    try {
                        mediaPlayer.setDataSource(this, uri);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        lastPlayedId = tag.getId();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mediaPlayer.reset();
                        ToastUtil.showCenter(getApplicationContext(), "语音播放失败");
                    }
                }

                break;
            case R.id.img_close:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    public final void initView() {
        // The MediaPlayer must exist before any audio reply can be tapped, since the view_audio
        // branch uses it without a null check.
        initMediaPlayer();//初始化MediaPlayer组件及设置监听

        setViewClick(R.id.layout_reply_fast);
        setViewClick(R.id.tv_right);
        setViewClick(R.id.img_back);
        // The adapter gets this activity as its click listener and sendHandler, through which a
        // tapped audio reply is sent.
        editReplyAdapter = new EditReplyAdapter(this, replyList, this, sendHandler);
        lvReplyFast.setAdapter(editReplyAdapter);
        lvReplyFast.setOnItemClickListener(this);

        //判断有没有点击编辑中心的new标志
        boolean textNew = SharedPreferencesUtil.getOneBooleanSharedElement(this,"isTextNew",true);
        boolean audioNew = SharedPreferencesUtil.getOneBooleanSharedElement(this,"isAudioNew",true);
        boolean qucikNew = SharedPreferencesUtil.getOneBooleanSharedElement(this,"isQuickNew",true);

        replyMenuAdapter = new ReplyMenuAdapter(this, menuList, textNew, audioNew, isFromDoctorAdvice(),qucikNew);
        lvMenu.setAdapter(replyMenuAdapter);
        lvMenu.setOnItemClickListener(this);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setTextColor(Color.parseColor("#EE4035"));
        // Must run before any show...State method, because those all touch views taken from the
        // dialog layout here.
        initRecordDialog();
    }

    private void clickSelectedMenu(View v) {
        // Routes through onItemClick with lvMenu as parent, so the default selection reuses the
        // same selection and list-copy logic as a user tap.
        lvMenu.performItemClick(v, selectedMenu, lvMenu.getItemIdAtPosition(selectedMenu));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        SpeechUtility.createUtility(FastReplyActivity.this, "appid=" + getString(R.string.app_id));
        lastPage = getIntent().getStringExtra("lastPage");
        String from = getIntent().getStringExtra("from");
        // Reloads the list with the same "from" extra each time "UpdateReply" is fired, including
        // after this activity saves an audio reply.
        msgListener = new MsgListener() {
            @Override
            public void onMsg(Object target, String channel, Object... args) {
                DoctorAPI.getQuickReplyList(from, okHttpCallback);
            }
        };
        //注册消息监听
        MsgCenter.addListener(msgListener, "UpdateReply");
        filePresenter = new FilePresenter(this, this);
        initView();
        setTitle("快捷回复");
        setRightText("编辑");

        DoctorAPI.getQuickReplyList(from, okHttpCallback);
    }

    @Override
    public void onDestroy() {
        // Cancels a list request still in flight, by its tag, so its callback does not arrive
        // after the activity is gone.
        OkHttpUtils.getInstance().cancelTag("doctor/showQuickReplyListWithType");
        // Cleanup is guarded by msgListener, which is nulled here, so it runs at most once;
        // clearing progressRunning ends the progress thread and removing callbacks drops queued
        // ticks before both players are released.
        if (msgListener != null) {
            MsgCenter.remove(msgListener);
            msgListener = null;
            progressRunning = false;
            progressHandler.removeCallbacksAndMessages(null);
            if (audioRecorder != null) {
                audioRecorder.getPlayer().stop();
                audioRecorder.reset();
                audioRecorder.getPlayer().release();
            }
            //停止播放语音消息
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(JSONObject data, String url) {
        // Callbacks are told apart by a substring of the request URL.
        if (url.contains("doctor/showQuickReplyListWithType")) {
            // The category list is rebuilt from "datas"; entries that Gson turns into null are
            // skipped.
            menuList.clear();
            JSONArray datas = data.optJSONArray("datas");
            if (datas != null) {
                for (int i = 0; i < datas.length(); i++) {
                    FastReplyModel fastReplyModel = gson.fromJson(datas.optJSONObject(i).toString(), FastReplyModel.class);
                    if (fastReplyModel != null) {
                        menuList.add(fastReplyModel);
                    }
                }
                replyMenuAdapter.notifyDataSetChanged();
                // Normally the first "oftenUse" category wins because of the break; from the
                // doctor-advice page there is no break, so the last "dailyRecommend" wins, e.g.
                // [dailyRecommend, oftenUse, dailyRecommend] gives 2. With no match selectedMenu
                // keeps its prior value, 0 on first load.
                if (!isFromDoctorAdvice()) {
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getCategory().equals("oftenUse")) {
                            selectedMenu = i;
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getCategory().equals("dailyRecommend")) {
                            selectedMenu = i;
                        }
                    }
                }

                // A view for the chosen row is built to pass as the clicked view, and the click is
                // posted so it runs after this callback returns.
                View v = lvMenu.getAdapter().getView(selectedMenu, null, lvMenu);
                new Handler().post(() -> clickSelectedMenu(v));
            }
        } else if (url.contains("doctor/delQuickReply")) {
            // Removes the confirmed item from the model, then recopies the category into replyList
            // so the adapter shows the change.
            menuList.get(selectedMenu).getReplyList().remove(deleteIndex);
            replyList.clear();
            replyList.addAll(menuList.get(selectedMenu).getReplyList());
            editReplyAdapter.notifyDataSetChanged();
        } else if (url.contains("doctor/saveQuickReply")) {
            // A saved audio reply makes the registered listener request the list again.
            MsgCenter.fireNull("UpdateReply");
        }
    }

    @Override
    public void onFail(String failMsg) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        switch (parent.getId()) {
            case R.id.lv_menu:
                // From the doctor-advice page, taps on categories that are not prescable are
                // ignored and the previous selection stays.
                if (isFromDoctorAdvice() && !menuList.get(position).isPrescable()) {
                    return;
                }
                selectedMenu = position;
                replyMenuAdapter.setSelectedIndex(position);
                replyMenuAdapter.notifyDataSetChanged();
                // The replies are copied rather than shared, the list scrolls back to the top and
                // the add button takes the category's own label.
                replyList.clear();
                replyList.addAll(menuList.get(position).getReplyList());
                editReplyAdapter.notifyDataSetChanged();
                lvReplyFast.setSelection(0);
                tvAddReply.setText(menuList.get(position).getButtonText());
                break;
            case R.id.lv_reply_fast:
                // Rows of the audio category ignore row taps; their audio is played through the
                // view_audio click and sent through sendHandler.
                if (menuList.get(selectedMenu).getCategory().equals("followUpAudio")) {//语音回复
                    return;
                }
                // In edit mode the editor opens with the reply's id, category and content;
                // otherwise the content is returned to the caller and the activity closes.
                if (editMode) {
                    intent = new Intent(this, AddReplyActivity.class);
                    intent.putExtra("type", "编辑固定回复");
                    intent.putExtra("id", menuList.get(selectedMenu).getReplyList().get(position).getId());
                    intent.putExtra("category", menuList.get(selectedMenu).getCategory());
                    intent.putExtra("content", menuList.get(selectedMenu).getReplyList().get(position).getReply_content());
                    startActivity(intent);
                } else {
                    String content = menuList.get(selectedMenu).getReplyList().get(position).getReply_content();
                    intent = new Intent();
                    intent.putExtra("content", content);
                    if (isFromDoctorAdvice()) {
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        // Callers other than the doctor-advice page receive the custom result code
                        // 201 instead of RESULT_OK.
                        setResult(201, intent);
                    }
                    finish();
                }

                break;
        }
    }

    /*
    SoundRecoding Function start
     */
    private static final int AFTER_PERMISSION_RECORD_AUDIO = 2002;

    /**
     * 申请录音权限
     */
    @AfterPermissionGranted(AFTER_PERMISSION_RECORD_AUDIO)
    public final void requestRecordPermission() {
        // Permission is requested only when missing; the annotation makes EasyPermissions call
        // this method again after a grant, when it then does nothing.
        String perm = "android.permission.RECORD_AUDIO";
        if (!EasyPermissions.hasPermissions(this, perm)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_record),
                    AFTER_PERMISSION_RECORD_AUDIO, perm);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.showCenter(getApplicationContext(),"未授权录音权限，将无法使用语音功能");
        // Without the microphone the record dialog cannot work, so it is closed.
        dialog.dismiss();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @SuppressLint("HandlerLeak")
    public Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://开始播放，启动进度更新
                    progressRunning = true;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.VISIBLE);
                    new Thread(progressRunnable).start();
                    break;
                case 1://更新播放进度
                    audioPlayer = (AudioUtil) playLayout.getTag();
                    if (progressRunning && progressBar != null && audioPlayer.getPlayer().getDuration() != 0) {
                        // Multiplying before dividing keeps integer math from truncating to 0;
                        // e.g. 4500 ms of 9000 ms gives 450000 / 9000 = 50. The duration check
                        // above prevents a division by zero.
                        int progress = audioPlayer.getPlayer().getCurrentPosition() * 100 / audioPlayer.getPlayer().getDuration();
                        progressBar.setProgress(progress);
                    }
                    break;
                case 2://播放完毕或停止播放时的操作
                    progressRunning = false;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    public final void initRecordDialog() {
        //初始化对话框
        dialog = new DialogUtil(this, R.layout.dialog_record);
        View dView = dialog.getLayout();
        progressBar = (CircleNumberProgressBar) dView.findViewById(R.id.cnpb_progress);
        // Runs on a plain thread and posts a tick about every 30 ms; the do-while sends at least
        // one tick even if progressRunning is already false.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                do {
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progressHandler.sendEmptyMessage(1);
                } while (progressRunning);

            }
        };
        waveView = (SeismicWaveView) dView.findViewById(R.id.wave_view);
        closeImage = (ImageView) dView.findViewById(R.id.img_close);
        titleText = (TextView) dView.findViewById(R.id.tv_title_record);
        chronometer = (Chronometer) dView.findViewById(R.id.tv_time_record);
        maxTimeText = (TextView) dView.findViewById(R.id.tv_time_max);
        cancelText = (TextView) dView.findViewById(R.id.tv_cancel_record);
        saveText = (TextView) dView.findViewById(R.id.tv_save_record);
        playLayout = (LinearLayout) dView.findViewById(R.id.cv_play);
        cancelText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        centerImage = (ImageView) dView.findViewById(R.id.img_center);
        // With the default MM:SS text, strs[1] is the seconds field, so recording is ended when
        // the display reaches 00:59. The chronometer also runs during playback, but
        // handleRecordEnd acts only in state_recording, so playback ticks are ignored.
        chronometer.setOnChronometerTickListener(
                new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer cArg) {
                        String timeStr = cArg.getText().toString();
                        String[] strs = timeStr.split(":");
                        String minuteStr = strs[1];
                        if (minuteStr.equals("59")) {
                            //录音结束
                            handleRecordEnd();
                        }
                    }
                });
        audioRecorder = new AudioUtil(this);
        //录音器的录音结束回调监听
        audioRecorder.setOnFinishListener(new AudioUtil.OnFinishListener() {
            @Override
            public void onFinish(String filePath, File file) {
                chronometer.stop();
                audioRecorder.stopListen();
                //时长>3秒时录制有效
                if (audioRecorder.getDuration() <=3) {
                    ToastUtil.showCenter(getApplicationContext(),"录音时间太短，请重新录入");
                    showBeforeRecordState();
                    return;
                }
                showFinishRecordState();
                recordPath = filePath;
                audioFile = file;
                titleText.setText("识别完成");
                saveText.setEnabled(true);
            }
        });
        //MediaPlayer的播放完毕回调监听
        audioRecorder.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showStopState();
                mp.reset();
            }
        });

        // The recorder is stored as the tag so the click listener and progressHandler message 1
        // both read the same player.
        playLayout.setTag(audioRecorder);
        playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioUtil tag = (AudioUtil) v.getTag();

                // Taps cycle playback: stop or finish starts playing the file, play or replay
                // pauses, pause resumes. Idle and recording taps do nothing here because the touch
                // listener handles them.
                switch (recordState) {

                    case "state_stop"://录音播放已停止
                        showPlayState();
                        tag.startPlay(audioFile.getAbsolutePath());
                        break;
                    case "state_finish_record":
                        if (audioFile == null) {
                            break;
                        }
                        showPlayState();
                        //播放刚刚录制的语音文件
                        tag.startPlay(audioFile.getAbsolutePath());
                        break;
                    case "state_play":
                    case "state_replay":
                        showPauseState();
                        tag.getPlayer().pause();
                        break;
                    case "state_pause":
                        showReplayState();
                        tag.getPlayer().start();
                        break;

                }
            }
        });
        // ACTION_DOWN in the idle state starts recording and returns true to claim the gesture so
        // ACTION_UP arrives here; in other states false is returned so the tap reaches the click
        // listener.
        playLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        switch (getRecordState()) {
                            case "state_before_record":
                                audioFile = null;
                                showRecordingState();
                                audioRecorder.startListen();
                                chronometer.setBase(SystemClock.elapsedRealtime());
                                chronometer.start();
                                return true;
                        }
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (getRecordState().equals("state_recording")) {
                            handleRecordEnd();
                            return true;
                        } else {
                            System.out.println();
                        }
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        Log.d("sound---End:", "" + System.currentTimeMillis());
                        chronometer.stop();
                        audioRecorder.stopListen();
                        showBeforeRecordState();
                    }
                } catch (Exception e) {
                    // An IllegalStateException from the recorder is treated as missing microphone
                    // permission.
                    if (e instanceof IllegalStateException) {
                        ToastUtil.showCenterLong(getApplicationContext(), "请打开录音权限");
                    }
                    e.printStackTrace();
                }
                return false;
            }
        });
    }


    public final void showRecordingState() {
        setRecordState("state_recording");
        titleText.setText("松开手指结束录音");
        maxTimeText.setVisibility(View.GONE);
        chronometer.setVisibility(View.VISIBLE);
        centerImage.setImageDrawable(getResources().getDrawable(R.drawable.recording));
        playLayout.setBackgroundResource(R.drawable.oval_shadow_red);
        waveView.start();
    }

    public final void showBeforeRecordState() {
        setRecordState("state_before_record");
        titleText.setText("按住麦克风开始录音");
        chronometer.setVisibility(View.GONE);
        maxTimeText.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.GONE);
        saveText.setVisibility(View.GONE);
        // Message 2 hides the progress bar and stops any polling thread left from playback.
        progressHandler.sendEmptyMessage(2);
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.before_icon));
        playLayout
                .setBackgroundResource(R.drawable.oval_shadow_white);
        waveView.stop();
    }

    /**
     * Playback time elapsed at the moment of pausing; e.g. base 10000 ms and pause at 14000 ms
     * gives 4000, so resuming at 20000 ms sets the base to 16000 and the timer continues from
     * 00:04.
     */
    public long pauseOffset;

    public final void showReplayState() {
        setRecordState("state_replay");
        chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
        chronometer.start();
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.pause));
    }

    public final void showFinishRecordState() {
        setRecordState("state_finish_record");
        resetRecordControls();
    }

    public final void showPauseState() {
        setRecordState("state_pause");
        chronometer.stop();
        pauseOffset = SystemClock.elapsedRealtime() - chronometer.getBase();
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.record_play));
    }

    public final void showPlayState() {
        setRecordState("state_play");
        cancelText.setVisibility(View.VISIBLE);
        saveText.setVisibility(View.VISIBLE);
        // Each play starts the timer from zero and sends message 0 to start the progress bar.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        progressHandler.sendEmptyMessage(0);
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.pause));
        playLayout
                .setBackgroundResource(R.drawable.oval_shadow_white);
    }

    public final void showStopState() {
        setRecordState("state_stop");
        resetRecordControls();
    }

    public final void handleRecordEnd() {
        // Acting only in state_recording stops a double end when both the 59-second tick and
        // ACTION_UP arrive.
        if (getRecordState().equals("state_recording")) {
            chronometer.stop();
            audioRecorder.stopListen();
            //录音时长，小于等于3不合格
            if (audioRecorder.getDuration() <= 3) {
                ToastUtil.showCenter(getApplicationContext(),"录音时间太短，请重新录入");
                showBeforeRecordState();
                return;
            }
            showFinishRecordState();
            // The file is not yet available here, so Save stays disabled until the recorder's
            // finish callback enables it.
            titleText.setText("正在识别语音...");
            saveText.setEnabled(false);
        }
    }

    /**
     * Shared by the finished-recording and stopped-playback states; message 2 ends any progress
     * polling.
     */
    public final void resetRecordControls() {
        waveView.stop();
        cancelText.setVisibility(View.VISIBLE);
        saveText.setVisibility(View.VISIBLE);
        chronometer.stop();
        titleText.setText("");
        centerImage.setImageDrawable(getResources().getDrawable(
                R.drawable.record_play));
        playLayout
                .setBackgroundResource(R.drawable.oval_shadow_white);
        progressHandler.sendEmptyMessage(2);
    }

    public String getRecordState() {
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
    }
    /*
    SoundRecoding Function End
     */

    /**
     * 播放初始化及设置监听
     */
    public final void initMediaPlayer() {
        // A player separate from the recorder's, used for saved audio replies; resetting on
        // completion returns it to idle so the next setDataSource is accepted.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
            }
        });
    }

    /**
     * 消息发送Handler
     */
    @SuppressLint("HandlerLeak")
    public Handler sendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    int position = msg.arg1;
                    FastReplyModel.ReplyListBean replyBean = (FastReplyModel.ReplyListBean) msg.obj;
                    MsgCenter.fireNull("send_quick_audio", "", replyBean.getUrl(), replyBean.getDuration());
                    finish();
                    break;
            }
        }
    };

    @Override
    public void successFileUpload(com.zenmerix.im.model.Message message, String url) {
        hideProgressDialog();
        dialog.dismiss();
        DoctorAPI.saveQuickReplyAudio("followUpAudio", url, String.valueOf(audioRecorder.getDuration()), recordPath, okHttpCallback);
        recordPath = "";
    }

    @Override
    public void errorFileUpload(com.zenmerix.im.model.Message message) {
        hideProgressDialog();
        ToastUtil.showCenter(getApplicationContext(),"上传语音失败");
    }
}
