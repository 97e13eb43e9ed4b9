/*
 * Renders an outgoing voice message bubble and plays it through one MediaPlayer held by the
 * activity's Audio object, so only one clip plays at a time. Audio records the file that is
 * playing and the AnimationDrawable of the bubble that owns it. Tap, rebind, long-press and
 * completion handlers all read that record to stop or start the right animation. newView must run
 * before setData, because setData uses the player that newView fetches. The downloaded flag, set
 * by the download hooks, decides whether a tap plays.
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

/**
 * @Desc: 我的右侧音频
 */
public class RightAudioViewHolder extends MessageViewHolder  implements PopMenuUtil.PopClickListener, PopMenuUtil.OwnerOnLongClickListener {
    /**
     * Obtained from ConsultIMActivity in newView; every handler here compares its file name with
     * msg.getLocalPath() to tell whether this bubble's message is the one playing.
     */
    private Audio audio;//当前音频播放对象
    private MediaPlayer mediaPlayer;
    private TextView durationView;
    private ImageView audioImageView;//波形图
    private AnimationDrawable animationDrawable;//控制播放的动画效果
    private View audioView;//放置点击事件
    /**
     * Starts true; waitForDownload clears it and afterDownload sets it again, and while it is
     * false a tap does nothing.
     */
    private boolean downloaded = true;//是否已经下载或播放，决定点击效果
    private ImageView headImage;

    @Override
    public void setData(Message message) {
        super.setData(message);
        //这里要判断audioImageView是否正在播放
        if (mediaPlayer.isPlaying()) {
        	//有没有可能是当前播放的audio是另外一条消息，另外一条消息也要进入到这里，如果不做判断的话，会导致动画没停
            if(!audio.getFileName().equals(message.getLocalPath())){
            	// Views are recycled, so this bubble may still run the animation of an earlier
            	// message; stop it and show the first frame.
            	if(animationDrawable!=null&&animationDrawable.isRunning()){
            		animationDrawable.stop();
            		animationDrawable.selectDrawable(0);
            	}
            }else{//消息和当前播放的一样，如果当前播放消息对应的view停止播放，恢复到播放状态
                if(animationDrawable!=null&&!animationDrawable.isRunning()){
                    animationDrawable.start();
                }
                // Re-register this view's drawable so that a later stop or completion stops the
                // animation the user now sees.
                audio.setAnimationDrawable(animationDrawable);
            }
        }
        //显示头像
        showHeadImg(rightHeadUrl,headImage);
        // Without advanced permission, an "audio" long-press menu is bound to the bubble, with
        // this holder as both menu click and long-press listener.
        if(!isAdvancedPermi){
            PopMenuUtil  popMenuUtil = new PopMenuUtil(context,"audio",this);
            popMenuUtil.bindAnchorView(audioView,this);
        }
    }

    @Override
    public void waitForDownload() {
        super.waitForDownload();
        downloaded = false;
    }


    @Override
    public void afterDownload() {
        super.afterDownload();
        // Duration comes from client meta with a seconds mark appended; for example "8" is shown
        // as 8".
        durationView.setText(msg.getClientMeta().concat("\""));
        downloaded = true;
    }
    

    @Override
    public View newView(LayoutInflater inflater) {
    	
        View rightAudioView = inflater.inflate(R.layout.consult_im_right_audio, null);
        durationView = (TextView) rightAudioView.findViewById(R.id.details_duration_value);
        audioView = rightAudioView.findViewById(R.id.audio);
        audioImageView = (ImageView) rightAudioView.findViewById(R.id.img_audio_view);
        headImage = (ImageView) rightAudioView.findViewById(R.id.head_right);
    
        //在Acitivity初始化一个MediaPlayer，主要为了管理同一时间只有一个view在播放
        //在audioImageView加载layout的时候，并没有完成初始化，这里获取的一定是没有初始化的动画
        animationDrawable = (AnimationDrawable)audioImageView.getDrawable();
        
        //这里就设置播放图为上一次播放的状态
    	animationDrawable.stop();
    	// Reset to the first frame so a new bubble starts in the idle look.
    	animationDrawable.selectDrawable(0);

        //从Activity获取播放管理对象
        audio = ((ConsultIMActivity) context).getAudio();
        //设置对应的Player属性
        mediaPlayer = audio.getPlayer();
        
        // A tap toggles playback: tapping the playing bubble stops it, tapping another bubble
        // stops that one and plays this one, and tapping while idle plays this one.
        audioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否下载
                if (downloaded) {
                    //播放
                    //先判断当前用户点击的view播放状态
                    if (mediaPlayer == null) {
                        // Created when Audio has no player yet, and stored back in Audio so other
                        // bubbles use the same one.
                        mediaPlayer = new MediaPlayer();
                        //设置每个View的播放
                        audio.setPlayer(mediaPlayer);
                    }
                    //再判断当前用户点击的view是否已经开始播放
                    //已经开始播放
                    if (mediaPlayer.isPlaying()) {
                        //可能播放的是自己，也可能播放的是别人
                        String fileNamePath = audio.getFileName();
                        // Stop and reset in both branches so the player is idle before startPlay
                        // or the next tap.
                        mediaPlayer.stop();
                        mediaPlayer.reset();

                        //播放的是自己
                        if (fileNamePath.equals(msg.getLocalPath())) {
                            // Same message: the tap only stops playback and resets this animation.
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        } else {//播放的是别人
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                                //设置每个View的播放
                                audio.setPlayer(mediaPlayer);
                            }

                            //停止正在播放的那条消息的动画
                            AnimationDrawable playingDrawable = audio.getAnimationDrawable();
                            // This drawable belongs to the bubble that was playing, which may be a
                            // different row from this one.
                            playingDrawable.stop();
                            playingDrawable.selectDrawable(0);
                            //使用全局的Audio管理播放音频的状态
                            audio.setFileName(msg.getLocalPath());
                            // Record this message as the playing one before startPlay, so
                            // completion and later taps find this drawable.
                            audio.setAnimationDrawable(animationDrawable);
                            audio.startPlay();
                            animationDrawable.start();
                        }
                    } else {//一直在等待
                        //使用全局的Audio管理播放音频的状态
                        audio.setFileName(msg.getLocalPath());
                        audio.setAnimationDrawable(animationDrawable);
                        audio.startPlay();
                        animationDrawable.start();
                    }
                }

            }
        });
        // MediaPlayer keeps a single completion listener, so each new view replaces it; the
        // handler works for any bubble because it reads the drawable from Audio, not from its own
        // field.
        audio.getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕
                mp.reset();
                //使用全局的Audio管理播放音频的状态
                AnimationDrawable animationDrawable = audio.getAnimationDrawable();
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        });
        return rightAudioView;
    }
  
    @Override
    public void popClick(View view) {
        // The tapped menu item's tag carries its PopMenuBean; only "revoke" has an action, and
        // other options are ignored.
        PopMenuBean bean = (PopMenuBean) view.getTag();
        switch (bean.getOptionId()) {
            case "revoke":
                ((ConsultIMActivity) context).gotoRevoke(msg);
                break;
        }
    }

	@Override
	public void ownerLongClick() {//正在播放的音频，不让长按
		// A long-press while audio is playing stops playback. The playing message's animation is
		// reset, whether it is this bubble's or another's.
		if (mediaPlayer != null &&mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if(audio.getFileName().equals(msg.getLocalPath())){
                animationDrawable.stop();
            	animationDrawable.selectDrawable(0);
            }else{
                AnimationDrawable playingDrawable = audio.getAnimationDrawable();
                playingDrawable.stop();
                playingDrawable.selectDrawable(0);
            }
        }
	}
}
