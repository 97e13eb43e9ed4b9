/*
 * Shows an ended phone-call message whose recording can be downloaded and played inline. setData
 * reads the call length from the message metadata, restores the saved position and duration from
 * clientMetaNew, and syncs the play button and animated icon with the shared AudioPlayUtil player.
 * The seek bar, the play button and the listener from registerAudioListener all update durationMs
 * and seekToMs. saveClientMetaNew writes them back into the message, so the position survives
 * rebinding. Download callbacks track downloadState as "0" loading, "1" ready and "-1" failed.
 */
package com.zenmerix.doctor.chat.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.async.Downloader;
import com.zenmerix.basemodule.utils.AudioPlayUtil;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.doctor.models.ClientMetaNew;
import com.zenmerix.doctor.models.FileDownloadCallback;
import com.zenmerix.im.model.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: 聊天界面电话item</p>
 */
public class LeftPhoneViewHolder extends MessageViewHolder {
    public MemberInfoView memberInfo;
    public LeftCircleImg headImg;
    public ImageView typeIcon;
    public AnimationDrawable typeIconDrawable;
    public TextView titleView;
    public TextView contentView;
    public TextView txtView;
    public ImageView loadingImg;
    public ImageView errorImg;
    public Animation loadingAnim;
    public RelativeLayout cardLayout;
    public TextView playTimeView;
    public TextView totalTimeView;
    public SeekBar seekBar;
    public ImageView playBtn;
    /**
     * Starts empty, so taps before any download callback fall through to the default branch and do
     * nothing.
     */
    public String downloadState = "";
    /**
     * Runs the delayed reset after playback completes. setData clears it, so a reset queued for an
     * earlier message never touches a rebound view.
     */
    public Handler handler = new Handler();
    /**
     * Set when a drag begins while this message is playing, so playback resumes once the drag
     * ends.
     */
    public boolean resumeAfterSeek = false;

    public final Gson gson = new Gson();

    /**
     * Both values are in milliseconds; the seek bar's max and progress use the same unit.
     */
    public long durationMs;
    public long seekToMs;

    @Override
    public View newView(LayoutInflater inflater) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.consult_im_left_phone, null);
        memberInfo = view.findViewById(R.id.mb_info);
        typeIcon = view.findViewById(R.id.img_icon_type);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        txtView = view.findViewById(R.id.tv_txt);
        loadingImg = view.findViewById(R.id.img_loading);
        cardLayout = view.findViewById(R.id.layout_card);
        errorImg = view.findViewById(R.id.img_error);
        headImg = view.findViewById(R.id.img_left_circle);

        seekBar = view.findViewById(R.id.seekbar);
        playTimeView = view.findViewById(R.id.tv_play_time);
        totalTimeView = view.findViewById(R.id.tv_total_time);
        playBtn = view.findViewById(R.id.iv_play);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds: with progress 65000 and durationMs 125000 the
                // labels read 01:05 and -01:00.
                playTimeView.setText(secToTime(progress / 1000));
                totalTimeView.setText("-" + secToTime((int) ((durationMs - progress) / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The labels turn darker while dragging; onStopTrackingTouch restores the grey.
                playTimeView.setTextColor(Color.parseColor("#333333"));
                totalTimeView.setTextColor(Color.parseColor("#333333"));
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    if (AudioPlayUtil.getInstance().isPlaying()) {
                        AudioPlayUtil.getInstance().pausePlay();
                        resumeAfterSeek = true;
                    }
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player is only moved when it holds this message. Otherwise the new position
                // is just saved for a later play.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                    if (resumeAfterSeek) {
                        ((ConsultIMActivity) context).playPhoneAudio(msg);
                        resumeAfterSeek = false;
                    }
                }
                seekToMs = seekBar.getProgress();
                saveClientMetaNew();
                playTimeView.setTextColor(Color.parseColor("#9A9CA5"));
                totalTimeView.setTextColor(Color.parseColor("#9A9CA5"));
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // 加载动画
        loadingAnim = AnimationUtils.loadAnimation(context,
                R.anim.loading_rotate);
        loadingAnim.setFillAfter(true);
        loadingAnim.setInterpolator(new LinearInterpolator());
        ConsultIMActivity activity = (ConsultIMActivity) context;
        // The type icon's drawable must be an AnimationDrawable. It is stopped on its first frame
        // so the icon starts idle.
        typeIconDrawable = (AnimationDrawable) typeIcon.getDrawable();
        typeIconDrawable.stop();
        typeIconDrawable.selectDrawable(0);

        playBtn.setOnClickListener(v -> {
            // When the activity refuses the action, the click is still reported to analytics
            // before returning.
            if (activity.funcRefuse()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (downloadState) {
                case "1":
                    // 已下载
                    if (activity.funcRefuse()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    try {
                        // If this message is playing, the tap pauses it. If another message is
                        // playing, that one is stopped first. In both start cases the listener is
                        // registered and the bar's progress is handed to the player before
                        // playback is requested through the activity.
                        if (AudioPlayUtil.getInstance().isPlaying()) {
                            if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                                AudioPlayUtil.getInstance().pausePlay();
                                stopTypeIcon();
                            } else {
                                AudioPlayUtil.getInstance().stopPlay();
                                registerAudioListener();
                                AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                                ((ConsultIMActivity) context).playPhoneAudio(msg);
                            }
                        } else {
                            registerAudioListener();
                            AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                            ((ConsultIMActivity) context).playPhoneAudio(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "-1":
                    // 下载失败，重新下载
                    waitForDownload();
                    // Retries the download from the message description into the local path, with
                    // this holder receiving afterDownload or downFail.
                    Downloader downloader = new Downloader(msg.getMsgDesc(), new FileDownloadCallback(msg.getLocalPath(),
                            this));
                    downloader.download();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    /**
     * Pads only 0 to 9, so 7 gives "07" while a negative value such as -3 stays "-3".
     */
    public static String padTwoDigits(int value) {
        if (value >= 0 && value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    /**
     * Zero or negative input gives "00:00", and 125 gives "02:05". Minutes are not wrapped into
     * hours, so 3600 gives "60:00".
     */
    public static String secToTime(int sec) {
        if (sec <= 0) {
            return "00:00";
        }

        return padTwoDigits(sec / 60) + ":" + padTwoDigits(sec % 60);
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        showHeadData(headImg);
        memberInfo.setInfo(memberInfo, msg);
        // A failed state keeps the error icon visible across rebinding.
        if (!downloadState.equals("-1")) {
            errorImg.setVisibility(View.GONE);
        }

        this.msg = msg;

        String clientMeta = msg.getClientMeta();
        // Without call metadata there is no duration to show, but pending completion resets are
        // still cancelled.
        if (TextUtils.isEmpty(clientMeta)) {
            handler.removeCallbacksAndMessages(null);
            return;
        }
        String content = "";
        // MsgCallSound stores the duration text itself, and MsgThirdPartCallSound stores JSON
        // whose "time" field holds it. Other types leave content empty, which fails the parse
        // below and lands in the catch.
        switch (msg.getMsgType()) {
            case "MsgCallSound":
                content = clientMeta;
                titleView.setText("电话结束");
                contentView.setText("通话时长 " + content);
                txtView.setText("免费通话已结束，可点击听取录音");
                break;
            case "MsgThirdPartCallSound":
                try {
                    JSONObject customData = new JSONObject(clientMeta);
                    content = customData.optString("time");
                    titleView.setText("三方通话结束");
                    contentView.setText("通话时长 " + content);
                    txtView.setText(msg.getMsgDesc());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Turns text like "02分05秒" into 125 seconds, so durationMs becomes 125000. Text that does
        // not match this pattern throws and skips the rest of the block.
        SimpleDateFormat formatter = new SimpleDateFormat("mm分ss秒");
        try {
            Date date = formatter.parse(content);
            if (date != null) {
                long times = date.getHours() * 3600;
                times += date.getMinutes() * 60;
                times += date.getSeconds();

                durationMs = times * 1000;
            }

            // A positive saved realDuration replaces the parsed length, and seekTo is clamped into
            // 0..durationMs. With durationMs 125000, a saved 200000 becomes 125000 and the bar
            // sits at its end.
            JSONObject clientMetaNew = new JSONObject(msg.getClientMetaNew());
            seekToMs = clientMetaNew.optInt("seekTo", 0);
            // With no positive duration, the bar and labels are left untouched and only the icon
            // is stopped.
            if (durationMs > 0) {
                long realDuration = clientMetaNew.optLong("realDuration", 0);
                if (realDuration <= 0) {
                    realDuration = durationMs;
                }
                durationMs = realDuration;

                if (seekToMs < 0) {
                    seekToMs = 0;
                }
                if (seekToMs > durationMs) {
                    seekToMs = durationMs;
                }

                totalTimeView.setText("-" + secToTime((int) ((durationMs - seekToMs) / 1000)));
                playTimeView.setText(secToTime((int) (seekToMs / 1000)));
                seekBar.setMax((int) durationMs);
                seekBar.setProgress((int) seekToMs);
                // The icon and button follow the shared player only when it holds this message;
                // any other message shows the idle play state.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    if (AudioPlayUtil.getInstance().isPlaying()) {
                        startTypeIcon();
                        playBtn.setImageResource(R.drawable.icon_audio_pause);
                    } else {
                        stopTypeIcon();
                        playBtn.setImageResource(R.drawable.icon_audio_play);
                    }
                } else {
                    stopTypeIcon();
                    playBtn.setImageResource(R.drawable.icon_audio_play);
                }
                playTimeView.setTextColor(Color.parseColor("#9A9CA5"));
                totalTimeView.setTextColor(Color.parseColor("#9A9CA5"));
            } else {
                stopTypeIcon();
            }

            // Re-registering points the shared player's callbacks at this holder after a rebind
            // during playback.
            if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                registerAudioListener();
            }
        } catch (Exception e) {
            stopTypeIcon();
            e.printStackTrace();
        }

        // Cleared last so a delayed reset queued before this bind cannot overwrite the state just
        // restored.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Rewrites the message's clientMetaNew JSON with the current position and duration. setData
     * reads the same seekTo and realDuration values back on the next bind.
     */
    public final void saveClientMetaNew() {
        ClientMetaNew df = gson.fromJson(msg.getClientMetaNew(), ClientMetaNew.class);
        df.setSeekTo((int) seekToMs);
        df.setRealDuration(durationMs);
        msg.setClientMetaNew(gson.toJson(df));
    }

    public final void registerAudioListener() {
        // Every callback except onError ignores events when the player holds another message,
        // since one shared player serves all rows.
        AudioPlayUtil.getInstance().setAudioPlayListener(new AudioPlayUtil.AudioPlayListener() {
            @Override
            public void prepare() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                loadingImg.startAnimation(loadingAnim);
                loadingImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepared() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                loadingImg.clearAnimation();
                loadingImg.setVisibility(View.GONE);
                playBtn.setImageResource(R.drawable.icon_audio_pause);
                startTypeIcon();
            }

            @Override
            public void onProgress(int cur, int total) {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                // The player's reported total becomes the duration and the bar max. A position
                // equal to the total is pinned to that duration so the bar ends full, and every
                // tick also saves the position.
                if (total != durationMs) {
                    durationMs = total;
                    seekBar.setMax((int) durationMs);
                }
                if (cur == total) {
                    cur = (int) durationMs;
                }
                seekBar.setProgress(cur);
                seekToMs = cur;
                saveClientMetaNew();
            }

            @Override
            public void onError(int what, int extra) {
                ToastUtil.t("播放出错");
            }

            @Override
            public void onCompletion() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                // After 300 ms the button, icon and bar return to the start and a position of 0 is
                // saved, so the next play begins from the beginning.
                handler.postDelayed(() -> {
                    playBtn.setImageResource(R.drawable.icon_audio_play);
                    stopTypeIcon();
                    seekBar.setProgress(0);
                    seekToMs = 0;
                    saveClientMetaNew();
                }, 300);
            }

            @Override
            public void onStart() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                playBtn.setImageResource(R.drawable.icon_audio_pause);
                startTypeIcon();
            }

            @Override
            public void onPause() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                playBtn.setImageResource(R.drawable.icon_audio_play);
                stopTypeIcon();
            }

            @Override
            public void onStop() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                playBtn.setImageResource(R.drawable.icon_audio_play);
                loadingImg.clearAnimation();
                loadingImg.setVisibility(View.GONE);
                stopTypeIcon();
            }
        });
    }

    @Override
    public void afterDownload() {
        super.afterDownload();
        cardLayout.setAlpha(1);
        loadingImg.clearAnimation();
        loadingImg.setVisibility(View.GONE);
        // Marks the recording as ready, so the play button starts playback instead of doing
        // nothing.
        downloadState = "1";
    }

    @Override
    public void downFail() {
        super.downFail();
        loadingImg.clearAnimation();
        loadingImg.setVisibility(View.GONE);
        errorImg.setVisibility(View.VISIBLE);
        downloadState = "-1";
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        downloadState = "0";
        // The card's opacity is left as it is here; afterDownload sets it to 1.
        loadingImg.startAnimation(loadingAnim);
        loadingImg.setVisibility(View.VISIBLE);
        errorImg.setVisibility(View.GONE);
    }

    /**
     * Both icon helpers check isRunning, so repeated calls are harmless; stopping also returns the
     * icon to its first frame.
     */
    public final void startTypeIcon() {
        if (typeIconDrawable != null && !typeIconDrawable.isRunning()) {
            typeIconDrawable.start();
        }
    }

    public final void stopTypeIcon() {
        if (typeIconDrawable != null && typeIconDrawable.isRunning()) {
            typeIconDrawable.stop();
            typeIconDrawable.selectDrawable(0);
        }
    }
}
