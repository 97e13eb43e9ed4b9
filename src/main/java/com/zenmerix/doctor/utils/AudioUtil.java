/*
 * Wraps a cloud speech recognizer for dictation that also records the audio to a WAV file, plus a
 * MediaPlayer for playing files back. The constructor configures the recognizer. startListen
 * clears earlier partial results, starts listening and notes the start time, and stopListen
 * computes the duration in whole seconds and stops listening. Each partial result is stored under
 * its sn key in an insertion-ordered map. Once the last result arrives, the joined text and the
 * WAV file go to the OnFinishListener, and problems are reported with centered toasts.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenmerix.basemodule.utils.ToastUtil;

public class AudioUtil {
    public SpeechRecognizer recognizer;
    public Context context;
    public int resultCode = 0;
    public MediaPlayer mediaPlayer;
    public long startTime;
    public int duration;
    public OnFinishListener finishListener;
    /**
     * Keyed by each result's sn field. The LinkedHashMap keeps arrival order, so the joined text
     * follows the order of the results, and a repeated sn replaces its earlier text in place.
     */
    public HashMap<String, String> results = new LinkedHashMap<>();
    public static String TAG = "AudioUtil";
    public InitListener initListener = new InitListener() {
        @Override
        public void onInit(int i) {
            Log.d(TAG, "SpeechRecognizer init() code = " + i);
            if (i != ErrorCode.SUCCESS) {
                ToastUtil.showCenter(context.getApplicationContext(), "初始化失败，错误码：" + i);
            }
        }
    };

    public RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            //开始录音
            ToastUtil.showCenter(context.getApplicationContext(), "开始说话");
            Log.d(TAG, "onBeginOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "结束说话");
            //结束录音
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            Log.d(TAG, recognizerResult.getResultString());
            String result = parseResult(recognizerResult);
            // Only the final result, with b true, reaches the listener; earlier results only
            // update the map through parseResult.
            if (b) {
                Log.d(TAG, "isLast");
                String localPath = getLocalPath("iat.wav");
                File file = new File(localPath);
                if (finishListener != null) {
                    finishListener.onFinish(result, file);
                }

            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // Error code 10118 shows no toast, and code 14002 gets an extra hint line appended.
            // Any other code shows the recognizer's plain description.
            if (speechError.getErrorCode() != 10118) {
                if (speechError.getErrorCode() == 14002) {
                    ToastUtil.showCenter(context.getApplicationContext(), speechError.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
                } else {
                    ToastUtil.showCenter(context.getApplicationContext(), speechError.getPlainDescription(true));
                }
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };

    public static String getTag() {
        return TAG;
    }

    public static Context getContext(AudioUtil audioUtil) {
        return audioUtil.context;
    }

    public static String getResultText(AudioUtil audioUtil, RecognizerResult recognizerResult) {
        return audioUtil.parseResult(recognizerResult);
    }

    public static OnFinishListener getFinishListener(AudioUtil audioUtil) {
        return audioUtil.finishListener;
    }

    /**
     * Extracts the text with JsonParser, reads sn from the same JSON, stores the pair and returns
     * every stored text joined in order. If the JSON cannot be parsed, sn stays null and the text
     * is stored under the null key. Example: a result with sn 1 and text "hel" returns "hel"; a
     * following sn 2 with "lo" returns "hello".
     */
    public final String parseResult(RecognizerResult result){
        String text = JsonParser.parseIatResult(result.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        results.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : results.keySet()) {
            resultBuffer.append(results.get(key));
        }
        return resultBuffer.toString();
    }

    public AudioUtil(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
        // On completion the player returns to idle, ready for startPlay to set a new data source.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
            }
        });

        // If createRecognizer returns null, a toast reports it and the field stays null;
        // startListen checks for this again.
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        if (recognizer == null) {
            ToastUtil.showCenter(context.getApplicationContext(), "语音识别异常");
        } else {
            recognizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
            recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
            // Audio is saved to the same iat.wav path that onResult later wraps in a File for the
            // listener.
            recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, getLocalPath("iat.wav"));
        }
    }

    public int getDuration() {
        return duration;
    }


    /**
     * Prefers the app-specific external files directory and falls back to internal files when
     * getExternalFilesDir returns null.
     */
    public String getLocalPath(String fileName) {
        File file = context.getExternalFilesDir(null);
        String path;
        if (file == null) {
            path = context.getFilesDir().getAbsolutePath() + "/" + fileName;
        } else {
            path = file.getAbsolutePath() + "/" + fileName;
        }
        return path;
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    /**
     * Cancels any running session, then releases the recognizer's resources.
     */
    public void reset() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        finishListener = onFinishListener;
    }

    public void startListen() {
        if (recognizer == null) {
            ToastUtil.showCenter(context.getApplicationContext(), "语音识别异常");
            return;
        }
        // Clearing here keeps text from a previous session out of the new joined result.
        results.clear();
        resultCode = recognizer.startListening(recognizerListener);
        if (resultCode != ErrorCode.SUCCESS) {
            ToastUtil.showCenter(context.getApplicationContext(), "听写失败,错误码：" + resultCode);
        } else {
            ToastUtil.showCenter(context.getApplicationContext(), "开始听写");
        }
        // The start time is recorded even when startListening failed.
        startTime = System.currentTimeMillis();
    }

    public void stopListen() {
        // Rounds up to whole seconds: 2300 ms elapsed gives ceil(2.3) = 3.
        duration = (int) Math.ceil((double) ((System.currentTimeMillis() - startTime)) / 1000);
        recognizer.stopListening();
    }

    /**
     * Failures are only logged. The player is reset to idle before each play.
     */
    public void startPlay(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the full dictated text and the WAV file object after the last result of a session.
     */
    public interface OnFinishListener {
        void onFinish(String result, File file);
    }
}
