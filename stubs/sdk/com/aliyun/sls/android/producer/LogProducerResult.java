// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer, not served by the
// registry): the outcome codes of adding or sending logs.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
  LOG_PRODUCER_OK(0),
  LOG_PRODUCER_INVALID(1),
  LOG_PRODUCER_WRITE_ERROR(2),
  LOG_PRODUCER_PARAMETERS_INVALID(3),
  LOG_PRODUCER_SEND_UNAUTHORIZED(4);

  private final int code;

  LogProducerResult(int code) {
    this.code = code;
  }

  public static LogProducerResult fromInt(int code) {
    for (LogProducerResult r : values()) {
      if (r.code == code) {
        return r;
      }
    }
    return LOG_PRODUCER_INVALID;
  }
}
