/*
 * Renders an outgoing call-summary bubble whose recording can be played in place, with a play
 * button, a seek bar and elapsed and remaining time labels. setData reads the message's client
 * meta JSON into fields and restores the saved position. Playback runs through the shared
 * AudioPlayUtil singleton and the hosting ConsultIMActivity, and bindAudioListener routes the
 * player's callbacks back into this holder's views. Every callback and touch handler first
 * compares the player's current message id with this holder's msg, so a holder showing another
 * message ignores those events. Progress is written back into the message's meta by
 * updateClientMeta, so a rebind resumes where playback left off.
 */
package com.zenmerix.doctor.chat.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.basemodule.constants.ImgUrlParams;
import com.zenmerix.basemodule.utils.AudioPlayUtil;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.doctor.models.ClientMetaNew;
import com.zenmerix.im.model.Message;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RightVideoEndViewHolder extends MessageViewHolder implements View.OnClickListener, PopMenuUtil.PopClickListener {

    public ImageView headImage;
    public TextView titleText;
    public ImageView typeIcon;
    public ImageView loadingImage;
    public ImageView playButton;
    public TextView contentText;
    public ConstraintLayout seekBarLayout;
    public TextView playTimeText;
    public TextView totalTimeText;
    public SeekBar seekBar;
    public Gson gson = new Gson();
    public Handler handler = new Handler();
    /**
     * Milliseconds; mirrors the seek bar progress and is persisted into the meta as seekTo.
     */
    public long seekTo;//播放进度
    /**
     * Milliseconds; also the seek bar max, and replaced by the player's own duration once progress
     * callbacks arrive.
     */
    public long duration;//总时长
    public String callId;//音频播放使用
    public String playingUrl;//播放中音频
    public String iconUrl;//未播放时的图标
    public Animation loadingAnimation;//加载动画
    /**
     * Set only when a drag paused this message's playback, so releasing the bar resumes only audio
     * that was running before the drag.
     */
    public boolean pausedByTouch = false;//是否为拖拽暂停

    @Override
    @SuppressLint("CheckResult")
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_right_videoend, null);
        headImage = view.findViewById(R.id.head_right);
        loadingImage = view.findViewById(R.id.img_loading);
        contentText = view.findViewById(R.id.tv_content);
        titleText = view.findViewById(R.id.tv_title);
        typeIcon = view.findViewById(R.id.img_icon_type);
        seekBarLayout = view.findViewById(R.id.rl_seekbar);
        seekBar = view.findViewById(R.id.seekbar);
        playTimeText = view.findViewById(R.id.tv_play_time);
        totalTimeText = view.findViewById(R.id.tv_total_time);
        playButton = view.findViewById(R.id.iv_play);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress is in milliseconds: with duration 90000 and progress 30500 the labels
                // read 00:30 and -00:59.
                playTimeText.setText(secToTime(progress / 1000));
                totalTimeText.setText("-" + secToTime((int) ((duration - progress) / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                playTimeText.setTextColor(Color.parseColor("#333333"));
                totalTimeText.setTextColor(Color.parseColor("#333333"));
                // Pauses only if this message is the one currently playing, so dragging an idle
                // bar does not stop another message's audio.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId()) && AudioPlayUtil.getInstance().isPlaying()) {
                    AudioPlayUtil.getInstance().pausePlay();
                    pausedByTouch = true;
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when it holds this message; otherwise the new position is
                // just stored and used by the next play tap.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                    if (pausedByTouch) {
                        ((ConsultIMActivity) context).playAudioOfVideo(callId, msg);
                        pausedByTouch = false;
                    }
                }
                // Stored and persisted even when nothing is playing, so the chosen position
                // survives a rebind.
                seekTo = seekBar.getProgress();
                updateClientMeta();
                playTimeText.setTextColor(Color.parseColor("#9A9CA5"));
                totalTimeText.setTextColor(Color.parseColor("#9A9CA5"));
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        ConsultIMActivity activity = (ConsultIMActivity) context;
        // throttleFirst lets the first tap through and drops further taps for two seconds, which
        // prevents rapid play and pause toggling.
        RxView.clicks(playButton)
                .throttleFirst(2, TimeUnit.SECONDS)//2秒内 防抖
                .subscribe(o -> onPlayClick(activity, o));
        // Rotation used by the listener's prepare callback while the player loads.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        return view;
    }

    /**
     * Toggles playback. If this message is playing, it pauses. Otherwise it stops any other
     * message, binds this holder's listener, seeks to the bar's current position and asks the
     * activity to play by callId. The listener is bound before playback starts so that prepare and
     * onStart reach this holder. Any exception is caught and ignored, and the UI stays as it was.
     */
    private void onPlayClick(ConsultIMActivity activity, Object o) throws Exception {
        // When the activity's funcRefuse returns true, the tap does nothing.
        if (activity.funcRefuse()) {
            return;
        }
        try {
            if (AudioPlayUtil.getInstance().isPlaying()) {
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    AudioPlayUtil.getInstance().pausePlay();
                    showStaticIcon();
                } else {
                    AudioPlayUtil.getInstance().stopPlay();
                    bindAudioListener();
                    AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                    activity.playAudioOfVideo(callId, msg);
                }
            } else {
                bindAudioListener();
                AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                activity.playAudioOfVideo(callId, msg);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setData(Message msg) {
        showHeadImg(msg.getHeadUrl(), headImage);
        this.msg = msg;
        try {
            String meta = msg.getClientMetaNew();
            if (!TextUtils.isEmpty(meta)) {
                JSONObject jsonObject = new JSONObject(meta);
                callId = jsonObject.optString("callId");
                iconUrl = jsonObject.optString("icon");
                playingUrl = jsonObject.optString("playingUrl");
                String title = jsonObject.optString("title");
                String content = jsonObject.optString("text");
                // The meta stores duration in seconds, converted here to milliseconds (90 becomes
                // 90000); seekTo is read as milliseconds.
                duration = jsonObject.optInt("duration", 0) * 1000L;
                seekTo = jsonObject.optInt("seekTo", 0);
                boolean callSuccess = jsonObject.optBoolean("callSuccess");
                // With no body text, the title may wrap and is centered vertically in the card.
                if (content.isEmpty()) {
                    titleText.setSingleLine(false);
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                    relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    titleText.setLayoutParams(relativeParams);
                } else {
                    titleText.setSingleLine(true);
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                    relativeParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                    titleText.setLayoutParams(relativeParams);
                }
                titleText.setText(title);
                contentText.setText(content);
                seekBarLayout.setVisibility(duration > 0 ? View.VISIBLE : View.GONE);
                // The seek bar and times are shown only for a successful call with a positive
                // duration.
                if (callSuccess && duration > 0) {
                    // realDuration, written back by updateClientMeta in milliseconds, overrides
                    // the declared length when it is positive.
                    long realDuration = jsonObject.optLong("realDuration", 0L);
                    if (realDuration <= 0) {
                        realDuration = duration;
                    }
                    duration = realDuration;
                    // Clamps the saved position into [0, duration]: seekTo 120000 with duration
                    // 90000 becomes 90000, which leaves a remaining time of zero.
                    if (seekTo < 0) seekTo = 0;
                    if (seekTo > duration) {
                        seekTo = duration;
                    }
                    totalTimeText.setText("-" + secToTime((int) ((duration - seekTo) / 1000)));
                    playTimeText.setText(secToTime((int) (seekTo / 1000)));
                    seekBar.setMax((int) duration);
                    seekBar.setProgress((int) seekTo);
                    //当前是否正在播放本条音频videoEnd
                    if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId()) &&
                            AudioPlayUtil.getInstance().isPlaying()) {
                        // The animated icon and pause button are shown only while the player is
                        // actually playing this message.
                        showLoadingGif();
                        playButton.setImageResource(R.drawable.icon_audio_pause);
                    } else {
                        showStaticIcon();
                        playButton.setImageResource(R.drawable.icon_audio_play);
                    }
                    playTimeText.setTextColor(Color.parseColor("#9A9CA5"));
                    totalTimeText.setTextColor(Color.parseColor("#9A9CA5"));
                    seekBarLayout.setVisibility(View.VISIBLE);
                } else {
                    showStaticIcon();
                    seekBarLayout.setVisibility(View.GONE);
                }
                // When the player holds this message, this holder takes over the callbacks again,
                // so a recycled view keeps reflecting audio that is still playing.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    bindAudioListener();
                }
            } else {
                callId = "";
                iconUrl = "";
                playingUrl = "";
                duration = 0;
                seekTo = 0;
                titleText.setText("");
                contentText.setText("");
                typeIcon.setImageDrawable(null);
                seekBarLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cancels a pending completion reset posted by onCompletion, so it cannot run against the
        // message now bound to this holder.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The callbacks can outlive a rebind to another message, so each one returns early unless the
     * player's message id equals this holder's current msg.
     */
    public final void bindAudioListener() {
        AudioPlayUtil.getInstance().setAudioPlayListener(new AudioPlayUtil.AudioPlayListener() {

            @Override
            public void onStart() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                playButton.setImageResource(R.drawable.icon_audio_pause);
                showLoadingGif();
            }

            @Override
            public void onPause() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                playButton.setImageResource(R.drawable.icon_audio_play);
                showStaticIcon();
            }

            @Override
            public void onStop() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                playButton.setImageResource(R.drawable.icon_audio_play);
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                showStaticIcon();
            }

            @Override
            public void onCompletion() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                // The reset runs 300 ms later. It rewinds the bar and persists seekTo 0, so the
                // next play starts from the beginning.
                handler.postDelayed(() -> {
                    playButton.setImageResource(R.drawable.icon_audio_play);
                    showStaticIcon();
                    seekBar.setProgress(0);
                    seekTo = 0;
                    updateClientMeta();
                }, 300);
            }

            @Override
            public void onError(int error, int code) {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                String msg = "播放出错";
                // error 1 reports that the recording has expired; -1 and any other value show the
                // generic playback error toast.
                switch (error) {
                    case -1:
                        msg = "播放出错";
                        break;
                    case 1:
                        msg = "录音已过期";
                        break;
                }
                ToastUtil.t(msg);
                playButton.setImageResource(R.drawable.icon_audio_play);
                // Stops the loading spinner but leaves the type icon as it is.
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
            }

            @Override
            public void prepare() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                // The spinner runs from prepare until onPrepared, onStop or onError clears it.
                loadingImage.startAnimation(loadingAnimation);
                loadingImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepared() {//准备完毕
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.icon_audio_pause);
                showLoadingGif();
            }

            @Override
            public void onProgress(int progress, int duration) {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                // The player's reported duration replaces the one from the meta and becomes the
                // bar's max.
                if (RightVideoEndViewHolder.this.duration != duration) {
                    RightVideoEndViewHolder.this.duration = duration;
                    seekBar.setMax((int) RightVideoEndViewHolder.this.duration);
                }
                progress = progress == duration ? (int) RightVideoEndViewHolder.this.duration : progress;
                seekBar.setProgress(progress);
                // Every progress tick is persisted into the meta, so scrolling away and back
                // restores the position.
                seekTo = progress;
                updateClientMeta();
            }

        });
    }

    /**
     * Round-trips the meta JSON through ClientMetaNew. It writes seekTo (narrowed to int
     * milliseconds) and realDuration so that setData can restore them. It relies on msg already
     * being bound.
     */
    public final void updateClientMeta() {
        ClientMetaNew meta = gson.fromJson(msg.getClientMetaNew(), ClientMetaNew.class);
        meta.setSeekTo((int) seekTo);
        meta.setRealDuration(duration);
        msg.setClientMetaNew(gson.toJson(meta));
    }

    @Override
    public void popClick(View view) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Converts whole seconds to mm:ss: 125 gives 02:05, zero or less gives 00:00, and minutes are
     * not capped, so 3700 gives 61:40.
     */
    public static String secToTime(int time) {
        String timeStr;
        int minute;
        int second;
        if (time <= 0) return "00:00";

        else {
            minute = time / 60;
            second = time % 60;
            timeStr = unitFormat(minute) + ":" + unitFormat(second);
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero; 10 and above, and negatives, are returned unchanged.
     */
    public static String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) retStr = "0" + i;
        else retStr = "" + i;
        return retStr;
    }

    /**
     * Loads playingUrl, after joinCustomParams, as an animated GIF into the type icon, and falls
     * back to a built-in drawable if loading fails.
     */
    public final void showLoadingGif() {
        Glide.with(context)
                .asGif()
                .load(ImgUrlParams.INSTANCE.joinCustomParams(playingUrl))
                .error(R.drawable.loading_square)
                .into(typeIcon);
    }

    /**
     * Restores the static icon from iconUrl; the playback callbacks call this on pause, stop and
     * completion.
     */
    public final void showStaticIcon() {
        ImgLoadUtil.loadNoDefault(context, iconUrl, typeIcon);
    }
}
