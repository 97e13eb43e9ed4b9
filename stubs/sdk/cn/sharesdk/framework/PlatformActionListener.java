// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// told how a share or authorization ended.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
  void onComplete(Platform platform, int action, HashMap<String, Object> result);

  void onError(Platform platform, int action, Throwable t);

  void onCancel(Platform platform, int action);
}
