/*
 * Renders an outgoing voice message and toggles its playback on tap. Every audio bubble shares one
 * Audio object, and its MediaPlayer, taken from the hosting ConsultIMActivity. A tap stops
 * whatever is playing: if this bubble's file was playing it only resets the icon, otherwise it
 * resets the previous bubble's animation and starts this file with this bubble's animation.
 * setData keeps a reused bubble's animation in step with what the shared player is playing, and
 * ownerLongClick stops playback on long press. waitForDownload and afterDownload gate taps through
 * the downloaded flag.
 */
package com.zenmerix.doctor.chat.view;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenmerix.doctor.R;
import com.zenmerix.doctor.activities.ConsultIMActivity;
import com.zenmerix.doctor.chat.util.PopMenuUtil;
import com.zenmerix.doctor.models.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

public class RightAudioViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener,
        PopMenuUtil.OwnerOnLongClickListener {
    /**
     * Shared player taken from the activity's Audio; when it is null on tap a new one is created
     * and written back with audio.setPlayer so other holders see it.
     */
    public MediaPlayer mediaPlayer;
    public Audio audio;
    public ImageView audioImageView;
    public TextView durationView;
    public ImageView headImageView;

    /**
     * Frame animation of the speaker icon; frame 0 is the idle picture, so every stop is followed
     * by selectDrawable(0).
     */
    public AnimationDrawable animationDrawable;


    public View audioView;
    /**
     * Starts true so bubbles that never wait for a download can be tapped; waitForDownload clears
     * it, afterDownload sets it again, and taps are ignored while it is false.
     */
    public boolean downloaded = true;

    @Override
    public void afterDownload() {
        super.afterDownload();
        // After download the duration shows the client meta text followed by a double quote, e.g.
        // meta "12" is shown as 12".
        durationView.setText(msg.getClientMeta().concat("\""));
        downloaded = true;
    }

    @Override
    public View newView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.consult_im_right_audio, null);
        durationView = view.findViewById(R.id.details_duration_value);
        audioView = view.findViewById(R.id.audio);
        audioImageView = view.findViewById(R.id.img_audio_view);
        headImageView = view.findViewById(R.id.head_right);
        // The cast requires the layout's image to hold an AnimationDrawable; stopping it and
        // selecting frame 0 shows the idle icon at first.
        animationDrawable = (AnimationDrawable) audioImageView.getDrawable();
        animationDrawable.stop();
        animationDrawable.selectDrawable(0);

        // context must be a ConsultIMActivity; the Audio it returns is shared, so its file name
        // and animation always describe the bubble that last started playback.
        ConsultIMActivity activity = (ConsultIMActivity) context;
        audio = activity.getAudio();
        mediaPlayer = audio.getPlayer();
        audioView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // When the activity refuses the action, the click is still reported to analytics
                // but nothing plays.
                if (activity.funcRefuse()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (downloaded) {
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        audio.setPlayer(mediaPlayer);
                    }
                    if (mediaPlayer.isPlaying()) {
                        // The file name is read before stop/reset because it identifies which
                        // bubble owns the sound that is about to be stopped.
                        final String preAudio = audio.getFileName();
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        // Tapping the bubble that is playing acts as stop: the sound is already
                        // stopped above, so only the icon is reset.
                        if (preAudio.equals(msg.getLocalPath())) {
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        } else {
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                                audio.setPlayer(mediaPlayer);
                            }
                            // Another bubble was playing: its stored animation is reset before
                            // this bubble takes over the shared file name and animation slot.
                            AnimationDrawable preDrawable = audio.getAnimationDrawable();
                            preDrawable.stop();
                            preDrawable.selectDrawable(0);
                            audio.setFileName(msg.getLocalPath());
                            audio.setAnimationDrawable(animationDrawable);
                            audio.startPlay();
                            animationDrawable.start();
                        }
                    } else {
                        // Nothing is playing: this bubble is recorded as owner of the player, then
                        // playback and the animation start.
                        audio.setFileName(msg.getLocalPath());
                        audio.setAnimationDrawable(animationDrawable);
                        audio.startPlay();
                        animationDrawable.start();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Set on the shared player, so each newly created holder replaces the completion listener;
        // it resets whichever animation is stored in audio, i.e. the bubble that started the
        // sound.
        audio.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                AnimationDrawable animationDrawable = audio.getAnimationDrawable();
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        });
        return view;
    }

    @Override
    public void ownerLongClick() {
        // Long press stops any playing sound and resets the icon of the bubble that owns it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            AnimationDrawable playingDrawable = audio.getAnimationDrawable();
            playingDrawable.stop();
            playingDrawable.selectDrawable(0);
        }
    }

    @Override
    public void popClick(View v) {
        PopMenuBean bean = (PopMenuBean) v.getTag();
        String optionId = bean.getOptionId();
        // Only the "revoke" option has an action; other option ids do nothing.
        switch (optionId) {
            case "revoke":
                ConsultIMActivity activity = (ConsultIMActivity) context;
                activity.gotoRevoke(msg);
                break;
        }
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        // Holders are reused for other messages, so the animation is re-synced: stopped if the
        // playing file belongs to another message, started if it belongs to this one.
        if (mediaPlayer.isPlaying()) {
            if (!audio.getFileName().equals(msg.getLocalPath())) {
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                }
            } else {
                audio.setAnimationDrawable(animationDrawable);
                if (animationDrawable != null && !animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            }
        }
        showHeadImg(msg.getHeadUrl(), headImageView);
        // Every consult type, "fake" included, binds the same "audio" pop menu to the bubble.
        switch (consultType) {
            case "fake":
            default:
                PopMenuUtil popMenuUtil = new PopMenuUtil(context, "audio", this);
                popMenuUtil.bindAnchorView(audioView, this);
                break;
        }
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        // Taps are ignored until afterDownload sets the flag again.
        downloaded = false;
    }
}
