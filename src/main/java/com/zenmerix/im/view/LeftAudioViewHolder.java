/*
 * Shows a received voice message and plays it through one Audio object taken from the activity;
 * every row of this type shares its player, current file name and current animation. A tap starts
 * this row's file, stops it if it is the one playing, or stops another row's playback and
 * animation and switches to this file. setData re-syncs a recycled row's animation with what the
 * shared player is playing, and a pop menu on the bubble offers a report action that popClick
 * handles. Taps do nothing between waitForDownload and afterDownload.
 */
package com.zenmerix.im.view;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmerix.im.R;
import com.zenmerix.im.activity.ConsultIMActivity;
import com.zenmerix.im.model.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.im.model.PopMenuBean;
import com.zenmerix.im.util.PopMenuUtil;
import com.zenmerix.im.widget.LeftCircleImg;

/**
 * 语音消息
 */
public class LeftAudioViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {
    public TextView durationText;
    public View audioView;
    public ImageView audioImage;
    public AnimationDrawable animation;
    /**
     * Taken from the activity's shared Audio. If it is null, newView creates it and stores it back
     * into audio.
     */
    public MediaPlayer player;
    public Audio audio;
    /**
     * Starts true; waitForDownload clears it, afterDownload sets it again, and the click listener
     * checks it first.
     */
    public boolean downloaded = true;
    public LeftCircleImg circleImg;

    @Override
    public View newView(LayoutInflater inflater) {
        View relativeLayout = inflater.inflate(R.layout.consult_im_left_audio, null);
        durationText = relativeLayout.findViewById(R.id.details_duration_value);
        audioView = relativeLayout.findViewById(R.id.audio);
        audioImage = relativeLayout.findViewById(R.id.img_audio_view);
        circleImg = relativeLayout.findViewById(R.id.img_left_circle);
        // The layout's image drawable must be an AnimationDrawable or this cast fails; stopping it
        // and selecting frame 0 shows the idle frame.
        animation = (AnimationDrawable) audioImage.getDrawable();
        animation.stop();
        animation.selectDrawable(0);
        audio = ((ConsultIMActivity) context).getAudio();
        player = audio.getPlayer();
        if (player == null) {
            player = new MediaPlayer();
            audio.setPlayer(player);
        }
        audioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloaded) {
                    if (player == null) {
                        player = new MediaPlayer();
                        audio.setPlayer(player);
                    }
                    if (player.isPlaying()) {
                        String fileName = audio.getFileName();
                        player.stop();
                        player.reset();
                        // Equal names mean this row's own file was playing, so the tap only stops
                        // it, and this row's animation is the one running.
                        if (fileName.equals(msg.getLocalPath())) {
                            animation.stop();
                            animation.selectDrawable(0);
                        } else {
                            if (player == null) {
                                player = new MediaPlayer();
                                audio.setPlayer(player);
                            }
                            // The shared animation belongs to the row that was playing; it is
                            // reset before this row's drawable replaces it.
                            AnimationDrawable anim = audio.getAnimationDrawable();
                            anim.stop();
                            anim.selectDrawable(0);
                            audio.setFileName(msg.getLocalPath());
                            audio.setAnimationDrawable(animation);
                            audio.startPlay();
                            animation.start();
                        }
                    } else {
                        // The drawable is registered with audio before startPlay, so the
                        // completion listener and later taps can stop this row's animation.
                        audio.setFileName(msg.getLocalPath());
                        audio.setAnimationDrawable(animation);
                        audio.startPlay();
                        animation.start();
                    }
                }
            }
        });

        // setOnCompletionListener replaces any earlier listener, so each newView reinstalls the
        // same handler. The handler resets the player and stops whatever animation audio holds at
        // that moment, regardless of which row installed it.
        audio.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放结束
                mp.reset();
                AnimationDrawable anim = audio.getAnimationDrawable();
                anim.stop();
                anim.selectDrawable(0);
            }
        });

        return relativeLayout;
    }

    @Override
    public void setData(Message data) {
        super.setData(data);
        showHeadData(circleImg);
        if (player.isPlaying()) {
            // A recycled row now bound to a different message than the playing file must not keep
            // animating.
            if (!audio.getFileName().equals(data.getLocalPath())) {
                if (animation != null && animation.isRunning()) {
                    animation.stop();
                    animation.selectDrawable(0);
                }
            } else {
                if (animation != null && !animation.isRunning()) {
                    animation.start();
                }
                // Re-registering hands the shared slot to this row's drawable, so completion stops
                // the animation that is on screen.
                audio.setAnimationDrawable(animation);
            }

        }

        // A new PopMenuUtil with the tag leftAudio is bound to the bubble on every bind.
        PopMenuUtil popMenuUtil = new PopMenuUtil(context, "leftAudio", this);
        popMenuUtil.bindAnchorView(audioView);
    }

    @Override
    public void afterDownload() {
        super.afterDownload();
        // The client meta holds the duration, and a double quote is appended, so 12 becomes 12".
        durationText.setText(msg.getClientMeta().concat("\""));
        downloaded = true;
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        downloaded = false;
    }

    @Override
    public void popClick(View view) {
        // The tapped menu view's tag must hold a PopMenuBean; only the report option is acted on.
        PopMenuBean popBean = (PopMenuBean) view.getTag();
        switch (popBean.getOptionId()) {
            case "report":
                //上报
                ((ConsultIMActivity) context).gotoReportMsg(msg.getMsgId());
                break;
            default:
        }
    }
}
