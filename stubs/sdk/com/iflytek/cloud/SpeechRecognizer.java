// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// a dictation recognizer. It keeps its parameters; since no speech engine can run here, each
// listening session ends at once in onError with ERROR_ENGINE_NOT_SUPPORTED.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Map<String, String> params = new HashMap<>();
  private RecognizerListener listening;

  private SpeechRecognizer() {
  }

  public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
    SpeechRecognizer recognizer = new SpeechRecognizer();
    if (listener != null) {
      recognizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
    }
    return recognizer;
  }

  public boolean setParameter(String key, String value) {
    if (value == null) {
      params.remove(key);
    } else {
      params.put(key, value);
    }
    return true;
  }

  /** Returns the session's result code; the listener hears the same error. */
  public int startListening(final RecognizerListener listener) {
    listening = listener;
    final SpeechError error = new SpeechError(ErrorCode.ERROR_ENGINE_NOT_SUPPORTED, "语音识别引擎不可用");
    main.post(() -> {
      if (listening == listener && listener != null) {
        listening = null;
        listener.onError(error);
      }
    });
    return ErrorCode.ERROR_ENGINE_NOT_SUPPORTED;
  }

  public void stopListening() {
    listening = null;
  }

  public void cancel() {
    listening = null;
  }

  public boolean destroy() {
    listening = null;
    params.clear();
    return true;
  }
}
