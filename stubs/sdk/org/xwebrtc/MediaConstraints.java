/*
 * Stand-in for org.xwebrtc (the app's WebRTC build, not served by the registry; its native
 * engine cannot run here): key/value constraints for offers and answers.
 */
package org.xwebrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    String get(String key) {
        for (KeyValuePair pair : mandatory) {
            if (pair.key.equals(key)) {
                return pair.value;
            }
        }
        return null;
    }
}
