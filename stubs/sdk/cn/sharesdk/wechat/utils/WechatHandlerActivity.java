// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the activity WeChat opens to hand a request to the app. No WeChat runs on this host to send
// one, so it only closes; subclasses keep the two request hooks.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    finish();
  }

  /** A request from WeChat asking the app for content. */
  public void onGetMessageFromWXReq(WXMediaMessage msg) {
  }

  /** A request from WeChat asking the app to show content. */
  public void onShowMessageFromWXReq(WXMediaMessage msg) {
  }
}
