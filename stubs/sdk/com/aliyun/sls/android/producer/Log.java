// Stand-in for the Aliyun log service producer (com.aliyun.sls.android.producer, not served by the
// registry): one log entry, a set of string fields.
package com.aliyun.sls.android.producer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
  private final Map<String, String> content = new LinkedHashMap<>();

  public void putContent(String key, String value) {
    content.put(key, value);
  }

  /** Each field of the object becomes one field of the entry, as text. */
  public void putContent(JSONObject object) {
    if (object == null) {
      return;
    }
    Iterator<String> keys = object.keys();
    while (keys.hasNext()) {
      String k = keys.next();
      content.put(k, String.valueOf(object.opt(k)));
    }
  }

  JSONObject toJson() throws JSONException {
    JSONObject o = new JSONObject();
    for (Map.Entry<String, String> e : content.entrySet()) {
      o.put(e.getKey(), e.getValue());
    }
    return o;
  }
}
