/*
 * Shows an incoming voice message and plays it through one MediaPlayer held by the activity's
 * Audio object. Every audio holder shares that object, along with the current file name and the
 * animation of whichever bubble is playing. A tap stops any playback, then either just rewinds
 * this bubble's icon (when its own file was playing) or hands its file and animation to Audio and
 * starts playback. setData keeps the icon animation in step with the shared player when a view is
 * rebound. waitForDownload and afterDownload toggle the downloaded flag that gates playback.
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
import com.zenmerix.im.widget.LeftCircleImg;
import com.zenmerix.doctor.chat.widget.MemberInfoView;
import com.zenmerix.doctor.models.Audio;
import com.zenmerix.im.model.Message;
import com.zenmerix.doctor.models.PopMenuBean;

public class LeftAudioViewHolder extends MessageViewHolder implements PopMenuUtil.PopClickListener {
    public TextView durationText;
    public View audioView;
    public MemberInfoView memberInfo;
    public Audio audio;
    public MediaPlayer player;
    public ImageView audioIcon;
    public AnimationDrawable animation;
    /**
     * Starts true, so a message plays at once unless waitForDownload has cleared it; afterDownload
     * sets it back to true.
     */
    public boolean downloaded = true;
    public LeftCircleImg leftCircleImg;
    @Override
    public void afterDownload() {
        super.afterDownload();
        // The label shows clientMeta with a double-quote mark appended, so "12" becomes 12".
        durationText.setText(msg.getClientMeta().concat("\""));
        downloaded = true;
    }

    @Override
    public View newView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.consult_im_left_audio, null);
        durationText = (TextView) view.findViewById(R.id.details_duration_value);
        audioView = view.findViewById(R.id.audio);
        memberInfo = view.findViewById(R.id.mb_info);
        audioIcon = view.findViewById(R.id.img_audio_view);
        leftCircleImg = view.findViewById(R.id.img_left_circle) ;
        // Rewinds to the first frame so a freshly inflated bubble shows a still icon.
        animation = (AnimationDrawable) audioIcon.getDrawable();
        animation.stop();
        animation.selectDrawable(0);
        ConsultIMActivity activity = (ConsultIMActivity) context;
        audio = activity.getAudio();
        // Holds the shared player reference taken at inflate time. When a click has to create a
        // MediaPlayer, it also stores the new one back into Audio so other holders use the same
        // instance.
        player = audio.getPlayer();
        audioView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // When funcRefuse returns true, playback is blocked completely, but the analytics
                // call still runs before returning so every tap is tracked.
                if (activity.funcRefuse()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (downloaded) {
                    if (player == null) {
                        player = new MediaPlayer();
                        audio.setPlayer(player);
                    }
                    if (player.isPlaying()) {
                        String fileName = audio.getFileName();
                        player.stop();
                        player.reset();
                        // Comparing the shared file name with this message's local path tells two
                        // cases apart. A second tap on the playing bubble only stops it. A tap on
                        // a different bubble stops the other bubble's animation and then plays
                        // this one.
                        if (fileName.equals(msg.getLocalPath())) {
                            animation.stop();
                            animation.selectDrawable(0);
                        } else {
                            if (player == null) {
                                player = new MediaPlayer();
                                audio.setPlayer(player);
                            }
                            // Audio holds the previous bubble's drawable, so it must be stopped
                            // and rewound here before Audio is pointed at this bubble's animation;
                            // otherwise the old icon keeps animating.
                            AnimationDrawable drawable = audio.getAnimationDrawable();
                            drawable.stop();
                            drawable.selectDrawable(0);

                            // The file name and drawable are set before startPlay so that playback
                            // and the completion reset act on this bubble.
                            audio.setFileName(msg.getLocalPath());
                            audio.setAnimationDrawable(animation);
                            audio.startPlay();
                            animation.start();
                        }
                    } else {
                        audio.setFileName(msg.getLocalPath());
                        audio.setAnimationDrawable(animation);
                        audio.startPlay();
                        animation.start();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This listener sits on the shared player. On completion it resets the player and stops
        // whichever drawable Audio holds at that moment, which is the animation of the bubble
        // started last.
        audio.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.reset();
                AnimationDrawable drawable = audio.getAnimationDrawable();
                drawable.stop();
                drawable.selectDrawable(0);
            }
        });
        return view;
    }

    @Override
    public void popClick(View v) {
        String optionId = ((PopMenuBean) v.getTag()).getOptionId();
        switch (optionId) {
            case "report":
                ((ConsultIMActivity) context).gotoReportMsg(msg.getMsgId());
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(Message msg) {
        super.setData(msg);
        showHeadData(leftCircleImg);
        memberInfo.setInfo(memberInfo,msg);

        // A rebind can attach this holder to a different message while the shared player is busy.
        // The animation is therefore stopped and rewound unless Audio's file is this message's
        // path, in which case it is started.
        if (player.isPlaying()) {
            if (!audio.getFileName().equals(msg.getLocalPath())) {
                if (animation != null && animation.isRunning()) {
                    animation.stop();
                    //音频播放指定成第一帧
                    animation.selectDrawable(0);
                }
            } else {
                audio.setAnimationDrawable(animation);
                if (animation != null && !animation.isRunning()) {
                    animation.start();
                }
            }
        }
        // The pop menu is anchored on the bubble with the "leftAudio" option set, and its "report"
        // option is routed through popClick to the activity with this message's id.
        new PopMenuUtil(context, "leftAudio", this).bindAnchorView(audioView);
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        downloaded = false;
    }
}
