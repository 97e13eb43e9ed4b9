// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer, not served by the
// registry): told the result of each send.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
  void onCall(int resultCode, String errorMessage, String reqId, int logBytes, int compressedBytes);
}
