/*
 * Adapts the engine's AudioListener to a caller's AlipayRtcEngineAudioListener through one
 * anonymous instance. It uses the inherited fields alipayRtcEngineAudioListener, audioHandler and
 * audioSoundConfig. Captured frames are reposted to audioHandler. Volume samples are averaged in
 * pairs, fed to a low-volume detector on the calling thread, and the averages reposted as
 * onSoundVolume. The detector emits SOUND_LOW_BEGIN while volume stays below the threshold and
 * SOUND_NORMAL once it recovers. Each report goes to onSoundVolumeLowChanged and, when a
 * ReportEventToServerListener is registered in ListenerManager, to the server as event 501.
 * Counters of queued callbacks log a warning at 32 or more.
 */
package com.alipay.mobile.artvc.manager;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.artvc.client.AudioListener;
import com.alipay.mobile.artvc.client.ReportEventToServerListener;
import com.alipay.mobile.artvc.config.AudioSoundConfig;
import com.alipay.mobile.artvc.engine.AlipayRtcEngineAudioListener;
import com.alipay.mobile.artvc.log.Log;
import com.alipay.mobile.artvc.params.AlipayRtcAudioInfo;
import com.alipay.mobile.artvc.params.AlipayRtcAudioSoundInfo;
import com.alipay.mobile.artvc.params.AudioSoundLowInfo;
import com.alipay.mobile.artvc.params.AudioSoundLowType;
import com.alipay.mobile.artvc.utilities.ListenerManager;

public class AudioListenerImpl {
    public final static String TAG = "AudioListenerImpl";

    private AudioListener engineAudioListener = new AudioListener() {

        // Callbacks posted to audioHandler but not yet finished; each counter is incremented
        // before posting and decremented inside the runnable, under its own lock.
        private int numOnWebRtcAudioCapturered = 0;
        private int numOnSoundVolume = 0;

        public final Object lockOnWebRtcAudioCapturered = new Object();
        public final Object lockOnSoundVolume = new Object();

        public ReportEventToServerListener reportEventToServerListener;

        // Accumulate samples for the pairwise average in onSoundVolume and are reset after every
        // second sample.
        public int cnt = 0;
        public int soundSum = 0;

        // lowCntMs is the length in ms of the current low-volume run. lowCntReportTimes counts the
        // SOUND_LOW_BEGIN reports in that run. isLow marks a low report still waiting for its
        // SOUND_NORMAL. maxSoundV is the loudest sample seen within the run.
        private int lowCntMs = 0;
        private boolean isLow = false;
        private int lowCntReportTimes = 0;

        private int maxSoundV = 0;

        // Leaves isLow alone, so a SOUND_NORMAL can still follow a mute;
        // setAudioListenerAndHandler clears isLow itself.
        private void clear() {
            this.cnt = 0;
            this.soundSum = 0;
            this.lowCntMs = 0;
            this.lowCntReportTimes = 0;
            this.maxSoundV = 0;
        }

        // Called only from onSoundVolume with averaged samples; it returns early when the config
        // is disabled or the info is null.
        private void reportSoundVolumeEvent(AlipayRtcAudioSoundInfo alipayRtcAudioSoundInfo) {
            AudioSoundConfig audioSoundConfig = this.audioSoundConfig;
            if (!audioSoundConfig.enable) {
                return;
            }

            if (alipayRtcAudioSoundInfo == null) {
                Log.W(TAG , "onSoundVolumeInner:alipayRtcAudioSoundInfo == null");
                return;
            }
            int soundVolume = alipayRtcAudioSoundInfo.soundVolume;

            // Each averaged sample spans this many ms. E.g. an engine rate of 10 per second
            // becomes 5 after averaging, which gives 200 ms. timesPerSecond must be positive here,
            // since dividing by 0 throws ArithmeticException.
            int deltaMsPerEpoch = 1000 / alipayRtcAudioSoundInfo.timesPerSecond;


            if (soundVolume < audioSoundConfig.lowSoundValue) {
                lowCntMs += deltaMsPerEpoch;
                maxSoundV = Math.max(maxSoundV, soundVolume);
                // 每累计一个 lowSoundDurationMs 上报一次声音过小
                if (lowCntMs >= ((lowCntReportTimes + 1) * audioSoundConfig.lowSoundDurationMs) ) {
                    Log.D(TAG, "超过" +  lowCntMs + "ms声音小");
                    lowCntReportTimes++;
                    AudioSoundLowInfo audioSoundLowInfo = new AudioSoundLowInfo();
                    audioSoundLowInfo.type = AudioSoundLowType.SOUND_LOW_BEGIN;
                    audioSoundLowInfo.timeDuration = lowCntMs;
                    audioSoundLowInfo.maxV = maxSoundV;

                    reportSoundVolumeEventInner(audioSoundLowInfo);

                    this.isLow = true;
                }
            } else {
                // Any sample at or above lowSoundValue ends the run. The counters are zeroed
                // after the SOUND_NORMAL info is built, so that report carries the run's
                // timeDuration and maxV.
                if (isLow) {
                    isLow = false;
                    Log.D(TAG, "声音正常");
                    AudioSoundLowInfo audioSoundLowInfo = new AudioSoundLowInfo();
                    audioSoundLowInfo.type = AudioSoundLowType.SOUND_NORMAL;
                    audioSoundLowInfo.timeDuration = lowCntMs;
                    audioSoundLowInfo.maxV = maxSoundV;

                    reportSoundVolumeEventInner(audioSoundLowInfo);
                }
                lowCntMs = 0;
                maxSoundV = 0;
                lowCntReportTimes=0;
            }

        }

        private void reportSoundVolumeEventInner(AudioSoundLowInfo audioSoundLowInfo) {
            // Exceptions from the user callback or the server report are logged and swallowed, so
            // they never reach the caller of onSoundVolume.
            try {
                // The user receives audioSoundLowInfo.copy(), while the server report below reads
                // the original object.
                alipayRtcEngineAudioListener.onSoundVolumeLowChanged(audioSoundLowInfo.copy());

                // The lookup is retried on every report until a listener is found, and after that
                // the cached one is reused.
                if (this.reportEventToServerListener == null) {
                    this.reportEventToServerListener = (ReportEventToServerListener) ListenerManager.getListenerByName(
                            ReportEventToServerListener.class.getName());
                }
                if (this.reportEventToServerListener != null) {
                    JSONObject car = new JSONObject();
                    car.put("type", audioSoundLowInfo.type + "");
                    car.put("maxV", audioSoundLowInfo.maxV);
                    car.put("durationMs", audioSoundLowInfo.timeDuration);
                    this.reportEventToServerListener.reportEventToServer(
                            501, "SoundVolumeLow", car);
                }


            } catch (Exception e) {
                Log.E(TAG , "onSoundVolumeInner:onSoundVolumeLowChanged " + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public boolean getEnableAudioCaptured() {
            return alipayRtcEngineAudioListener.getEnableAudioCaptured();
        }

        @Override
        public boolean getEnableAudioSoundVolume() {
            return alipayRtcEngineAudioListener.getEnableAudioSoundVolume();
        }

        @Override
        public void onWebRtcAudioCapturered(AlipayRtcAudioInfo alipayRtcAudioInfo) {
            // Warns when 32 or more capture callbacks are still queued, which shows that the
            // handler's thread is falling behind capture.
            if (numOnWebRtcAudioCapturered >= 32) {
                Log.W(TAG, "jam:onWebRtcAudioCapturered num=" + numOnWebRtcAudioCapturered);
            }
            // Without a handler the frame is dropped, so the user callback is never called on the
            // capture thread.
            if (audioHandler != null) {
                synchronized (lockOnWebRtcAudioCapturered) {
                    numOnWebRtcAudioCapturered++;
                }
                audioHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            alipayRtcEngineAudioListener.onWebRtcAudioCapturered(alipayRtcAudioInfo);
                        } catch (Exception e) {
                            Log.E(TAG, "onWebRtcAudioCapturered() exception:" + e.getMessage());
                            e.printStackTrace();
                        } finally {
                            synchronized (lockOnWebRtcAudioCapturered) {
                                numOnWebRtcAudioCapturered--;
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onSoundVolume(AlipayRtcAudioSoundInfo alipayRtcAudioSoundInfo) {
            if (!audioSoundConfig.enable) {
                return;
            }

            // Muted samples are neither averaged nor passed on; they reset the counters so
            // averaging and the low run start fresh after unmute.
            if (alipayRtcAudioSoundInfo.mute) {
                clear();
                return ;
            }


            // 每两次取平均后回调
            cnt++;
            soundSum += alipayRtcAudioSoundInfo.soundVolume;
            // E.g. samples 40 and 61 give soundSum 101 and an average of 50 by integer division.
            // timesPerSecond is halved because only one value comes out per two samples.
            if (cnt >= 2) {
                if (numOnSoundVolume >= 32) {
                    Log.W(TAG, "jam:onSoundVolume num=" + numOnSoundVolume);
                }
                // Incremented only when a handler exists, matching the decrement that happens only
                // inside the posted runnable.
                if (audioHandler != null) {
                    synchronized (lockOnSoundVolume) {
                        numOnSoundVolume++;
                    }
                }
                int soundV = soundSum / 2;

                AlipayRtcAudioSoundInfo averagedInfo = new AlipayRtcAudioSoundInfo();
                averagedInfo.soundVolume = soundV;
                averagedInfo.timesPerSecond = alipayRtcAudioSoundInfo.timesPerSecond / 2;
                // Low-volume detection runs synchronously here, before the averaged value is
                // posted to the user's onSoundVolume.
                reportSoundVolumeEvent(averagedInfo);

                // Read into a local so that the null check and the post use the same handler
                // reference.
                Handler handler = audioHandler;
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try { alipayRtcEngineAudioListener.onSoundVolume(averagedInfo);
                            } catch (Exception e) {
                                Log.E(TAG, "onSoundVolume() exception:" + e.getMessage());
                                e.printStackTrace();
                            } finally {
                                synchronized (lockOnSoundVolume) {
                                    numOnSoundVolume--;
                                }
                            }
                        }
                    });
                }
                cnt = 0;
                soundSum = 0;
            }

        }

        @Override
        public void setAudioListenerAndHandler(@NonNull AlipayRtcEngineAudioListener alipayRtcEngineAudioListener, @Nullable Handler handler, boolean isAudioThread) {
            // Also resets isLow, so a new listener never receives a SOUND_NORMAL for a low run
            // that was reported to the previous one.
            super.setAudioListenerAndHandler(alipayRtcEngineAudioListener, handler, isAudioThread);
            isLow = false;
            synchronized (lockOnWebRtcAudioCapturered) {
                numOnWebRtcAudioCapturered = 0;
            }
            synchronized (lockOnSoundVolume) {
                numOnSoundVolume = 0;
            }
            clear();
        }
    };

    /**
     * Always returns the same instance, which holds all the counters and averaging state.
     */
    public AudioListener getEngineAudioListener() {
        return engineAudioListener;
    }

}
