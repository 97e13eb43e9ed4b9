// Stand-in for the iFlyTek speech SDK (com.iflytek.cloud, not served by the registry; its engine is
// told the result of creating a recognizer.
package com.iflytek.cloud;

public interface InitListener {
  void onInit(int code);
}
