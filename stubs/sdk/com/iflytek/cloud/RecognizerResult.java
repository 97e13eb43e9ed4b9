// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// one piece of recognized text, as the JSON the service sends.
package com.iflytek.cloud;

public class RecognizerResult {
  private final String json;

  public RecognizerResult(String json) {
    this.json = json;
  }

  public String getResultString() {
    return json;
  }
}
