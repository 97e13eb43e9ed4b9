/*
 * Stand-in for StatsReport (org.xwebrtc): not served by the registry; only the members the app calls.
 */
package org.xwebrtc;

public class StatsReport {
    public String id;
    public String type;
    public Object values;
    public long timestamp;
    public static class Value {
    }
}
