/*
 * Renders an outgoing call-recording message as a card that downloads its audio file and plays it
 * on tap. The card moves through a download state held as a string: waitForDownload sets "0",
 * afterDownload sets "1" and downFail sets "-1", and the click handler branches on that value to
 * retry, ignore or play. Playback goes through the Audio object obtained from ConsultIMActivity,
 * which every holder of this type shares; its file name and animation drawable record which
 * message is playing, so one row can stop another row's icon animation. setData re-syncs a reused
 * row with that shared state and fills the card texts from the call metadata.
 */
package com.zenmerix.im.view;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:通话录音消息 - 右
 */
public class RightPhoneViewHolder extends MessageViewHolder {
    public RelativeLayout cardLayout;
    public ImageView headRightView;
    /**
     * 类型图标，播放时显示动画
     */
    public ImageView iconTypeView;
    /**
     * 下载失败
     */
    public ImageView errorView;
    public TextView titleView;
    public TextView contentView;
    /**
     * 下面的文字
     */
    public TextView txtView;
    /**
     * 点击动画
     */
    public AnimationDrawable animationDrawable;

    /**
     * 加载中
     */
    public ImageView loadingView;
    public Animation loadingAnimation;
    /**
     * Taken from the shared Audio at inflate time; when null it is replaced by a new MediaPlayer,
     * which is also stored back into Audio so all rows keep using one player.
     */
    public MediaPlayer player;
    public Audio audio;
    /**
     * 下载状态，
     * -1：表示下载失败
     * 0：表示正在下载
     * 1：表示下载成功
     */
    public String downloadState;

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_phone, null);
        iconTypeView = (ImageView) view.findViewById(R.id.img_icon_type);
        loadingView = (ImageView) view.findViewById(R.id.img_loading);
        cardLayout = (RelativeLayout) view.findViewById(R.id.layout_card);
        headRightView = (ImageView) view.findViewById(R.id.head_right);
        errorView = (ImageView) view.findViewById(R.id.img_error);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        txtView = (TextView) view.findViewById(R.id.tv_txt);
        // Spinner rotation for the loading icon: the linear interpolator keeps the spin speed
        // constant and fillAfter holds the last frame.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        audio = ((ConsultIMActivity) context).getAudio();
        // The type icon's drawable is a frame animation; it is stopped and reset to frame 0 so a
        // new row starts in the idle pose.
        animationDrawable = (AnimationDrawable) iconTypeView.getDrawable();
        animationDrawable.stop();
        animationDrawable.selectDrawable(0);
        player = audio.getPlayer();
        // Set on the shared player each time a row is inflated, so the latest listener replaces
        // earlier ones; on completion it resets the player and stops whichever drawable Audio
        // holds at that moment, which may belong to another row.
        audio.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.reset();
                AnimationDrawable animationDrawable = audio.getAnimationDrawable();
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        });
        cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "-1" retries the download, "0" ignores taps while a download runs, and "1"
                // toggles playback.
                switch (downloadState) {
                    case "-1":
                        waitForDownload();
                        // The message description is the download source and the local path the
                        // target; this holder is handed to the callback.
                        new Downloader(msg.getMsgDesc(),
                                new FileDownloadCallback(msg.getLocalPath(),
                                        RightPhoneViewHolder.this)).download();
                        break;
                    case "0":
                        break;
                    case "1":
                        if (player == null) {
                            player = new MediaPlayer();
                            audio.setPlayer(player);
                        }
                        //播放中则停止
                        if (player.isPlaying()) {
                            String fileName = audio.getFileName();
                            player.stop();
                            player.reset();
                            //如果是同一个语音文件的播放，停止播放
                            if (fileName.equals(msg.getLocalPath())) {
                                animationDrawable.stop();
                                animationDrawable.selectDrawable(0);
                            } else {
                                //如果不是同一个语音文件的播放，立即开启另一个语音文件的播放
                                if (player == null) {
                                    player = new MediaPlayer();
                                    audio.setPlayer(player);
                                }
                                // The previous row's drawable is stopped so only one icon
                                // animates, and Audio is pointed at this message and drawable
                                // before startPlay so the completion listener stops the right
                                // icon.
                                AnimationDrawable previousDrawable = audio.getAnimationDrawable();
                                previousDrawable.stop();
                                previousDrawable.selectDrawable(0);

                                audio.setFileName(msg.getLocalPath());
                                audio.setAnimationDrawable(animationDrawable);
                                audio.startPlay();
                                //开始动画
                                animationDrawable.start();
                            }
                        } else {
                            //当前没有播放
                            //立即开启本条语音文件播放
                            audio.setFileName(msg.getLocalPath());
                            // Same order as the switching branch: file name and drawable are
                            // registered with Audio before startPlay.
                            audio.setAnimationDrawable(animationDrawable);
                            audio.startPlay();
                            //开始动画
                            audio.getAnimationDrawable().start();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        return view;
    }

    @Override
    public void waitForDownload() {
        // Enters state "0": the card is dimmed to half opacity, the spinner runs and the error
        // icon is hidden, so taps are ignored until a result arrives.
        super.waitForDownload();
        downloadState = "0";
        cardLayout.setAlpha(0.5f);
        loadingView.startAnimation(loadingAnimation);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void afterDownload() {
        // Restores full opacity, stops the spinner and enters state "1", which makes the next tap
        // play the file.
        super.afterDownload();
        cardLayout.setAlpha(1.0f);
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        downloadState = "1";
    }

    @Override
    public void downFail() {
        // Stops the spinner and shows the error icon; state "-1" makes the next tap retry the
        // download. The card's opacity is not touched here.
        super.downFail();
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        downloadState = "-1";
    }

    @Override
    public void setData(Message msg) {
        Log.d("phone:", msg.getClientMeta() + msg.getMsgDesc());
        super.setData(msg);
        showHeadImg(rightHeadUrl, headRightView);
        // Rows are reused, so the playing track is matched by local path: a row now showing
        // another message stops its animation, while the row of the playing message restarts it
        // and re-registers its drawable with Audio so completion stops the icon that is actually
        // visible.
        if (player.isPlaying()) {
            //当前播放的语音不是本条消息的语音
            if (!audio.getFileName().equals(msg.getLocalPath())) {
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            } else {
                //当前播放的语音是本条消息的语音
                //ListView复用机制，此时动画可能未在运行
                if (animationDrawable != null && !animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
                audio.setAnimationDrawable(animationDrawable);
            }
        }

        // The error icon is hidden in every state but "-1", so a reused row does not keep a stale
        // error mark.
        if (!downloadState.equals("-1")) {
            errorView.setVisibility(View.GONE);
        }
        this.msg = msg;
        updateCallMeta(msg);
    }

    /**
     * Fills the card texts by message type. For MsgCallSound the metadata itself is the duration
     * text; for MsgThirdPartCallSound it is JSON whose time field is shown, e.g. {"time":"2分10秒"}
     * gives 点击收听，共2分10秒, and a missing field leaves just 点击收听，共. Empty metadata, other types or
     * bad JSON leave the views as they were, which on a reused row means the previous message's
     * text.
     */
    public final void updateCallMeta(Message msg) {
        String clientMeta = msg.getClientMeta();
        if (!TextUtils.isEmpty(clientMeta)) {
            switch (msg.getMsgType()) {
                case "MsgCallSound"://免费通话结束
                    titleView.setText("免费通话结束");
                    contentView.setText("点击收听，共" + clientMeta);
                    txtView.setText("免费通话已结束，可点击听取录音");
                    break;
                case "MsgThirdPartCallSound"://三方通话结束
                    try {
                        final JSONObject extraJson = new JSONObject(clientMeta);
                        String timeCost = extraJson.optString("time");
                        titleView.setText("三方通话结束");
                        contentView.setText("点击收听，共" + timeCost);
                        txtView.setText(msg.getMsgDesc());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
