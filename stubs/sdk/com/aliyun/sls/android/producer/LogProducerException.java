// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer, not served by the
// registry): thrown when a producer can't be set up.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
  public LogProducerException(String message) {
    super(message);
  }
}
