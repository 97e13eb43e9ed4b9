// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// the parameter names and values of a recognizer.
package com.iflytek.cloud;

public class SpeechConstant {
  public static final String ENGINE_TYPE = "engine_type";
  public static final String TYPE_CLOUD = "cloud";
  public static final String VAD_EOS = "vad_eos";
  public static final String AUDIO_FORMAT = "audio_format";
  public static final String ASR_AUDIO_PATH = "asr_audio_path";
}
