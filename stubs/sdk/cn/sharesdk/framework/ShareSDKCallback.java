// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// an answer delivered later.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
  void onCallback(T result);
}
