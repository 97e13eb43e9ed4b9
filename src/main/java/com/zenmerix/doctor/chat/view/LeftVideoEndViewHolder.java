/*
 * Renders an incoming call-ended card whose recording can be played inline. setData parses the
 * message's client meta JSON into fields, sizes the seek bar, and picks playing or idle visuals by
 * asking the shared AudioPlayUtil singleton whether this message is the one playing. Playback
 * starts through ConsultIMActivity.playAudioOfVideo, and bindAudioListener registers callbacks
 * that drive the spinner, icons and seek bar. Position and duration are written back into the
 * message's meta by saveClientMeta, so a rebound row shows where playback stopped.
 */
package com.zenmerix.doctor.chat.view;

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
import com.zenmerix.basemodule.constants.ImgUrlParams;
import com.zenmerix.basemodule.utils.AudioPlayUtil;
import com.zenmerix.basemodule.utils.ImgLoadUtil;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.doctor.models.ClientMetaNew;
import com.zenmerix.im.model.Message;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LeftVideoEndViewHolder extends MessageViewHolder {

    public LeftCircleImg headImg;
    public TextView contentView;
    public TextView titleView;
    public MemberInfoView memberInfo;
    public ImageView typeIcon;
    public ImageView loadingImage;
    public ConstraintLayout seekBarLayout;
    public SeekBar seekBar;
    public TextView playTimeView;
    public TextView totalTimeView;
    public ImageView playButton;
    public Animation loadingAnimation;

    public String callId;
    public String iconUrl;
    public String playingUrl;
    /**
     * Both are milliseconds; duration can be replaced by realDuration from the meta or by the
     * duration the player reports.
     */
    public long duration;
    public long seekTo;
    public Gson gson = new Gson();
    public Handler handler = new Handler();
    /**
     * Set when a drag pauses this message's playback, so that releasing the thumb starts it again.
     */
    public boolean resumePending = false;


    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.layout_left_videoend, null);
        RelativeLayout cardLayout = view.findViewById(R.id.layout_card);
        headImg = view.findViewById(R.id.img_left_circle);
        contentView = view.findViewById(R.id.tv_content);
        titleView = view.findViewById(R.id.tv_title);
        typeIcon = view.findViewById(R.id.img_icon_type);
        memberInfo = view.findViewById(R.id.mb_info);
        loadingImage = view.findViewById(R.id.img_loading);
        seekBarLayout = view.findViewById(R.id.rl_seekbar);
        seekBar = view.findViewById(R.id.seekbar);
        playTimeView = view.findViewById(R.id.tv_play_time);
        totalTimeView = view.findViewById(R.id.tv_total_time);
        playButton = view.findViewById(R.id.iv_play);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds; e.g. progress 75500 with duration 120000 shows
                // "01:15" and "-00:44" (44500 ms truncated to 44 s).
                playTimeView.setText(secToTime(progress / 1000));
                totalTimeView.setText("-" + secToTime((int)((duration - progress) / 1000)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                playTimeView.setTextColor(Color.parseColor("#333333"));
                totalTimeView.setTextColor(Color.parseColor("#333333"));
                //当前播放本条录音 暂停
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId()) && AudioPlayUtil.getInstance().isPlaying()) {
                    AudioPlayUtil.getInstance().pausePlay();
                    resumePending = true;
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //当前播放本条录音 跳转进度
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    // The player is moved only when it holds this message, and playback restarts
                    // only if this drag paused it.
                    AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                    if (resumePending) {
                        ((ConsultIMActivity) context).playAudioOfVideo(callId, msg);
                        resumePending = false;
                    }

                }
                // The position is stored even when another message is playing, so the next play of
                // this card starts from the dragged point.
                seekTo = seekBar.getProgress();
                saveClientMeta();

                playTimeView.setTextColor(Color.parseColor("#9A9CA5"));
                totalTimeView.setTextColor(Color.parseColor("#9A9CA5"));
            }
        });




        // The cast needs context to be set and to be a ConsultIMActivity by the time newView runs.
        ConsultIMActivity activity = (ConsultIMActivity) context;
        // throttleFirst ignores further taps for 2 seconds after one is handled, so a quick double
        // tap cannot start and then pause at once.
        RxView.clicks(playButton).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            // When the activity's funcRefuse returns true, the tap does nothing.
            if (activity.funcRefuse()) {
                return;
            }
            try {
                // Three cases: nothing playing starts this recording from the seek bar position;
                // this recording playing pauses it; another one playing is stopped and this one
                // started. The listener is rebound before starting so the callbacks reach this
                // holder.
                if (!AudioPlayUtil.getInstance().isPlaying()) {//当前没有播放
                    bindAudioListener();
                    AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                    activity.playAudioOfVideo(callId, msg);
                } else {
                    // 当前有音视频播放
                    if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {//本条
                        AudioPlayUtil.getInstance().pausePlay();
                        showIdleIcon();
                    } else {//切换
                        AudioPlayUtil.getInstance().stopPlay();
                        bindAudioListener();
                        AudioPlayUtil.getInstance().seekTo(seekBar.getProgress());
                        activity.playAudioOfVideo(callId, msg);
                    }
                }
            } catch (Exception e) {

            }
        });
        // fillAfter keeps the spinner's last frame and the linear interpolator gives a constant
        // rotation speed.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setInterpolator(new LinearInterpolator());

        return view;
    }


    @Override
    public void setData(Message message) {
        msg = message;
        showHeadData(headImg);//头像
        memberInfo.setInfo(memberInfo, message);

        try {
            String meta = message.getClientMetaNew();
            // Nothing below runs when the meta is empty.
            if (!TextUtils.isEmpty(meta)) {
                JSONObject jsonObject = new JSONObject(meta);
                callId = jsonObject.optString("callId");
                iconUrl = jsonObject.optString("icon");
                playingUrl = jsonObject.optString("playingUrl");
                String title = jsonObject.optString("title");
                String content = jsonObject.optString("text");
                // The JSON duration is whole seconds and becomes milliseconds, e.g. 90 gives
                // 90000; seekTo is already milliseconds.
                duration = jsonObject.optInt("duration", 0) * 1000L;
                seekTo = jsonObject.optInt("seekTo", 0);
                final boolean success = jsonObject.optBoolean("callSuccess");
                // With no body text the title may wrap and is centered vertically in the card.
                if (content.isEmpty()) {
                    titleView.setSingleLine(false);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    titleView.setLayoutParams(layoutParams);
                } else {
                    titleView.setSingleLine(true);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    titleView.setLayoutParams(layoutParams);
                }

                titleView.setText(title);
                contentView.setText(content);
                seekBarLayout.setVisibility(duration > 0 ? View.VISIBLE : View.GONE);
                // The bar is shown only for successful calls with a positive duration; a saved
                // realDuration overrides it and seekTo is clamped to [0, duration], e.g. seekTo
                // 95000 with duration 90000 becomes 90000 and shows "-00:00".
                if (success && duration > 0) {
                    long realDuration = jsonObject.optLong("realDuration", 0);
                    duration = realDuration > 0 ? realDuration : duration;
                    seekTo = seekTo < 0 ? 0 : seekTo;
                    if (seekTo > duration) {
                        seekTo = duration;
                    }
                    totalTimeView.setText("-" + secToTime((int) ((duration - seekTo) / 1000)));
                    playTimeView.setText(secToTime((int) (seekTo / 1000)));
                    seekBar.setMax((int)duration);
                    seekBar.setProgress((int)seekTo);
                    // Visuals follow the player singleton because a recycled holder can be bound
                    // while its message is playing.
                    if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId()) && AudioPlayUtil.getInstance().isPlaying()) {
                        showPlayingGif();
                        playButton.setImageResource(R.drawable.icon_audio_pause);
                    } else {
                        showIdleIcon();
                        playButton.setImageResource(R.drawable.icon_audio_play);
                    }
                    playTimeView.setTextColor(Color.parseColor("#9A9CA5"));
                    totalTimeView.setTextColor(Color.parseColor("#9A9CA5"));
                    seekBarLayout.setVisibility(View.VISIBLE);
                } else {
                    showIdleIcon();
                    //无时长无播放条
                    seekBarLayout.setVisibility(View.GONE);
                }
                // Rebinding when the player holds this message lets a row that scrolled back into
                // view keep receiving playback callbacks.
                if (AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) {
                    bindAudioListener();
                }
            } else {
                callId = "";
                iconUrl = "";
                playingUrl = "";
                duration = 0;
                seekTo = 0;
                titleView.setText("");
                contentView.setText("");
                typeIcon.setImageDrawable(null);
                seekBarLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Drops pending posts such as a delayed completion reset from an earlier bind, so they
        // cannot change the message now bound.
        handler.removeCallbacksAndMessages(null);

    }

    public final void bindAudioListener() {
        // Every callback first compares the player's msgId with this holder's msg, so callbacks
        // meant for another message leave this row untouched.
        AudioPlayUtil.getInstance().setAudioPlayListener(new AudioPlayUtil.AudioPlayListener() {
            @Override
            public void prepare() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                loadingImage.startAnimation(loadingAnimation);
                loadingImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPrepared() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                playButton.setImageResource(R.drawable.icon_audio_pause);
                showPlayingGif();
            }

            @Override
            public void onStart() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                playButton.setImageResource(R.drawable.icon_audio_pause);
                showPlayingGif();
            }

            @Override
            public void onPause() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                playButton.setImageResource(R.drawable.icon_audio_play);
                showIdleIcon();
            }

            // Returns the card to its start: play icon, idle icon, progress 0, and a saved
            // position of 0.
            private void resetPlayback() {
                playButton.setImageResource(R.drawable.icon_audio_play);
                showIdleIcon();
                seekBar.setProgress(0);
                seekTo = 0;
                saveClientMeta();
            }

            @Override
            public void onProgress(int progress, int duration) {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                // The player's reported duration wins over the stored one and resizes the bar.
                if (duration != LeftVideoEndViewHolder.this.duration) {
                    LeftVideoEndViewHolder.this.duration = duration;
                    seekBar.setMax((int) LeftVideoEndViewHolder.this.duration);
                }
                if (progress == duration) {
                    progress = (int) LeftVideoEndViewHolder.this.duration;
                }
                seekBar.setProgress(progress);
                // Every progress tick writes the position back into the message meta.
                seekTo = progress;

                saveClientMeta();

            }

            @Override
            public void onCompletion() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                // The reset waits 300 ms; a later setData on this holder cancels it.
                handler.postDelayed(() -> {
                    resetPlayback();
                }, 300);

            }

            @Override
            public void onError(int type, int extra) {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                // Error type 1 gets the expired-recording toast and any other type a generic error
                // toast; this local String hides the msg field.
                String msg = type == 1 ? "录音已过期" : "播放出错";
                ToastUtil.t(msg);
                playButton.setImageResource(R.drawable.icon_audio_play);
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
            }

            @Override
            public void onStop() {
                if (!AudioPlayUtil.getInstance().getMsgId().equals(msg.getMsgId())) return;
                playButton.setImageResource(R.drawable.icon_audio_play);
                loadingImage.clearAnimation();
                loadingImage.setVisibility(View.GONE);
                showIdleIcon();
            }
        });
    }


    public final void showPlayingGif() {
        // Loads the animated playing icon from playingUrl with custom parameters added; on failure
        // loading_square is shown.
        Glide.with(context).asGif().load(ImgUrlParams.INSTANCE.joinCustomParams(playingUrl))
                .error(R.drawable.loading_square)
                .into(typeIcon);
    }

    public final void showIdleIcon() {
        ImgLoadUtil.loadNoDefault(context, iconUrl, typeIcon);
    }

    /**
     * Turns whole seconds into "mm:ss", with non-positive input giving "00:00"; e.g. 125 gives
     * "02:05", and minutes are not capped, so 3700 gives "61:40".
     */
    public static String secToTime(int time) {
        int minute;
        int second;
        if (time <= 0)
            return "00:00";
        minute = time / 60;
        second = time % 60;
        return unitFormat(minute) + ":" + unitFormat(second);
    }

    /**
     * Pads 0 to 9 to two digits; negative values and values of 10 or more are printed unchanged.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    public final void saveClientMeta() {
        //更新本地
        ClientMetaNew cmn = gson.fromJson(msg.getClientMetaNew(), ClientMetaNew.class);
        cmn.setSeekTo((int) seekTo);
        cmn.setRealDuration(duration);
        String s = gson.toJson(cmn);
        msg.setClientMetaNew(s);
    }
}
