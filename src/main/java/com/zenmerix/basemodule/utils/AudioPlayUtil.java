/*
 * A shared audio player that wraps one MediaPlayer and reports its life cycle and progress to a
 * single listener. audioPlay resolves the URL and either resumes, ignores or re-prepares the
 * source. prepareSource resets the player and starts async preparation, and handlePrepared then
 * seeks to the saved position, starts playback and begins 100 ms progress polling. Completion,
 * error and stopPlay each cancel the timer, and url and prepared hold the state that decides
 * whether a later audioPlay call can just resume.
 */
package com.zenmerix.basemodule.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import com.zenmerix.basemodule.extension.GlobalKt;
import com.zenmerix.doctor.utils.RxTimerUtil;

public class AudioPlayUtil {
    public static AudioPlayUtil instance;
    public boolean mute;
    public AudioPlayListener listener;

    public interface AudioPlayListener {
        void prepare();

        void onPrepared();

        void onStart();

        void onStop();

        void onPause();

        void onCompletion();

        void onError(int what, int extra);

        void onProgress(int progress, int duration);
    }

    public MediaPlayer mediaPlayer;
    public RxTimerUtil timerUtil;
    public String url;
    public int position;
    public String msgId = "";
    public boolean prepared = false;
    public boolean hasError = false;

    public AudioPlayUtil() {
        initPlayer();
    }


    public final void initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnPreparedListener(mp -> handlePrepared(mp));
        mediaPlayer.setOnCompletionListener(this::handleCompletion);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> handleError(mp, what, extra));

    }


    /**
     * The progress timer starts only when a listener is set, so playback without a listener sends
     * no progress callbacks.
     */
    private void handlePrepared(MediaPlayer mp) {
        prepared = true;
        seekTo(position);
        mp.start();
        if (listener != null) {
            listener.onPrepared();
            startProgressTimer();
        }
    }


    /**
     * Rewinds to 0, so a later audioPlay on the same prepared URL starts again from the beginning.
     */
    private void handleCompletion(MediaPlayer mp) {
        position = 0;
        seekTo(position);
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        // An error handler that returns false makes MediaPlayer call the completion listener too.
        // The hasError flag suppresses the completion callbacks in that case, and it is then
        // cleared for the next play.
        if (listener != null && !hasError) {
            int duration = mediaPlayer.getDuration();
            listener.onProgress(duration, duration);
            listener.onCompletion();
        }
        hasError = false;
    }


    /**
     * Returning false passes control on to the completion handler, which only clears hasError,
     * because stopPlay has already run.
     */
    private boolean handleError(MediaPlayer mp, int what, int extra) {
        hasError = true;
        if (listener != null) {
            listener.onError(what, extra);
        }
        stopPlay();
        return false;
    }

    public static synchronized AudioPlayUtil getInstance() {
        if (instance == null) {
            instance = new AudioPlayUtil();
        }
        return instance;
    }

    public void audioPlay(String path) {

        String audioMsg = GlobalKt.checkReplaceUrlHost(path);

        if (audioMsg == null) {
            return;
        }
        // For the same URL: nothing happens if it is already playing, a paused and prepared source
        // resumes with a new timer, and an unprepared one is prepared again. Because stopPlay
        // clears url, a stopped clip always goes through prepareSource.
        if (audioMsg.equals(url)) {
            if (isPlaying()) {
                return;
            }
            if (prepared) {
                mediaPlayer.start();
                if (listener != null) {
                    startProgressTimer();
                    listener.onStart();
                }
            } else {
                prepareSource(audioMsg);
            }
        } else {
            prepareSource(audioMsg);
        }
    }

    /**
     * Any earlier timer is cancelled first, so only one poller runs. The duration is read once
     * here and reused for every tick.
     */
    public final void startProgressTimer() {
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        timerUtil = new RxTimerUtil();
        int duration = mediaPlayer.getDuration();
        long interval = 100;
        timerUtil.interval(interval, number -> handleProgress(duration, number));
    }

    private void handleProgress(int duration, long number) {
        if (listener != null) {
            listener.onProgress(mediaPlayer.getCurrentPosition(), duration);
        }
    }

    public String getMsgId() {
        return msgId;
    }

    public boolean getMute() {
        return mute;
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Clears prepared before the reset, so a seekTo during preparation only stores the position;
     * handlePrepared later seeks to it. Any exception from the player is caught and printed, and
     * the listener is told through onError.
     */
    public final void prepareSource(String path) {
        try {
            prepared = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            url = path;
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            if (listener != null) {
                listener.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void pausePlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (timerUtil != null) {
                timerUtil.cancel();
            }
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    /**
     * Clearing instance makes the next getInstance call build a new player, since this one's
     * MediaPlayer is gone.
     */
    public void release() {
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
            instance = null;
        }
        if (timerUtil != null) {
            timerUtil.cancel();
            timerUtil = null;
        }
    }

    /**
     * Positions are in milliseconds. On SDK O and later, SEEK_CLOSEST seeks to the exact frame and
     * not only to a sync point.
     */
    public void seekTo(int mseconds) {
        position = mseconds;
        if (prepared) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo((long) mseconds, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(mseconds);
            }
        }
    }

    public void setAudioPlayListener(AudioPlayListener listener) {
        this.listener = listener;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * Leaves the MediaPlayer reset, idle and still usable, unlike release. Clearing url and msgId
     * means the next audioPlay prepares again even for the same path.
     */
    public void stopPlay() {
        url = "";
        prepared = false;
        if (timerUtil != null) {
            timerUtil.cancel();
            timerUtil = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (listener != null) {
            listener.onStop();
        }
        msgId = "";
    }
}
