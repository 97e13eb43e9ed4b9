// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// an error of a listening session.
package com.iflytek.cloud;

public class SpeechError extends Exception {
  private final int errorCode;

  public SpeechError(int errorCode, String description) {
    super(description);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  /** The description, with the code appended when withCode is true. */
  public String getPlainDescription(boolean withCode) {
    return withCode ? getMessage() + "（错误码:" + errorCode + "）" : getMessage();
  }
}
