/*
 * Part of the stand-in for the app's server (see Main): the doctor's settings, each a stored
 * object under "settings": a show path answers it, an edit path merges the fields sent into it.
 */
package clinic;

import com.google.gson.JsonObject;

final class Settings {
  private Settings() {
  }

  static JsonObject get(Store s, String name) {
    return Store.obj(s.object("settings"), name);
  }

  static void register(Router r) {
  }
}
