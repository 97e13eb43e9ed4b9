/*
 * Wraps a speech recognizer for continuous dictation that yields text and a wav recording, plus a
 * MediaPlayer for playback. startListen clears the buffer and starts recognition. Each result is
 * parsed and appended to resultBuffer, and the joined text of non-final results goes to the print
 * listener. When speech ends while listening is true, recognition restarts, so dictation runs
 * until stopListen. stopListen hands the joined text, and optionally the recorded file, to the
 * finish listener, clears the buffer and records the duration.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.zenmerix.basemodule.utils.ToastUtil;
import com.zenmerix.basemodule.utils.XLLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class AudioHerbUtil {
    public static String TAG = "AudioHerbUtil";
    public Context context;
    public int duration;
    public OnFinishListener finishListener;
    public MediaPlayer player;
    public OnPrintListener printListener;
    public SpeechRecognizer recognizer;
    public long startTime;
    public OnVolListener volListener;
    public int startResultCode = 0;
    public ArrayList<String> resultBuffer = new ArrayList<>();
    public boolean listening = false;
    /**
     * While true, appendResult drops incoming results, so speech during a pause is not kept.
     */
    public boolean paused = false;
    public InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            XLLog.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                ToastUtil.showCenter(AudioHerbUtil.this.context.getApplicationContext(), "初始化失败，错误码：" + code);
            }
        }
    };
    public RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            XLLog.d(AudioHerbUtil.TAG, "onBeginOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            XLLog.d(AudioHerbUtil.TAG, "结束说话");
            // Keep dictating: restart recognition while still listening
            if (AudioHerbUtil.this.listening) {
                // Any exception from the restart is ignored, and the log line below still runs.
                try {
                    AudioHerbUtil.this.recognizer.startListening(AudioHerbUtil.this.recognizerListener);
                } catch (Exception e) {
                }
                XLLog.d(AudioHerbUtil.TAG, "再开始");
            }
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            XLLog.d(AudioHerbUtil.TAG, recognizerResult.getResultString());
            AudioHerbUtil.this.appendResult(recognizerResult);
            String text = AudioHerbUtil.this.joinResults();
            // A final result is appended but not printed; it reaches callers through the next
            // printed result or through stopListen.
            if (isLast) {
                XLLog.d(AudioHerbUtil.TAG, "isLast");
            } else if (AudioHerbUtil.this.printListener != null) {
                AudioHerbUtil.this.printListener.onPrint(text);
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            if (speechError.getErrorCode() != 10118) {
                speechError.getErrorCode();
            }
            // Keep dictating after a silence timeout (10118): restart recognition while still
            // listening. Other errors recur at once, so they are not retried.
            if (speechError.getErrorCode() == 10118 && AudioHerbUtil.this.listening) {
                try {
                    AudioHerbUtil.this.recognizer.startListening(AudioHerbUtil.this.recognizerListener);
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onEvent(int i, int i2, int i3, Bundle bundle) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            if (AudioHerbUtil.this.volListener != null) {
                // A level of zero or below goes to onVolume0, so silence is reported apart from
                // real levels.
                if (volume > 0) {
                    AudioHerbUtil.this.volListener.onVolume(volume);
                } else {
                    AudioHerbUtil.this.volListener.onVolume0();
                }
            }
        }
    };

    public interface OnFinishListener {
        void onFinish(String text, File file);
    }

    public interface OnPrintListener {
        void onPrint(String text);
    }

    public interface OnVolListener {
        void onVolume(int volume);

        void onVolume0();
    }

    public AudioHerbUtil(Context context) {
        this.context = context;
        this.player = new MediaPlayer();
        // Resetting on completion returns the player to its idle state, which startPlay needs
        // because MediaPlayer accepts setDataSource only in that state.
        this.player.setOnCompletionListener(MediaPlayer::reset);
        this.recognizer = SpeechRecognizer.createRecognizer(context, this.initListener);
        if (this.recognizer == null) {
            ToastUtil.showCenter(this.context.getApplicationContext(), "语音识别异常");
            return;
        }
        this.recognizer.setParameter("engine_type", "cloud");
        this.recognizer.setParameter("vad_eos", "10000");
        this.recognizer.setParameter("audio_format", "wav");
        // Recognition audio is written to iat.wav under getLocalPath, the same path stopListen
        // later hands to the finish listener.
        this.recognizer.setParameter("asr_audio_path", getLocalPath("iat.wav"));
    }

    public int getDuration() {
        return this.duration;
    }

    public String getLocalPath(String fileName) {
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files directory is used instead, giving for example "<dir>/iat.wav".
        File externalFilesDir = this.context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = this.context.getFilesDir();
        }
        return externalFilesDir.getAbsolutePath() + "/" + fileName;
    }

    public MediaPlayer getPlayer() {
        return this.player;
    }

    public boolean isListening() {
        return this.listening;
    }

    public boolean isPause() {
        return this.paused;
    }

    /**
     * Segments are joined in arrival order with no separator, so the text matches what the
     * recognizer delivered.
     */
    public final String joinResults() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = this.resultBuffer.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
        }
        return sb.toString();
    }

    public final void appendResult(RecognizerResult recognizerResult) {
        if (!this.paused) {
            this.resultBuffer.add(JsonParser.parseIatResult(recognizerResult.getResultString()));
        }
    }

    /**
     * Cancels any running session and destroys the recognizer; the field still points to the
     * destroyed instance afterwards.
     */
    public void reset() {
        if (this.recognizer != null) {
            this.recognizer.cancel();
            this.recognizer.destroy();
        }
        this.player.release();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.finishListener = onFinishListener;
    }

    public void setOnPrintListener(OnPrintListener onPrintListener) {
        this.printListener = onPrintListener;
    }

    public void setOnVolListener(OnVolListener onVolListener) {
        this.volListener = onVolListener;
    }

    /**
     * Resuming while listening starts a new recognition session, the same call onEndOfSpeech
     * makes.
     */
    public void setPause(boolean paused) {
        this.paused = paused;
        if (!paused && this.listening) {
            try {
                this.recognizer.startListening(this.recognizerListener);
            } catch (Exception e) {
            }
        }
    }

    public void startListen() {
        this.resultBuffer.clear();
        this.startResultCode = this.recognizer.startListening(this.recognizerListener);
        // A nonzero code only shows a toast; listening and startTime are set regardless.
        if (this.startResultCode != ErrorCode.SUCCESS) {
            ToastUtil.showCenter(this.context.getApplicationContext(), "听写失败,错误码：" + this.startResultCode);
        }
        this.listening = true;
        this.startTime = System.currentTimeMillis();
    }

    public void startPlay(String path) {
        try {
            this.player.setDataSource(path);
            this.player.prepare();
            this.player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopListen(boolean withRecording) {
        this.listening = false;
        this.recognizer.stopListening();
        // true passes a File for the recording path without checking that it exists; false passes
        // null.
        if (withRecording) {
            File file = new File(getLocalPath("iat.wav"));
            if (this.finishListener != null) {
                this.finishListener.onFinish(joinResults(), file);
            }
        } else if (this.finishListener != null) {
            this.finishListener.onFinish(joinResults(), null);
        }
        // The buffer is cleared only after the listener has received the joined text.
        this.resultBuffer.clear();
        // Elapsed time since startListen is rounded up to whole seconds: 2300 ms gives ceil(2.3) =
        // 3.
        this.duration = (int) Math.ceil((System.currentTimeMillis() - this.startTime) / 1000.0d);
    }
}
