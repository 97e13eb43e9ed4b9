// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// the events of one listening session.
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
  void onVolumeChanged(int volume, byte[] data);

  void onBeginOfSpeech();

  void onEndOfSpeech();

  void onResult(RecognizerResult results, boolean isLast);

  void onError(SpeechError error);

  void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
