/*
 * Shows an incoming call-recording message (three-party or free call) and plays its audio on tap.
 * All holders share one Audio object from ConsultIMActivity that holds the MediaPlayer, the file
 * currently playing and the AnimationDrawable of the bubble that is playing; each holder owns its
 * own speaker animation. Download state uses the same strings as the PDF holder ("-1" failed, "0"
 * downloading, "1" ready). A tap either retries the download or toggles playback, and setData
 * re-syncs the speaker animation with the shared player whenever a reused view is bound to another
 * message.
 */
package com.zenmerix.im.view;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Audio;
import com.zenmerix.im.model.FileDownloadCallback;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.util.Downloader;
import com.zenmerix.im.widget.LeftCircleImg;

import org.json.JSONException;
import org.json.JSONObject;

public class LeftPhoneViewHolder extends MessageViewHolder {

    private RelativeLayout cardLayout;
    private ImageView iconView;
    private ImageView loadingView;
    private ImageView errorView;
    private LeftCircleImg avatarImg;
    private Animation loadingAnim;
    /**
     * Starts empty rather than null so the equals check in setData works before any download
     * callback has run; taps in the empty or "0" state do nothing.
     */
    private String status = "";
    private TextView titleView;
    private TextView contentView;
    private TextView txtView;

    private MediaPlayer mediaPlayer;
    private AnimationDrawable animationDrawable;
    private Audio audio;

    @Override
    public View newView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.consult_im_left_phone, null);
        iconView = (ImageView)view.findViewById(R.id.img_icon_type);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        txtView = (TextView) view.findViewById(R.id.tv_txt);
        loadingView = (ImageView)view.findViewById(R.id.img_loading);
        cardLayout = (RelativeLayout) view.findViewById(R.id.layout_card);
        errorView = (ImageView) view.findViewById(R.id.img_error);
        avatarImg = (LeftCircleImg) view.findViewById(R.id.img_left_circle);//左侧大头像

        loadingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        loadingAnim.setFillAfter(true);
        loadingAnim.setInterpolator(new LinearInterpolator());

        // The icon's drawable is the speaker animation; it is reset to its first frame so a new
        // bubble looks idle.
        animationDrawable = (AnimationDrawable) iconView.getDrawable();
        animationDrawable.stop();
        animationDrawable.selectDrawable(0);

        audio = ((ConsultIMActivity) context).getAudio();
        mediaPlayer = audio.getPlayer();
        // Every newView replaces the listener on the shared player; on completion it resets the
        // player and stops whichever drawable Audio currently holds, which is the playing bubble,
        // not necessarily this one.
        audio.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
                AnimationDrawable animationDrawable = audio.getAnimationDrawable();
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        });
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (status) {
                    case "-1" :
                        waitForDownload();
                        Downloader downloader = new Downloader(msg.getMsgDesc(),
                                new FileDownloadCallback(msg.getLocalPath(), LeftPhoneViewHolder.this));
                        downloader.download();
                        break;
                    case "1" :
                        // A new player is stored back into Audio so every other holder and the
                        // completion path see the same instance.
                        if(mediaPlayer == null){
                            mediaPlayer = new MediaPlayer();
                            audio.setPlayer(mediaPlayer);
                        }
                        // While something is playing the player is always stopped and reset first;
                        // a tap on the bubble that is already playing just stops it, while a tap
                        // on another bubble switches playback to this recording.
                        if(mediaPlayer.isPlaying()) {
                            String fileName = audio.getFileName();
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            if (fileName.equals(msg.getLocalPath())) {
                                animationDrawable.stop();
                                animationDrawable.selectDrawable(0);
                            } else {
                                if(mediaPlayer == null) {
                                    mediaPlayer = new MediaPlayer();
                                    audio.setPlayer(mediaPlayer);
                                }
                                // Stops the previous bubble's animation before this bubble takes
                                // over as the registered drawable.
                                AnimationDrawable playingDrawable = audio.getAnimationDrawable();
                                playingDrawable.stop();
                                playingDrawable.selectDrawable(0);
                                // File name and drawable are registered before startPlay so the
                                // completion listener and later setData calls identify this bubble
                                // as the one playing.
                                audio.setFileName(msg.getLocalPath());
                                audio.setAnimationDrawable(animationDrawable);
                                audio.startPlay();
                                animationDrawable.start();
                            }
                        } else {
                            // Idle player: this recording starts directly and becomes the one
                            // registered in Audio.
                            audio.setFileName(msg.getLocalPath());
                            audio.setAnimationDrawable(animationDrawable);
                            audio.startPlay();
                            animationDrawable.start();
                        }
                }
            }
        });
        return view;
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        // A reused view may still animate for its old message; if another file is playing the
        // animation is stopped, and if this message's file is playing it is restarted and
        // re-registered so completion stops the correct view.
        if(mediaPlayer.isPlaying()) {
            if (!audio.getFileName().equals(msg.getLocalPath())) { //不是此气泡播放的语音
                if(animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            } else { //是此气泡播放的语音
                if(animationDrawable != null && !animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
                audio.setAnimationDrawable(animationDrawable);
            }
        }
        // The error icon is hidden unless this holder's own last download failed.
        if(!status.equals("-1")) {
            errorView.setVisibility(View.GONE);
        }
        showHeadData(avatarImg);//显示头像信息

        showCallInfo(msg);
    }

    /**
     * For "MsgThirdPartCallSound" the metadata is JSON with a "time" field, while for
     * "MsgCallSound" the metadata string itself is the duration shown; other types or empty
     * metadata leave the texts unchanged.
     */
    public final void showCallInfo(Message msg) {
        String clientMeta = msg.getClientMeta();
        if(!TextUtils.isEmpty(clientMeta)) {
            switch (msg.getMsgType()) {
                case "MsgThirdPartCallSound" :
                    try {
                        JSONObject jsonObject = new JSONObject(clientMeta);
                        // A missing "time" key gives an empty string, so the line ends right after
                        // "共".
                        String time = jsonObject.optString("time");
                        titleView.setText("三方通话结束");
                        contentView.setText("点击收听，共" + time);
                        txtView.setText(msg.getMsgDesc());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "MsgCallSound" : //免费通话
                    titleView.setText("免费通话结束");
                    contentView.setText("点击收听，共" + clientMeta);
                    txtView.setText("免费通话已结束，可点击听取录音");
                    break;
            }
        }
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        status = "0";

        // Same dimming, spinner and error handling as the PDF holder, applied to the card layout.
        cardLayout.setAlpha(0.5f);
        loadingView.startAnimation(loadingAnim);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void afterDownload() {
        super.afterDownload();

        cardLayout.setAlpha(1f);
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        status = "1";//下载成功
    }

    @Override
    public void downFail() {
        super.downFail();
        loadingView.clearAnimation();//停止动画
        loadingView.setVisibility(View.GONE);

        errorView.setVisibility(View.VISIBLE);
        status = "-1";//下载失败
    }
}
