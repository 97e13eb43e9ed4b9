/*
 * Shows a sent "call ended" card for a plain call or a three-way call, with a seek bar that plays
 * back the recording through the shared AudioPlayUtil singleton. newView inflates the card and
 * wires the seek bar and play button. setData reads the call length from the message's client
 * metadata, restores the saved position and real length from its clientMetaNew JSON, and matches
 * the icons to whether the singleton is playing this message. playStatus ("0" downloading, "1"
 * ready, "-1" failed) is set by the download callbacks and read by onPlayClick. Player events are
 * ignored unless the singleton's message id equals this holder's, and progress is written back
 * into msg so it survives rebinding.
 */
package com.zenmerix.doctor.chat.view;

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
import com.zenmerix.doctor.models.ClientMetaNew;
import com.zenmerix.doctor.models.FileDownloadCallback;
import com.zenmerix.im.model.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RightPhoneViewHolder extends MessageViewHolder {

    /**
     * Only runs the delayed reset posted by onCompletion; setData clears it so a reused holder is
     * not reset by an earlier message's completion.
     */
    public Handler handler = new Handler();

    /**
     * Set when a drag starts while this message is playing, so that releasing the bar resumes
     * playback.
     */
    public boolean pausedBySeek = false;

    public ImageView iconType, loadingImage, errorImage, headRight, playButton;
    public RelativeLayout layoutCard;
    public TextView titleText, contentText, txtText, playTimeText, totalTimeText;
    public SeekBar seekBar;
    public Animation loadingAnimation;
    public AnimationDrawable animationDrawable;

    /**
     * "0" while downloading, "1" once downloaded, "-1" after a failed download; onPlayClick
     * branches on these values.
     */
    public String playStatus;

    /**
     * In milliseconds; used as the seek bar's max and saved as realDuration.
     */
    public long duration; // 播放持续时长

    /**
     * In milliseconds; setData clamps it to the range 0 to duration.
     */
    public long seekPosition; // 播放进度

    /**
     * Used by saveClientMetaNew to round-trip the clientMetaNew JSON.
     */
    public final Gson gson = new Gson();


    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_phone, null);
        iconType = view.findViewById(R.id.img_icon_type);
        loadingImage = view.findViewById(R.id.img_loading);
        layoutCard = view.findViewById(R.id.layout_card);
        headRight = view.findViewById(R.id.head_right);
        errorImage = view.findViewById(R.id.img_error);
        titleText = view.findViewById(R.id.tv_title);
        contentText = view.findViewById(R.id.tv_content);
        txtText = view.findViewById(R.id.tv_txt);
        seekBar = view.findViewById(R.id.seekbar);
        playTimeText = view.findViewById(R.id.tv_play_time);
        totalTimeText = view.findViewById(R.id.tv_total_time);
        playButton = view.findViewById(R.id.iv_play);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds, e.g. progress 75000 with duration 120000 shows
                // "01:15" and "-00:45".
                playTimeText.setText(secToTime(progress / 1000));
                totalTimeText.setText("-" + secToTime((int) ((duration - progress) / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Labels are darkened while dragging and set back to grey in onStopTrackingTouch.
                playTimeText.setTextColor(Color.parseColor("#333333"));
                totalTimeText.setTextColor(Color.parseColor("#333333"));
                // Pauses only if the singleton is playing this message, not another one.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())
                        && AudioPlayUtil.getInstance().isPlaying()) {
                    AudioPlayUtil.getInstance().pausePlay();

                    pausedBySeek = true;
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player is moved only when it holds this message; otherwise only the stored
                // position changes, and onPlayClick later seeks to it.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());

                    // Resumes only if the drag itself paused playback, so a recording that was
                    // already paused stays paused.
                    if (pausedBySeek) {
                        ((ConsultIMActivity) context).playPhoneAudio(msg);
                        pausedBySeek = false;
                    }
                }

                // Saves the position even when nothing is playing, so a rebind shows the dragged
                // position.
                seekPosition = seekBar.getProgress();
                saveClientMetaNew();

                playTimeText.setTextColor(Color.parseColor("#9A9CA5"));
                totalTimeText.setTextColor(Color.parseColor("#9A9CA5"));

                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // The same spinner is used both while downloading and while the player prepares.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setInterpolator(new LinearInterpolator());

        // The holder's context must be a ConsultIMActivity, or this cast throws.
        ConsultIMActivity playActivity = (ConsultIMActivity) context;

        // The icon's drawable must be an AnimationDrawable; it is reset to its first frame so it
        // starts idle.
        animationDrawable = (AnimationDrawable) iconType.getDrawable();
        animationDrawable.stop();
        animationDrawable.selectDrawable(0);

        playButton.setOnClickListener(clickedView -> onPlayClick(playActivity, clickedView));

        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);

        showHeadImg(msg.getHeadUrl(), headRight);

        // Hides the error mark unless the last download failed.
        if (!playStatus.equals("-1")) {
            errorImage.setVisibility(View.GONE);
        }

        this.msg = msg;

        // For MsgCallSound the metadata is the length text itself; for MsgThirdPartCallSound it is
        // JSON with a "time" field.
        String content = msg.getClientMeta();
        if (!TextUtils.isEmpty(content)) {
            String duration = "";

            // Any other type leaves duration empty, so the parse below throws and the catch only
            // stops the animation.
            switch (msg.getMsgType()) {
                case "MsgCallSound":
                    titleText.setText("电话结束");
                    contentText.setText("通话时长 " + content);
                    txtText.setText("免费通话已结束，可点击听取录音");

                    duration = content;
                    break;
                case "MsgThirdPartCallSound":
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        duration = jsonObject.optString("time");
                        titleText.setText("三方通话结束");
                        contentText.setText("通话时长 " + duration);
                        txtText.setText(msg.getMsgDesc());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            try {
                // Example: "02分30秒" parses to 2 minutes and 30 seconds, giving (0 + 120 + 30) *
                // 1000 = 150000 ms.
                Date date = new SimpleDateFormat("mm分ss秒").parse(duration);
                if (date != null) {
                    this.duration = (date.getHours() * 3600 + date.getMinutes() * 60 + date.getSeconds()) * 1000L;
                }

                // clientMetaNew keeps the position saved by saveClientMetaNew, with 0 when
                // missing.
                JSONObject clientMetaNew = new JSONObject(msg.getClientMetaNew());
                seekPosition = clientMetaNew.optInt("seekTo", 0);

                // 播放进度条状态
                if (this.duration > 0) {
                    // A length reported by the player (saved by onProgress) takes priority over
                    // the length parsed from the text.
                    long realDuration = clientMetaNew.optLong("realDuration", 0);
                    if (realDuration <= 0) {
                        realDuration = this.duration;
                    }
                    this.duration = realDuration;

                    // Clamps the position, e.g. seekTo 200000 with a length of 150000 becomes
                    // 150000 and shows "-00:00" and "02:30".
                    seekPosition = seekPosition >= 0 ? seekPosition : 0;
                    seekPosition = seekPosition > realDuration ? realDuration : seekPosition;

                    totalTimeText.setText("-" + secToTime((int) ((this.duration - this.seekPosition) / 1000)));
                    playTimeText.setText(secToTime((int) (this.seekPosition / 1000)));

                    seekBar.setMax((int) this.duration);
                    seekBar.setProgress((int) this.seekPosition);

                    // Holders are rebound while audio may be playing, so the icon is read from the
                    // singleton rather than kept in the holder.
                    if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())
                            && AudioPlayUtil.getInstance().isPlaying()) {
                        startPlayingAnimation();
                        playButton.setImageResource(R.drawable.icon_audio_pause);
                    } else {
                        stopPlayingAnimation();
                        playButton.setImageResource(R.drawable.icon_audio_play);
                    }

                    playTimeText.setTextColor(Color.parseColor("#9A9CA5"));
                    totalTimeText.setTextColor(Color.parseColor("#9A9CA5"));
                } else {
                    stopPlayingAnimation();
                }

                // 监听播放进程的改变
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    setupAudioListener();
                }
            } catch (Exception e) {
                stopPlayingAnimation();
                e.printStackTrace();
            }
        }

        // Drops any completion reset still pending from an earlier binding.
        handler.removeCallbacksAndMessages(null);
    }


    // =========================================================================
    // 开始播放，先缓存，后播放
    // =========================================================================
    @Override
    public void waitForDownload() {
        // Marks the card as downloading so play clicks are ignored, and shows the spinner in place
        // of the error mark.
        super.waitForDownload();
        playStatus = "0";
        loadingImage.startAnimation(loadingAnimation);
        loadingImage.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.GONE);
    }

    // =========================================================================
    // 下载失败，show感叹号
    // =========================================================================
    @Override
    public void downFail() {
        // Stops the spinner and marks the card failed, so the next play click retries the
        // download.
        super.downFail();
        loadingImage.clearAnimation();
        loadingImage.setVisibility(View.GONE);
        errorImage.setVisibility(View.VISIBLE);
        playStatus = "-1";
    }

    @Override
    public void afterDownload() {
        // Restores full opacity and marks the card ready to play.
        super.afterDownload();
        layoutCard.setAlpha(1.0f);
        loadingImage.clearAnimation();
        loadingImage.setVisibility(View.GONE);
        playStatus = "1";

    }

    /**
     * Handles the play button: returns early when funcRefuse() is true, then acts on playStatus;
     * the click is tracked on every path.
     */
    @SensorsDataInstrumented
    private void onPlayClick(ConsultIMActivity playActivity, View view) {
        if (playActivity.funcRefuse()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (playStatus) {
            // 播放
            case "1":
                if (playActivity.funcRefuse()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Three cases: this message playing, so pause; another message playing, so stop it
                // and start this one; nothing playing, so start this one. The seek runs before
                // playPhoneAudio so playback begins at the bar's position.
                try {
                    if (AudioPlayUtil.getInstance().isPlaying()) {
                        if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                            AudioPlayUtil.getInstance().pausePlay();
                            stopPlayingAnimation();
                        } else {
                            AudioPlayUtil.getInstance().stopPlay();
                            setupAudioListener();
                            AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                            playActivity.playPhoneAudio(msg);
                        }
                    } else {
                        setupAudioListener();
                        AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());

                        playActivity.playPhoneAudio(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 下载中
            case "0":
                // Clicks are ignored while a download is in progress.
                break;
            // 错误
            case "-1":
                // Retries the download from the message's msgDesc into its local path and passes
                // this holder to the callback.
                waitForDownload();
                Downloader downloader = new Downloader(msg.getMsgDesc(), new FileDownloadCallback(msg.getLocalPath(), this));
                downloader.download();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Converts whole seconds to "mm:ss", e.g. 125 gives "02:05"; zero or negative gives "00:00",
     * and 100 minutes or more gives three digits.
     */
    public static String secToTime(int time) {
        String timeStr;
        int minute;
        int second;

        if (time <= 0)
            return "00:00";

        minute = time / 60;
        second = time % 60;
        timeStr = twoDigits(minute) + ":" + twoDigits(second);

        return timeStr;
    }

    /**
     * Pads only 0 to 9 with a leading zero; negative numbers are not padded.
     */
    public static String twoDigits(int num) {
        return num >= 0 && num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * 监听音频播放的进度
     */
    public final void setupAudioListener() {
        // Every callback except onError first checks that the singleton's current message id is
        // this holder's, because one listener instance serves whichever message is playing.
        AudioPlayUtil.getInstance().setAudioPlayListener(new AudioPlayUtil.AudioPlayListener() {


            @Override
            public void onStart() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                playButton.setImageResource(R.drawable.icon_audio_pause);
                startPlayingAnimation();
            }

            @Override
            public void onPause() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                playButton.setImageResource(R.drawable.icon_audio_play);
                stopPlayingAnimation();
            }

            @Override
            public void onStop() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                playButton.setImageResource(R.drawable.icon_audio_play);
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                stopPlayingAnimation();
            }

            @Override
            public void onCompletion() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                // After 300 ms the bar returns to 0 and that position is saved, so the next play
                // starts from the beginning; setData cancels this if the holder is rebound first.
                handler.postDelayed(() -> {
                    playButton.setImageResource(R.drawable.icon_audio_play);
                    stopPlayingAnimation();
                    seekBar.setProgress(0);
                    seekPosition = 0;
                    saveClientMetaNew();
                }, 300);
            }

            @Override
            public void prepare() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                loadingImage.startAnimation(loadingAnimation);
                loadingImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepared() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);

                playButton.setImageResource(R.drawable.icon_audio_pause);
                startPlayingAnimation();
            }

            @Override
            public void onError(int errorCode, int extra) {
                // Shows the toast whichever message is playing, because this callback has no
                // message id check.
                ToastUtil.t("播放出错");
            }

            @Override
            public void onProgress(int progress, int total) {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    return;
                }
                // Takes the player's total as the true length and resizes the bar;
                // saveClientMetaNew stores it as realDuration.
                if (total != duration) {
                    duration = total;

                    seekBar.setMax((int) duration);

                }
                // Snaps to the full length at the end so the bar is shown as full.
                progress = progress == total ? (int) duration : progress;

                seekBar.setProgress(progress);
                seekPosition = progress;

                // Saves on every tick, so a rebind shows the latest position.
                saveClientMetaNew();
            }
        });
    }

    /**
     * 开启播放动画
     */
    public final void startPlayingAnimation() {
        // Guarded so that repeated start calls do not restart the frames.
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * 停止播放动画
     */
    public final void stopPlayingAnimation() {
        // Stops the animation and shows the first frame again, so the icon looks idle.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    /**
     * Parses msg's current clientMetaNew, replaces seekTo and realDuration with the held values,
     * and writes the JSON back to msg; msg must already be bound.
     */
    public final void saveClientMetaNew() {
        ClientMetaNew clientMetaNew = gson.fromJson(msg.getClientMetaNew(), ClientMetaNew.class);
        clientMetaNew.setSeekTo((int) seekPosition);
        clientMetaNew.setRealDuration(duration);

        msg.setClientMetaNew(gson.toJson(clientMetaNew));
    }
}
