// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// registers the app with the service; it keeps the parameters it was given.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
  private static SpeechUtility utility;
  private final String params;

  private SpeechUtility(String params) {
    this.params = params;
  }

  public static synchronized SpeechUtility createUtility(Context context, String params) {
    utility = new SpeechUtility(params);
    return utility;
  }
}
