// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the account data a platform keeps after authorization, none until then.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
  final Map<String, String> data = new HashMap<>();

  /** The account data as a JSON object. */
  public String exportData() {
    return new JSONObject(data).toString();
  }
}
