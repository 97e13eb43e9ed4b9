// Stand-in for the OPPO (HeyTap) push SDK (com.heytap.msp.push, not served by the registry; a push
// service): the results of push calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
  void onRegister(int code, String registerId);

  void onUnRegister(int code);

  void onGetPushStatus(int code, int status);

  void onGetNotificationStatus(int code, int status);

  void onSetPushTime(int code, String result);
}
