/*
 * Stand-in for SessionDescription (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class SessionDescription {
    public String description;
    public enum Type {
    ;
        public static Object fromCanonicalForm(String p0) { return null; }
    }
}
